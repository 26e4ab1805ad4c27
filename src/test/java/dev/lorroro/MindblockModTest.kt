/*
 * Drives the mod through the stubbed client: each test opens screens, presses buttons or posts
 * Forge events, then checks the open screen, the running flag or what the stubs print. All tests
 * share one Minecraft instance, and touching MindblockMod first makes its object initialize before
 * any screen opens.
 */
package dev.lorroro

import net.minecraft.client.Minecraft
import net.minecraft.client.gui.screens.*
import net.minecraft.client.gui.screens.multiplayer.JoinMultiplayerScreen
import net.minecraft.network.chat.Component
import net.minecraftforge.client.event.ClientPlayerNetworkEvent
import net.minecraftforge.common.MinecraftForge
import kotlin.test.*

// Only quitsAfterASession logs in; the others pass after it too.
class MindblockModTest {
    // A new test object is made for each test, so running is reset to true every time, while the
    // open screen carries over.
    private val mc = Minecraft.m_91087_().also { MindblockMod.hashCode(); it.running = true }

    // The stub ConnectScreen builds this text, so it pins the host, port, server name and pack
    // status the mod connected with.
    private fun joined() = assertEquals(
        "host play.gameserver.example, port 25565, server Mindblock, resource packs ENABLED",
        (mc.f_91080_ as ConnectScreen).target
    )

    @Test fun counterFiresOncePerKeyAtItsThreshold() {
        val counter = Counter()
        var fired = 0
        for (key in listOf("a", "b")) counter.using(key, 2) { fired++ }
        assertEquals(0, fired)
        // These are uses two and three of "a", and exactly one of them fires.
        repeat(2) { counter.using("a", 2) { fired++ } }
        assertEquals(1, fired)
    }

    @Test fun titleScreenJoinsOnItsSecondInit() {
        val title = TitleScreen()
        mc.m_91152_(title)
        assertSame(title, mc.f_91080_)
        mc.m_91152_(title)
        joined()
    }

    @Test fun disconnectScreenIsReplaced() {
        val reason = Component("bye")
        mc.m_91152_(DisconnectedScreen(TitleScreen(), Component("disconnect.lost"), reason))
        val screen = mc.f_91080_ as CustomDisconnectedScreen
        assertEquals("disconnect.lost", screen.m_96636_().toString())
        assertSame(reason, screen.javaClass.getDeclaredField("reason").apply { isAccessible = true }.get(screen))
    }

    @Test fun customDisconnectScreenLaysOutAndRunsItsButtons() {
        val screen = CustomDisconnectedScreen(TitleScreen(), Component("t"), Component("word ".repeat(48)))
        mc.m_91152_(screen)
        // In the 427-wide window the buttons span 83 to 203 and 223 to 343, so the gap between
        // them is centred on 213.
        assertEquals(listOf(listOf(83, 147, 120), listOf(223, 147, 120)), screen.widgets.map { listOf(it.x, it.y, it.width) })
        assertFalse(screen.m_6913_())
        val out = System.out
        // Stub drawing prints instead of drawing, so standard output is captured to find where the
        // text lands.
        val drawn = java.io.ByteArrayOutputStream().also { System.setOut(java.io.PrintStream(it)) }
        screen.m_6305_(com.mojang.blaze3d.vertex.PoseStack(), 0, 0, 0f)
        System.setOut(out)
        assertContains("$drawn", "'t' centred at 213,84 ")
        assertContains("$drawn", "word' centred at 213,102")
        screen.widgets[1].run { onPress(this) }
        joined()
        assertTrue(mc.running)
        screen.widgets[0].run { onPress(this) }
        assertFalse(mc.running)
    }

    @Test fun enterServerWithNoScreenOpenDoesNothing() {
        mc.m_91152_(null)
        MindblockMod.enterServer()
        assertNull(mc.f_91080_)
    }

    @Test fun quitsAfterASession() {
        mc.m_91152_(TitleScreen())
        mc.m_91152_(JoinMultiplayerScreen())
        assertTrue(mc.running)
        MinecraftForge.EVENT_BUS.post(ClientPlayerNetworkEvent.LoggedInEvent())
        mc.m_91152_(JoinMultiplayerScreen())
        assertFalse(mc.running)
        mc.running = true
        mc.m_91152_(TitleScreen())
        assertFalse(mc.running)
    }
}
