/*
 * Asks for write-external-storage permission through the view model's shared launcher when
 * invoked, and routes the outcome to handleDownloadPermissionResults with the same model.
 */
package com.telmelia.feature.conversation.single.interaction

import android.Manifest

internal class DownloadAction(
    private val model: ActivityInteractionViewModel,
) : () -> Unit {
    /**
     * No download starts here; handleDownloadPermissionResults receives the permission result.
     */
    override fun invoke() {
        model.permissionRequestLauncher.requestPermissions(
            permissions = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
            onComplete = { handleDownloadPermissionResults(model, it) },
        )
    }
}
