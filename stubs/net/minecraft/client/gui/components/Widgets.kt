// Stand-ins for the game's font, button and wrapped label: drawing prints what would be drawn.
package net.minecraft.client.gui.components

import com.mojang.blaze3d.vertex.PoseStack
import net.minecraft.network.chat.Component

class Font {
    /**
     * Each character counts as 6 pixels here, unlike the game's font, which adds up each glyph's
     * own width.
     */
    fun width(text: String) = text.length * 6
}

class Button(val x: Int, val y: Int, val width: Int, val height: Int, val message: Component, val onPress: (Button) -> Unit) {
    fun render() = println("button '$message' at $x,$y size ${width}x$height")
}

class MultiLineLabel(private val lines: List<String>) {
    fun m_5770_() = lines.size

    fun m_6276_(stack: PoseStack, centreX: Int, y: Int) =
        lines.forEachIndexed { i, line -> println("text '$line' centred at $centreX,${y + i * 9}") }

    companion object {
        val f_94331_ = MultiLineLabel(emptyList())

        fun m_94341_(font: Font, text: Component, maxWidth: Int): MultiLineLabel {
            val lines = mutableListOf<String>()
            for (word in text.toString().split(" ")) {
                val joined = "${lines.lastOrNull()} $word"
                if (lines.isNotEmpty() && font.width(joined) <= maxWidth) lines[lines.size - 1] = joined else lines.add(word)
            }
            return MultiLineLabel(lines)
        }
    }
}
