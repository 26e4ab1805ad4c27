/*
 * Shows a reason as wrapped, centred text under a title, with a button below that calls the
 * client's m_91395_ and one that reconnects through MindblockMod.enterServer. m_7856_ builds the
 * label, stores textHeight and places the buttons; m_6305_ reads textHeight to place the title and
 * message, so layout must run before drawing. A null title throws at construction because of the
 * non-null assertion.
 */
package dev.lorroro

import com.mojang.blaze3d.vertex.PoseStack

import net.minecraft.client.gui.components.Button
import net.minecraft.client.gui.components.MultiLineLabel
import net.minecraft.client.gui.screens.Screen
import net.minecraft.network.chat.Component
import net.minecraft.network.chat.TranslatableComponent

@net.minecraftforge.api.distmarker.OnlyIn(net.minecraftforge.api.distmarker.Dist.CLIENT)
class CustomDisconnectedScreen(
    private val parent: Screen, title: Component?, private val reason: Component
) : Screen(title!!) {
    /**
     * Holds MultiLineLabel.f_94331_ until m_7856_ replaces it with the wrapped reason.
     */
    private var message = MultiLineLabel.f_94331_
    private var textHeight = 0

    override fun m_6913_() : Boolean {
        return false // can't press ESC
    }

    override fun m_7856_() {
        this.message = MultiLineLabel.m_94341_(f_96547_, this.reason, this.f_96543_ - 50)
        // Each line counts as 9 pixels, so 4 lines give 36.
        this.textHeight = this.message.m_5770_() * 9
        // The buttons go 9 pixels below the centred text block, capped at 30 pixels above the
        // bottom edge; e.g. height 240 and 4 lines gives 120 + 18 + 9 = 147.
        val buttonY = (this.f_96544_ / 2 + this.textHeight / 2 + 9).coerceAtMost(this.f_96544_ - 30)

        // The two 120-wide buttons sit either side of centre, from 130 to 10 pixels left and from
        // 10 to 130 pixels right, leaving a 20-pixel gap.
        this.m_142416_(
            Button(this.f_96543_ / 2 - 130, buttonY, 120, 20, TranslatableComponent("menu.quit")) {
                f_96541_!!.m_91395_()
            }
        )

        this.m_142416_(
            Button(this.f_96543_ / 2 + 10, buttonY, 120, 20, TranslatableComponent("menu.returnToGame")) {
                MindblockMod.enterServer()
            }
        )
    }

    override fun m_6305_(stack: PoseStack, mouseX: Int, mouseY: Int, partialTick: Float) {
        this.m_7333_(stack)

        // The title sits 18 pixels above the top of the text block.
        m_93215_(stack, this.f_96547_, this.f_96539_, this.f_96543_ / 2, this.f_96544_/2 - this.textHeight/2 - 18, 11184810)
        
        // Starting at centre minus half of textHeight centres the block vertically.
        this.message.m_6276_(stack, this.f_96543_ / 2, this.f_96544_ / 2 - this.textHeight / 2)
    
        // The superclass call comes last, so whatever it draws lands over the background and text.
        super.m_6305_(stack, mouseX, mouseY, partialTick)
    }
}
