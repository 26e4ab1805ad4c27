/*
 * Steers the game client toward one fixed server by reacting to screen initialisation events. Each
 * initialised screen is dispatched by type to a handler. Once a login event sets readyToQuit, the
 * title and server-list handlers call the client's m_91395_. Until then, the fourth init of one
 * title screen connects to the server. The second init of a disconnect screen swaps in
 * CustomDisconnectedScreen, using a reason read by reflection. A single Counter, keyed by
 * screen.toString(), holds the counts for both handlers.
 */
package dev.lorroro

import net.minecraft.client.Minecraft
import net.minecraft.client.gui.screens.ConfirmScreen
import net.minecraft.client.gui.screens.ConnectScreen
import net.minecraft.client.gui.screens.DisconnectedScreen
import net.minecraft.client.gui.screens.Screen
import net.minecraft.client.gui.screens.TitleScreen
import net.minecraft.client.gui.screens.multiplayer.JoinMultiplayerScreen
import net.minecraft.client.multiplayer.ServerData
import net.minecraft.client.multiplayer.resolver.ServerAddress
import net.minecraft.network.chat.Component
import net.minecraftforge.client.event.ClientPlayerNetworkEvent
import net.minecraftforge.client.event.ScreenEvent
import net.minecraftforge.common.MinecraftForge
import net.minecraftforge.fml.common.Mod
import net.minecraftforge.fml.event.lifecycle.FMLLoadCompleteEvent

import org.apache.logging.log4j.LogManager

import thedarkcolour.kotlinforforge.KotlinModLoadingContext

@Mod(MindblockMod.ID)
object MindblockMod {
    const val ID = "mindblockmod"

    private val LOGGER = LogManager.getLogger(ID)
    private val server: ServerData = ServerData("Mindblock", "play.gameserver.example", true)
    /**
     * Only ever set to true, so after the first login every later title or server-list init calls
     * m_91395_.
     */
    private var readyToQuit = false
    private val counter = Counter()

    init {
        server.m_105379_(ServerData.ServerPackStatus.ENABLED)

        KotlinModLoadingContext.get()
            .getKEventBus()
            .addListener { event: FMLLoadCompleteEvent? ->
                LOGGER.info("Load complete...")
            }
        
        MinecraftForge.EVENT_BUS.addListener { event: ScreenEvent.InitScreenEvent ->
            when (val screen = event.screen) {
                is TitleScreen -> handleTitleScreen(screen)
                is ConfirmScreen -> handleConfirmScreen(screen)
                is JoinMultiplayerScreen -> handleServerSelect(screen)
                is DisconnectedScreen -> handleDisconnectScreen(screen)
            }

            System.out.println(event.screen.toString())
        }
        MinecraftForge.EVENT_BUS.addListener { event: ClientPlayerNetworkEvent.LoggedInEvent? ->
            readyToQuit = true
        }
    }


    private fun handleConfirmScreen(screen: ConfirmScreen) {}

    private fun handleTitleScreen(screen: TitleScreen) {
        // The quit check runs before counting, so the connect callback can still fire on the same
        // init.
        ifReadyDoQuit()

        // enter the server once this title screen has been initialised 4 times
        counter.using(screen.toString(), 4) { enterServer() } 
    }

    private fun handleServerSelect(screen: JoinMultiplayerScreen) {
        ifReadyDoQuit()
    }

    private fun handleDisconnectScreen(screen: DisconnectedScreen)
    {
        // Fires only on the second init with the same screen string, and at most once per key.
        counter.using(screen.toString(), 2) {
            for (field in DisconnectedScreen::class.java.declaredFields) {
                System.out.println(field.name)
            }
            
            // The lookup tries "reason" first and falls back to "f_95988_" on any exception; if
            // both fail, the second exception escapes the listener.
            val reason: Component = try {
                accessField<DisconnectedScreen, Component>(
                    screen, "reason", DisconnectedScreen::class.java
                )
            } catch (e: Exception) {
                // for production build
                accessField<DisconnectedScreen, Component>(
                    screen, "f_95988_", DisconnectedScreen::class.java
                )
            }
    
            // The original screen becomes the parent and its title is reused.
            Minecraft.m_91087_().m_91152_(
                CustomDisconnectedScreen(screen, screen.m_96636_(), reason)
            )
        }
    }

    private fun ifReadyDoQuit() {
        if (readyToQuit) {
            Minecraft.m_91087_().m_91395_()
        }        
    }

    /**
     * Parses server.f_105363_ into an address and hands the given screen to ConnectScreen as its
     * parent.
     */
    fun enterServer(screen: Screen)
    {
        val minecraft = Minecraft.m_91087_()

        ConnectScreen.m_169267_(
            screen, minecraft, ServerAddress.m_171864_(server.f_105363_), server
        )
    }

    fun enterServer() {
        // Does nothing when f_91080_ is null.
        Minecraft.m_91087_().f_91080_?.let {
            enterServer(it)
        }
    }
}

/**
 * Reads a field declared directly on clazz, not inherited, through reflection. A missing name
 * throws NoSuchFieldException. The cast to T is unchecked, so a wrong type only fails where the
 * caller uses the result.
 */
fun <C, T> accessField(
    obj: DisconnectedScreen, name: String, clazz: Class<C>
) : T {
    val field = clazz.getDeclaredField(name)
    // Needed to read a private field.
    field.isAccessible = true
    return field.get(obj) as T
}
