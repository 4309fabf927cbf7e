/*
 * Orders activities oldest first by comparing the time values of createdAtTS in ascending order.
 */
package com.telmelia.network

import com.telmelia.data.Activity

class ActivityTimeComparator : Comparator<Activity> {
    override fun compare(o1: Activity, o2: Activity): Int
    {
        var time1 = o1.createdAtTS.time
        val time2 = o2.createdAtTS.time

        return time1.compareTo(time2)
    }

    companion object
    {

        val BY_CREATED_TIME = ActivityTimeComparator()
    }

}
