/*
 * Orders presences by ascending userId; a null userId on o1 returns 0, while a null on o2 alone
 * throws from !!.
 */
package com.telmelia.network

import com.telmelia.data.UserPresence

class UserPresenceIdComparator : Comparator<UserPresence> {
    override fun compare(o1: UserPresence, o2: UserPresence): Int
    {
        return o1.userId?.compareTo(o2.userId!!) ?: 0
    }

    companion object
    {
        val BY_USER_ID = UserPresenceIdComparator()
    }

    

}
