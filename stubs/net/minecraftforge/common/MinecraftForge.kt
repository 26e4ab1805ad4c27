// Stand-in for Forge's events and event bus: a listener gets each posted event of its parameter's type.
package net.minecraftforge.common

open class Event

class EventBus {
    val listeners = mutableListOf<Pair<Class<*>, (Event) -> Unit>>()

    inline fun <reified T : Event?> addListener(noinline listener: (T) -> Unit) {
        listeners.add(T::class.java to { event -> listener(event as T) })
    }

    fun post(event: Event) = listeners.filter { it.first.isInstance(event) }.forEach { it.second(event) }
}

object MinecraftForge {
    val EVENT_BUS = EventBus()
}
