package com.telmelia.network

import com.telmelia.data.CannedMessage

class CannedMessageUpdatedComparator : Comparator<CannedMessage> {
    override fun compare(o1: CannedMessage, o2: CannedMessage): Int
    {
        val updated_at_1 = o1.updatedAt
        val updated_at_2 = o2.updatedAt

        // updatedAt compares as text. A null on o1 ranks equal, and a null on o2 counts as empty.
        return if (updated_at_1 != null) updated_at_1.compareTo(updated_at_2 ?: "") else 0
    }

    companion object
    {
        val BY_UPDATED_AT = CannedMessageUpdatedComparator()
    }

    
}
