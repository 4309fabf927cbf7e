/*
 * Invoking it launches one coroutine that hides through stringResolver, resets
 * cameraPermissionLauncher, permissionHelper and permissionManager in turn, and only then launches
 * launcher, so each reset finishes before the launch within that coroutine.
 */
package com.telmelia.featurev2.messagecomposer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.ChatListViewModel
import unnamed.ResultLauncherWrapper

class MediaLaunchAction(
    private val scope: CoroutineScope,
    private val stringResolver: ChatListViewModel,
    private val cameraPermissionLauncher: ResultLauncherWrapper,
    private val permissionHelper: ResultLauncherWrapper,
    private val permissionManager: ResultLauncherWrapper,
    private val launcher: ResultLauncherWrapper,
) : () -> Unit {

    override fun invoke() {
        scope.launch {
            stringResolver.hide()
            cameraPermissionLauncher.reset()
            permissionHelper.reset()
            permissionManager.reset()
            launcher.launch()
        }
    }
}
