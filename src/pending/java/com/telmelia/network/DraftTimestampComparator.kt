/*
 * Orders drafts by ascending timestamp: the less-than test gives -1 directly, and equal or greater
 * timestamps defer to compareTo.
 */
package com.telmelia.network

import com.telmelia.data.Draft

class DraftTimestampComparator : Comparator<Draft> {
    override fun compare(o1: Draft, o2: Draft): Int
    {
        val timestamp1 = o1.timestamp
        val timestamp2 = o2.timestamp

        return if (timestamp1 < timestamp2) -1 else timestamp1.compareTo(timestamp2)
    }

    companion object
    {
        val BY_TIMESTAMP = DraftTimestampComparator()
    }

    

}
