// Stand-in for the game's render matrix stack: rendering is not rebuilt, so it holds nothing.
package com.mojang.blaze3d.vertex

class PoseStack
