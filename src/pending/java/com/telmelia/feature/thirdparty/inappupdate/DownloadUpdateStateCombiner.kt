/*
 * Packs the three dialog flags and the download progress into one DownloadUpdateState, copying
 * each argument to the field of the same name.
 */
package com.telmelia.feature.thirdparty.inappupdate

import unnamed.DownloadUpdateState

internal class DownloadUpdateStateCombiner {
    operator fun invoke(
        showDialog: Boolean,
        isLoading: Boolean,
        progress: Int,
        isInstalled: Boolean,
    ): DownloadUpdateState = DownloadUpdateState(
        progress = progress,
        showDialog = showDialog,
        isLoading = isLoading,
        isInstalled = isInstalled,
    )
}
