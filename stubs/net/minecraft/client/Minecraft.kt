// Stand-in for the game client: holds the open screen and the window size, and stops the main loop.
package net.minecraft.client

import net.minecraft.client.gui.screens.Screen

class Minecraft {
    var f_91080_: Screen? = null
    var width = 427
    var height = 240
    var running = true

    /**
     * Null leaves no screen in this stub, unlike Minecraft, which opens the title screen when no
     * world is loaded.
     */
    fun m_91152_(screen: Screen?) {
        f_91080_ = screen
        screen?.init(this, width, height)
    }

    fun m_91395_() {
        if (running) println("Stopping the game")
        running = false
    }

    companion object {
        private val instance = Minecraft()

        fun m_91087_() = instance
    }
}
