package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

/**
 * In-memory values kept by key (a call's live state by call id), at most [maxSize] of them: putting
 * a new key beyond that drops the oldest one. [stateFlow] emits the whole map on every change.
 */
class SingleSourceCache<V : Any>(private val maxSize: Int) {
    private val state = MutableStateFlow<Map<String, V>>(emptyMap())

    val stateFlow: StateFlow<Map<String, V>> get() = state

    fun getStateValue(key: String): V? = state.value[key]

    fun putState(key: String, value: V) = state.update { current ->
        val kept = if (key in current || current.size < maxSize) current else current - current.keys.first()
        kept + (key to value)
    }

    /** Replaces the value under [key] with [transform] of it; does nothing when there is none. */
    fun updateState(key: String, transform: (V) -> V) = state.update { current ->
        val value = current[key] ?: return@update current
        current + (key to transform(value))
    }

    /** The value under [key], again whenever it changes; null while there is none. */
    fun observe(key: String): Flow<V?> = state.map { it[key] }.distinctUntilChanged()
}
