package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * Process-wide objects kept under a name (the open database under "db"). [contents] emits the
 * whole map again whenever an entry is put or removed.
 */
object InMemoryCache {
    private val state = MutableStateFlow<Map<String, Any>>(emptyMap())

    val contents: StateFlow<Map<String, Any>> get() = state

    fun get(key: String): Any? = state.value[key]

    fun put(key: String, value: Any) = state.update { it + (key to value) }

    fun remove(key: String): Any? {
        val previous = state.value[key]
        state.update { it - key }
        return previous
    }
}
