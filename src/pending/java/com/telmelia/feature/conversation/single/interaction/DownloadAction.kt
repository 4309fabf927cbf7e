package com.telmelia.feature.conversation.single.interaction

import android.Manifest

internal class DownloadAction(
    private val model: ActivityInteractionViewModel,
) : () -> Unit {
    /**
     * No download starts here; DownloadClickBlock receives the permission result as its callback.
     */
    override fun invoke() {
        model.permissionRequestLauncher.requestPermissions(
            permissions = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
            callback = DownloadClickBlock(model),
        )
    }
}
