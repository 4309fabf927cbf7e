package com.telmelia.network

import com.telmelia.data.SyncSettings

class SyncSettingsUpdatedComparator : Comparator<SyncSettings> {
    override fun compare(o1: SyncSettings, o2: SyncSettings): Int
    {
        val updated_at_1 = o1.updatedAt
        val updated_at_2 = o2.updatedAt

        // updatedAt compares as text. A null on either side counts as empty.
        return (updated_at_1 ?: "").compareTo(updated_at_2 ?: "")
    }

    companion object
    {
        val BY_UPDATED_AT = SyncSettingsUpdatedComparator()
    }

    
}
