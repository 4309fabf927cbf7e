/*
 * Orders workspace members by fullName with case-sensitive String comparison, so 'Zed' sorts
 * before 'amy' because uppercase code values come first.
 */
package com.telmelia.network

import com.telmelia.data.WorkspaceMember

class MemberNameComparator : Comparator<WorkspaceMember> {
    override fun compare(o1: WorkspaceMember, o2: WorkspaceMember): Int
    {
        val full_name_1: String = o1.fullName
        val full_name_2: String = o2.fullName

        return full_name_1.compareTo(full_name_2)
    }

    companion object
    {
        val BY_FULL_NAME = MemberNameComparator()
    }

    
}
