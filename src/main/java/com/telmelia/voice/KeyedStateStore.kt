package com.telmelia.voice

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * A map of states by key held in a [MutableStateFlow], so collectors of [state] see every change
 * as a new map. VoiceStateHolder keeps the calls by call id in one (statusChannel) and the calls
 * that were disconnected or cancelled in another (commandChannel).
 */
class KeyedStateStore<K, V> {

    val state: MutableStateFlow<Map<K, V>> = MutableStateFlow(emptyMap())

    /** The state stored under [key], or null when there is none. */
    fun getState(key: K): V? = state.value[key]

    /** The same as [getState]. */
    fun getStateValue(key: K): V? = getState(key)

    /** Stores [state] under [key], replacing what was there. */
    fun putState(key: K, state: V) {
        this.state.update { it + (key to state) }
    }

    /** Removes the state under [key] and returns it, or null when there was none. */
    fun remove(key: K): V? {
        var removed: V? = null
        state.update { current ->
            removed = current[key]
            current - key
        }
        return removed
    }

    /**
     * A copy of the entries, so callers can go through them while the store changes.
     */
    fun findEntriesById(): List<Map.Entry<K, V>> = state.value.entries.toList()
}
