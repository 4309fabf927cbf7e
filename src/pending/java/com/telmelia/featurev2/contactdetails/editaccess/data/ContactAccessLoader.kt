/*
 * Turns two query responses into access models: one describing the workspace's organization and
 * the inboxes it offers, and one describing how a single contact is currently shared. Each
 * function first throws any error carried by the response as a FeatureError, so response data is
 * read only when no error is present. The functions are suspending because labels are resolved
 * with getString. They share no state and can be called in any order.
 */
package com.telmelia.featurev2.contactdetails.editaccess.data

import com.telmelia.graphql.error.FeatureError
import org.jetbrains.compose.resources.getString
import unnamed.ContactAccessOrganization
import unnamed.ContactAccessWorkspace
import unnamed.ContactDetailsAccessUser
import unnamed.ContactDetailsState
import unnamed.Inbox
import unnamed.MeContactQuery
import unnamed.MeQuery
import unnamed.Res
import unnamed.contact_details_created_by_label
import unnamed.contact_details_created_by_you_label
import unnamed.contact_details_inbox_membership
import unnamed.contact_details_organization_subtitle
import unnamed.contact_details_organization_title
import unnamed.toFeatureError
import unnamed.ze0

/**
 * Holds no state, so each result depends only on the response passed in and the string resources.
 */
object ContactAccessLoader {
    suspend fun loadAccessWorkspace(
        response: ze0<MeQuery.Data>
    ): ContactAccessWorkspace {
        // When this is non-null it is converted and thrown, so a() is reached only on a response
        // without error.
        val exception = response.e
        if (exception != null) {
            throw FeatureError.toFeatureError(exception)
        }
        val me = response.a().me
        val organization = me.workspace.organization
        // A workspace with no organization yields a null organization entry instead of failing.
        val contactOrganization = if (organization == null) {
            null
        } else {
            // A null name becomes an empty string in the title and in the initial; for example,
            // "acme" gives the initial "A", and an empty name gives "".
            ContactAccessOrganization(
                organization.id,
                getString(Res.string.contact_details_organization_title, organization.name ?: ""),
                getString(Res.string.contact_details_organization_subtitle),
                (organization.name ?: "").take(1).uppercase(),
                organization.imageUrl
            )
        }
        // Only groups that have a phone channel and more than one member are offered.
        val contactGroups = me.userGroups
            .mapNotNull { it.access?.group }
            .filter { it.memberCount > 1 }
            .mapNotNull { group ->
                val userGroup = group.phoneChannel ?: return@mapNotNull null
                // The id comes from the group, while the name and symbol come from its phone
                // channel, and the channel's number fills the membership label.
                Inbox(
                    id = group.id,
                    name = userGroup.name,
                    symbol = userGroup.symbol,
                    channelName = getString(
                        Res.string.contact_details_inbox_membership,
                        userGroup.phoneNumber.number
                    )
                )
            }
        // Groups keep the order of me.userGroups, and the list may be empty.
        return ContactAccessWorkspace(contactOrganization = contactOrganization, contactGroups = contactGroups)
    }

    suspend fun loadContactAccess(
        response: ze0<MeContactQuery.Data>
    ): ContactDetailsState {
        val exception = response.e
        if (exception != null) {
            throw FeatureError.toFeatureError(exception)
        }
        val contactResponse = response.a()
        // A missing contact raises IllegalStateException through error(), not a FeatureError.
        val contact = contactResponse.contact ?: error("Contact not found")
        val sharedWithV2 = contact.sharedWithV2
        val meValue = contactResponse.me.value
        val creator = contact.createdBy
        val createdBy = if (creator == null) {
            null
        } else {
            ContactDetailsAccessUser(
                creator.id,
                creator.firstName,
                creator.lastName,
                creator.pictureUrl,
                getString(Res.string.contact_details_created_by_label),
                // The "you" label is only attached when the creator is the current user.
                getString(Res.string.contact_details_created_by_you_label)
                    .takeIf { creator.id == contactResponse.me.value }
            )
        }
        // Collecting into sets drops null entries and duplicates; for example, groups [g1, null,
        // g1] give {g1}.
        val selectedInboxIds = sharedWithV2.groups
            .mapNotNullTo(mutableSetOf()) { it?.id }
        val selectedUserIds = sharedWithV2.users
            .mapNotNullTo(mutableSetOf()) { it?.value }
        // meId is the same value that the creator id was compared against above.
        return ContactDetailsState(
            meId = meValue,
            createdBy = createdBy,
            autoShareWithOrganization = sharedWithV2.entireOrganization,
            selectedInboxIds = selectedInboxIds,
            selectedUserIds = selectedUserIds
        )
    }
}
