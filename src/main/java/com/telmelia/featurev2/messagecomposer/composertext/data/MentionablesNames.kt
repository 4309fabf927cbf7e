package com.telmelia.featurev2.messagecomposer.composertext.data

import unnamed.CurrentUserData
import unnamed.MeProfile
import unnamed.OrganizationWorkspaceGroups
import unnamed.OwnerSource
import unnamed.UserAvatar2
import unnamed.UserListNode
import unnamed.UserWithOrganization
import unnamed.WorkspaceGroups
import unnamed.WorkspaceGroupsData
import unnamed.WorkspaceGroupsUserOrganization

/*
 * The mention search's data: the page each loader brings, each loader's cursor, and the
 * WorkspaceUsers/WorkspaceGroups answers under the names the loaders read them by.
 */

/** One loader's page of mentionables and the cursor of the next page (null when it was the last). */
data class MentionablesPage(val next: String?, val items: List<OwnerSource>)

/** Where one loader stands: the cursor it loads from next, and whether it has loaded its last page. */
data class PageCursor(val next: String?, val isDone: Boolean)

/** WorkspaceUsers' `me`. */
val CurrentUserData.currentUser: MeProfile
    get() = me

/** A workspace user's shown name. */
val UserListNode.name: String
    get() = displayName

/** A workspace user's avatar and presence. */
val UserListNode.status: UserAvatar2
    get() = userAvatar

/** WorkspaceGroups' `me`. */
val WorkspaceGroupsData.workspace: UserWithOrganization
    get() = me

/** The user's organization membership. */
val UserWithOrganization.root: WorkspaceGroupsUserOrganization
    get() = userOrganization

/** The organization that holds the workspace's groups, null when the user has none. */
val WorkspaceGroupsUserOrganization.groupsNode: OrganizationWorkspaceGroups?
    get() = organization

/** The organization's page of groups. */
val OrganizationWorkspaceGroups.groups: WorkspaceGroups
    get() = workspaceGroups
