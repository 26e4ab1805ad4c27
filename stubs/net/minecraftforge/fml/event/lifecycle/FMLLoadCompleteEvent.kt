// Stand-in for Forge's event that mod loading is complete.
package net.minecraftforge.fml.event.lifecycle

import net.minecraftforge.common.Event

class FMLLoadCompleteEvent : Event()
