// Stand-in for the game client's main: loads the mod, then plays the actions read from standard input.
package net.minecraft.client.main

import com.mojang.blaze3d.vertex.PoseStack
import net.minecraft.client.Minecraft
import net.minecraft.client.gui.screens.*
import net.minecraft.client.gui.screens.multiplayer.JoinMultiplayerScreen
import net.minecraft.network.chat.*
import net.minecraftforge.client.event.ClientPlayerNetworkEvent
import net.minecraftforge.common.MinecraftForge
import net.minecraftforge.fml.event.lifecycle.FMLLoadCompleteEvent
import org.apache.logging.log4j.Level
import org.apache.logging.log4j.core.config.Configurator
import thedarkcolour.kotlinforforge.KotlinModLoadingContext

fun main() {
    Configurator.setRootLevel(Level.INFO)
    Class.forName("dev.lorroro.MindblockMod").getField("INSTANCE").get(null)
    // Only the load-complete event is posted on the mod bus here, whereas Forge's loading first
    // posts the construction and setup events.
    KotlinModLoadingContext.get().getKEventBus().post(FMLLoadCompleteEvent())
    val mc = Minecraft.m_91087_()
    mc.m_91152_(TitleScreen())
    while (mc.running) {
        val line = readlnOrNull()?.trim() ?: break
        val arg = line.substringAfter(' ', "")
        val numbers = arg.split(' ').mapNotNull(String::toIntOrNull)
        when {
            line.startsWith("resize ") && numbers.size == 2 -> {
                mc.width = numbers[0]
                mc.height = numbers[1]
                mc.m_91152_(mc.f_91080_)
            }
            line == "title" -> mc.m_91152_(TitleScreen())
            line == "servers" -> mc.m_91152_(JoinMultiplayerScreen())
            line == "login" -> {
                MinecraftForge.EVENT_BUS.post(ClientPlayerNetworkEvent.LoggedInEvent())
                mc.m_91152_(null)
            }
            line.startsWith("disconnect ") ->
                mc.m_91152_(DisconnectedScreen(TitleScreen(), TranslatableComponent("disconnect.lost"), Component(arg)))
            line == "esc" -> if (mc.f_91080_?.m_6913_() == false) println("ESC may not close this screen") else mc.m_91152_(null)
            line.startsWith("click ") && numbers.size == 1 -> mc.f_91080_?.widgets?.getOrNull(numbers[0])?.run { onPress(this) }
            line == "render" -> mc.f_91080_?.m_6305_(PoseStack(), 0, 0, 0f)
            else -> println("Actions: resize W H, title, servers, login, disconnect REASON, esc, click N, render")
        }
    }
}
