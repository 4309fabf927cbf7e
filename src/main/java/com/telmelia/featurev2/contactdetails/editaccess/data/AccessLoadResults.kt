package com.telmelia.featurev2.contactdetails.editaccess.data

import com.apollographql.apollo.api.ApolloResponse
import com.telmelia.graphql.error.FeatureError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.jetbrains.compose.resources.getString
import unnamed.AccessOptions
import unnamed.AccessWorkspaceQuery
import unnamed.ContactAccess
import unnamed.ContactAccessOrganization
import unnamed.Inbox
import unnamed.MeContactData
import unnamed.Res
import unnamed.from

/**
 * The access loads' responses as their values (the workspace query's through [mapAccessWorkspace],
 * the contact access query's through [mapContactAccess]); a failed response is thrown as a
 * FeatureError.
 */
object AccessLoadResults {
    @JvmStatic
    fun contactAccess(responses: Flow<*>): Flow<ContactAccess> = responses.map { mapContactAccess(it as ApolloResponse<*>) }

    @JvmStatic
    fun accessOptions(responses: Flow<*>): Flow<AccessOptions> = responses.map { mapAccessWorkspace(it as ApolloResponse<*>) }
}

/**
 * A contact's access: whether it is shared with the whole organization, the ids of the groups and
 * users it is shared with (null entries dropped, duplicates collapsed) and its creator. A missing
 * contact fails with "Contact not found".
 */
fun mapContactAccess(response: ApolloResponse<*>): ContactAccess {
    response.exception?.let { throw FeatureError.from(it) }
    val contact = (response.dataOrThrow() as MeContactData).contact ?: error("Contact not found")
    val sharedWith = contact.sharedWithV2
    return ContactAccess(
        sharedWith.entireOrganization,
        sharedWith.groups.mapNotNullTo(LinkedHashSet()) { it?.id },
        sharedWith.users.mapNotNullTo(LinkedHashSet()) { it?.value },
        contact.createdBy
    )
}

/**
 * What a contact can be shared with: the organization (its name's first letter uppercased as its
 * initial; none without an organization) and the groups that have a phone channel and more than
 * one member, each named and marked by its phone channel.
 */
suspend fun mapAccessWorkspace(response: ApolloResponse<*>): AccessOptions {
    response.exception?.let { throw FeatureError.from(it) }
    val me = (response.dataOrThrow() as AccessWorkspaceQuery.Data).me ?: error("Workspace not found")
    val organization = me.map("workspace")?.map("organization")
    val contactOrganization = organization?.let {
        val name = it["name"] as String? ?: ""
        ContactAccessOrganization(
            it["id"] as String,
            getString(Res.string.contact_details_organization_title, name),
            getString(Res.string.contact_details_organization_subtitle),
            name.take(1).uppercase(),
            it["imageUrl"] as String?
        )
    }
    val groups = (me["userGroups"] as List<*>? ?: emptyList<Any?>())
        .mapNotNull { (it as Map<*, *>?)?.map("access")?.map("group") }
        .filter { ((it["memberCount"] as Number?)?.toInt() ?: 0) > 1 }
        .mapNotNull { group ->
            val channel = group.map("phoneChannel") ?: return@mapNotNull null
            Inbox(
                group["id"] as String,
                channel["name"] as String,
                channel["symbol"] as String?,
                getString(Res.string.contact_details_inbox_membership, channel.map("phoneNumber")?.get("number") as String? ?: "")
            )
        }
    return AccessOptions(contactOrganization, groups)
}

private fun Map<*, *>.map(key: String): Map<*, *>? = this[key] as Map<*, *>?
