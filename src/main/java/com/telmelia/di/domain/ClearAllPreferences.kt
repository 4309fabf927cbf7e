package com.telmelia.di.domain

import unnamed.ServiceHolder2

class ClearAllPreferences(
    private val holder: ServiceHolder2
) {

    suspend operator fun invoke() {
        // Each existing key is removed individually; an empty store leaves the edit with nothing
        // to do.
        with(holder.service.prefs) {
            edit().apply {
                // Remove all keys of the data store from memory and disk
                all.keys.forEach { remove(it) }
            }.apply()
        }
    }
}
