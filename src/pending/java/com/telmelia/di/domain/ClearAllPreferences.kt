package com.telmelia.di.domain

import unnamed.ServiceHolder

class ClearAllPreferences(
    private val holder: ServiceHolder
) {

    suspend operator fun invoke() {
        // Each existing key is removed individually; an empty store leaves the edit with nothing
        // to do.
        with(holder.service.preferences) {
            edit().apply {
                // Remove all keys of the data store from memory and disk
                all.keys.forEach { remove(it) }
            }.apply()
        }
    }
}
