package com.telmelia.feature.settings.snippet.share

import unnamed.Account2
import unnamed.Group6
import unnamed.MemberWithPresence2
import unnamed.Organization6
import unnamed.PhoneNumber5
import unnamed.ShareOptions
import unnamed.ShareSnippetViewModel
import unnamed.SortingComparator

private class ShareOptionsCombiner(private val viewModel: ShareSnippetViewModel) {
    suspend operator fun invoke(
        loggedInAccount: Account2?,
        organizations: List<Organization6>,
        phoneNumbers: List<PhoneNumber5>,
        groups: List<Group6>,
        members: List<MemberWithPresence2>,
    ): ShareOptions = ShareOptions(
        organizations = organizations,
        phoneNumbers = phoneNumbers.filter { it.users.size > 1 },
        groups = groups.sortedWith(SortingComparator(19)),
        members = members.filter { it.member.id != loggedInAccount?.id }.filter { it.member.id in viewModel.ids },
    )
}
