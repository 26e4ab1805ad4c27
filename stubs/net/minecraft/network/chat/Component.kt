// Stand-in for the game's chat text; there are no language files, so a translatable text shows its key.
package net.minecraft.network.chat

open class Component(private val text: String) {
    override fun toString() = text
}

class TranslatableComponent(key: String) : Component(key)
