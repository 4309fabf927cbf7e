/*
 * Re-emits each presence query result with the organization's member count taken from the
 * workspace. Null data or a null node passes through unchanged.
 */
package com.telmelia.featurev2.avatar.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.Workspace

suspend fun FlowCollector<MeAvatarPresenceQuery.Data?>.transformMemberCount(
  query: Flow<MeAvatarPresenceQuery.Data?>,
  workspace: Workspace,
) {
  query.collect { data ->
    if (data?.node == null) {
      emit(data)
    } else {
      // Any non-null node is cast to AsOrganization, and another node type would throw
      // ClassCastException.
      val node = data.node as MeAvatarPresenceQuery.AsOrganization
      // The current count goes to the workspace, and its return value replaces it in a copied
      // node.
      val newNode = node.copy(memberCount = workspace.observeMemberCount(node.memberCount))
      emit(data.copy(node = newNode))
    }
  }
}
