/*
 * Sync lifecycle states, from unknown through token presence and progress to completed.
 */
package com.telmelia.data

enum class SyncState {
    UNKNOWN, NO_TOKEN, HAS_TOKEN, STARTED, IN_PROGRESS, COMPLETED
}
