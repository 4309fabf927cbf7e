/*
 * Orders recordings by ascending ts: a smaller ts returns -1 directly, otherwise compareTo gives 0
 * for equal values and a positive result for greater ones.
 */
package com.telmelia.network

import com.telmelia.data.Recording

class RecordingTimeComparator : Comparator<Recording> {
    override fun compare(o1: Recording, o2: Recording): Int
    {
        val recording_1_timestamp = o1.ts
        val recording_2_timestamp = o2.ts

        return if (recording_1_timestamp < recording_2_timestamp) -1 else recording_1_timestamp.compareTo(recording_2_timestamp)
    }

    companion object
    {
        val BY_TS = RecordingTimeComparator()
    }

    

}
