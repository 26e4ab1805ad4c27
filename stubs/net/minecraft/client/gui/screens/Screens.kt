// Stand-in for the game's screens. ConnectScreen connects nowhere: it prints where it would.
package net.minecraft.client.gui.screens

import com.mojang.blaze3d.vertex.PoseStack
import net.minecraft.client.Minecraft
import net.minecraft.client.gui.components.Button
import net.minecraft.client.gui.components.Font
import net.minecraft.client.multiplayer.ServerData
import net.minecraft.client.multiplayer.resolver.ServerAddress
import net.minecraft.network.chat.Component
import net.minecraftforge.client.event.ScreenEvent
import net.minecraftforge.common.MinecraftForge

open class Screen(val f_96539_: Component) {
    var f_96541_: Minecraft? = null
    var f_96543_ = 0
    var f_96544_ = 0
    val f_96547_ = Font()
    val widgets = mutableListOf<Button>()

    fun init(client: Minecraft, width: Int, height: Int) {
        f_96541_ = client
        f_96543_ = width
        f_96544_ = height
        widgets.clear()
        // Pre is posted but cannot stop anything here, and m_7856_ always runs; in Forge,
        // cancelling Pre skips the screen's own init.
        MinecraftForge.EVENT_BUS.post(ScreenEvent.InitScreenEvent.Pre(this))
        m_7856_()
        MinecraftForge.EVENT_BUS.post(ScreenEvent.InitScreenEvent.Post(this))
    }

    fun m_96636_() = f_96539_

    protected open fun m_7856_() {}

    open fun m_6913_() = true

    protected fun m_142416_(widget: Button) = widget.also { widgets.add(it) }

    open fun m_6305_(stack: PoseStack, mouseX: Int, mouseY: Int, partialTick: Float) = widgets.forEach { it.render() }

    fun m_7333_(stack: PoseStack) = println("background ${f_96543_}x$f_96544_")

    companion object {
        fun m_93215_(stack: PoseStack, font: Font, text: Component, centreX: Int, y: Int, colour: Int) =
            println("text '$text' centred at $centreX,$y colour $colour")
    }
}

class TitleScreen : Screen(Component("title"))

class ConfirmScreen(title: Component) : Screen(title)

class DisconnectedScreen(private val parent: Screen, title: Component, private val f_95988_: Component) : Screen(title)

class ConnectScreen(val target: String) : Screen(Component("connect.connecting")) {
    companion object {
        fun m_169267_(parent: Screen, client: Minecraft, address: ServerAddress, serverData: ServerData) {
            val target = "host ${address.host}, port ${address.port}, server ${serverData.name}, resource packs ${serverData.packStatus}"
            println("Connecting to $target")
            client.m_91152_(ConnectScreen(target))
        }
    }
}
