// Stand-in for the game's server list entry.
package net.minecraft.client.multiplayer

class ServerData(val name: String, val f_105363_: String, val lan: Boolean) {
    /**
     * Starts null in this stub, unlike the game's entry, which starts at PROMPT.
     */
    var packStatus: ServerPackStatus? = null

    fun m_105379_(status: ServerPackStatus) {
        packStatus = status
    }

    enum class ServerPackStatus { ENABLED }
}
