/*
 * A predicate that keeps a member only when its id is not in the excluded set.
 */
package com.telmelia.featurev2.contactdetails.editaccess

import unnamed.Member

class PresentMembersFilter(private val excludedIds: Set<String>) {
    public operator fun invoke(item: Member): Boolean = !excludedIds.contains(item.id)
}
