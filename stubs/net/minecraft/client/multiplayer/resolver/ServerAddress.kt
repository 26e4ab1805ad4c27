// Stand-in for the game's server address parser.
package net.minecraft.client.multiplayer.resolver

class ServerAddress(val host: String, val port: Int) {
    companion object {
        /**
         * A port that is not a number throws in this stub, unlike the game's parser, which returns
         * an invalid address.
         */
        fun m_171864_(text: String) = ServerAddress(text.substringBefore(':'), text.substringAfter(':', "25565").toInt())
    }
}
