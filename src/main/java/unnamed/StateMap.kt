package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * A map whose current content can be read and observed as [state]; every change replaces the whole
 * map, so a reader never sees a half-made update.
 */
class StateMap<K, V> {
    private val mutableState = MutableStateFlow<Map<K, V>>(emptyMap())

    val state: StateFlow<Map<K, V>> = mutableState.asStateFlow()

    fun values(): List<V> = state.value.values.toList()

    operator fun get(key: K): V? = state.value[key]

    fun put(key: K, value: V) = mutableState.update { it + (key to value) }

    fun remove(key: K) = mutableState.update { it - key }

    /**
     * Adds [map]'s entries; on a key clash the new value wins.
     */
    fun setAttributes(map: Map<K, V>) = mutableState.update { it + map }

    fun clear() {
        mutableState.value = emptyMap()
    }
}
