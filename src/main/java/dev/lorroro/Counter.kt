/*
 * Counts calls per event key and runs the callback only on the call whose count equals times.
 */
package dev.lorroro

class Counter
{
    private val counter : MutableMap<String, Int> = mutableMapOf()

    fun using(event: String, times: Int, callback: () -> Unit) {
        counter[event] = (counter[event] ?: 0) + 1

        if (counter[event] == times) {
            callback()
        }
    }
}
