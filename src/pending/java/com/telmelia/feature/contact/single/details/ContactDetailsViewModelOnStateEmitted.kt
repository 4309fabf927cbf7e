/*
 * Starts syncManager syncing on each state emission and ignores the emitted value.
 */
package com.telmelia.feature.contact.single.details

internal suspend fun ContactDetailsViewModel.onStateEmitted(it: Any?) {
    syncManager.startSync()
}
