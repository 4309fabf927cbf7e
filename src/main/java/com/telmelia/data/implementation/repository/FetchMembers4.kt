package com.telmelia.data.implementation.repository

import unnamed.MemberResponse

/** Final step of the member fetch; the fetched members are not used any further. */
internal class FetchMembers4 {
    /**
     * Has no effect, and any list is accepted, including an empty one.
     */
    suspend operator fun invoke(members: List<MemberResponse>) {
    }
}
