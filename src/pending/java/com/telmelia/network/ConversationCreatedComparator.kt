/*
 * Orders conversations oldest first by createdAtTS: a smaller value returns -1 early, and every
 * other case defers to compareTo.
 */
package com.telmelia.network

import com.telmelia.data.Conversation

class ConversationCreatedComparator : Comparator<Conversation> {
    override fun compare(o1: Conversation, o2: Conversation): Int
    {
        val created_at_1 = o1.createdAtTS
        val created_at_2 = o2.createdAtTS

        return if (created_at_1 < created_at_2) -1 else created_at_1.compareTo(created_at_2)
    }

    companion object
    {
        val BY_CREATED_AT = ConversationCreatedComparator()
    }

    

}
