/*
 * Orders presence suggestions newest first: the operands are swapped, so the larger createdAt.time
 * returns -1 and sorts ahead, and ties give 0.
 */
package com.telmelia.network

import com.telmelia.data.PresenceSuggestion

class SuggestionRecencyComparator : Comparator<PresenceSuggestion> {
    override fun compare(o1: PresenceSuggestion, o2: PresenceSuggestion): Int
    {
        val calendar1 = o1.createdAt
        val calendar2 = o2.createdAt

        return if (calendar2.time < calendar1.time) -1 else calendar2.time.compareTo(calendar1.time)
    }

    companion object
    {
        val BY_CREATED_AT_DESC = SuggestionRecencyComparator()
    }

    
}
