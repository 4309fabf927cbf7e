/*
 * Returns a lambda that removes the permission's entry from permissionRequests.
 */
package com.telmelia.android.common.permission

private fun AndroidPermissionRequestLauncherRequestPermissions(permission: String): () -> Unit = {
    AndroidPermissionRequestLauncher.permissionRequests.remove(permission)
}
