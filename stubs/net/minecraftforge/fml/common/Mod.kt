// Stand-in for Forge's mark of a mod's main object.
package net.minecraftforge.fml.common

annotation class Mod(val value: String)
