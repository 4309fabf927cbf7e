package unnamed

import androidx.work.Data

/**
 * Collects a worker's input values (room for [capacity] entries at first) and builds them into
 * [InputData]. A null value is kept as a null entry.
 */
class InputDataBuilder(capacity: Int) {
    private val values = LinkedHashMap<String, Any?>(capacity)

    /** Stores [value] under [key]; the value comes first. */
    fun put(value: Any?, key: String): InputDataBuilder = apply { values[key] = value }

    fun build(): InputData = Data.Builder().putAll(values).build()
}
