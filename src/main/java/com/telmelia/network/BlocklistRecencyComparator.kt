/*
 * Orders blocklists newest first by reversing createdAt's natural ordering: o2 is compared to o1,
 * so the larger createdAt sorts ahead.
 */
package com.telmelia.network

import com.telmelia.data.Blocklist

class BlocklistRecencyComparator : Comparator<Blocklist> {
    override fun compare(o1: Blocklist, o2: Blocklist): Int
    {
        val blocklist_1_created_at = o1.createdAt
        val blocklist_2_created_at = o2.createdAt

        return blocklist_2_created_at.compareTo(blocklist_1_created_at)
    }

    companion object
    {
        val NEWEST_BLOCKLIST_FIRST = BlocklistRecencyComparator()
    }

    
}
