/*
 * Requests the same storage permission as DownloadAction, but hands the result to a
 * DownloadClickBlock built on this view model.
 */
package com.telmelia.feature.conversation.single.interaction

import android.Manifest

internal class DownloadCommentAction(
    private val model: ActivityInteractionViewModel,
) : () -> Unit {
    override fun invoke() {
        model.permissionRequestLauncher.requestPermissions(
            permissions = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
            onComplete = DownloadClickBlock(model),
        )
    }
}
