// Stand-in for Forge's mark of client-only code.
package net.minecraftforge.api.distmarker

enum class Dist { CLIENT }

annotation class OnlyIn(val value: Dist)
