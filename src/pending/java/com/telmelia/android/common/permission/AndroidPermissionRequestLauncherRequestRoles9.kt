/*
 * Returns a lambda that removes the role's entry from roleRequests.
 */
package com.telmelia.android.common.permission

private fun AndroidPermissionRequestLauncherRequestRoles(role: String): () -> Unit = {
    AndroidPermissionRequestLauncher.roleRequests.remove(role)
}
