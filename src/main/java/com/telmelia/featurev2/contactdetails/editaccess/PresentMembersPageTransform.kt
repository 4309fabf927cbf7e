/*
 * Filters a paging stream of members so that no member whose id is in the excluded set is kept,
 * using the members predicate for each item.
 */
package com.telmelia.featurev2.contactdetails.editaccess

import androidx.paging.PagingData
import androidx.paging.filter
import unnamed.Member

class PresentMembersPageTransform {
    public operator fun invoke(pagingData: PagingData<Member>, excludedIds: Set<String>): PagingData<Member> {
        val membersFilter = PresentMembersFilter(excludedIds)
        return pagingData.filter { membersFilter(it) }
    }
}
