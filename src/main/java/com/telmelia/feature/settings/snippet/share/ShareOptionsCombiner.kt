/*
 * Narrows the raw organization, phone number, group and member lists into the ShareOptions that
 * the share sheet shows. Organizations pass through unchanged, while the other lists are filtered
 * or sorted.
 */
package com.telmelia.feature.settings.snippet.share

import com.telmelia.data.Account
import unnamed.GroupEntity
import unnamed.MemberWithPresenceEntity
import unnamed.OrganizationEntity
import unnamed.PhoneNumberEntity
import unnamed.ShareOptions
import unnamed.SnippetShareViewModel

internal class ShareOptionsCombiner(private val viewModel: SnippetShareViewModel) {
    suspend operator fun invoke(
        loggedInAccount: Account?,
        organizations: List<OrganizationEntity>,
        phoneNumbers: List<PhoneNumberEntity>,
        groups: List<GroupEntity>,
        members: List<MemberWithPresenceEntity>,
    ): ShareOptions = ShareOptions(
        organizations = organizations,
        // The stored number rows carry no users: a number counts as shared when it has a group.
        phoneNumbers = phoneNumbers.filter { it.groupId != null },
        groups = groups.sortedBy { it.name },
        members = members.filter { it.member.member.id != loggedInAccount?.id }.filter { it.member.member.id in viewModel.ids },
    )
}
