// Stand-in for Kotlin for Forge's loading context, which holds the mod's own event bus.
package thedarkcolour.kotlinforforge

import net.minecraftforge.common.EventBus

object KotlinModLoadingContext {
    private val bus = EventBus()

    fun get() = this

    fun getKEventBus() = bus
}
