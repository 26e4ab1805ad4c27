// Stand-in for the game's server list screen.
package net.minecraft.client.gui.screens.multiplayer

import net.minecraft.client.gui.screens.Screen
import net.minecraft.network.chat.Component

class JoinMultiplayerScreen : Screen(Component("multiplayer.title"))
