// Stand-ins for Forge's client events.
package net.minecraftforge.client.event

import net.minecraft.client.gui.screens.Screen
import net.minecraftforge.common.Event

open class ScreenEvent(val screen: Screen) : Event() {
    open class InitScreenEvent(screen: Screen) : ScreenEvent(screen) {
        /**
         * Not cancellable here, unlike Forge's Pre.
         */
        class Pre(screen: Screen) : InitScreenEvent(screen)
        class Post(screen: Screen) : InitScreenEvent(screen)
    }
}

open class ClientPlayerNetworkEvent : Event() {
    class LoggedInEvent : ClientPlayerNetworkEvent()
}
