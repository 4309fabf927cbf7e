/*
 * Builds the force-update click callback: in the view model's scope it logs the click, then either
 * starts an in-app update through the update manager or sends an open-store action for the
 * activity to handle.
 */
package com.telmelia.feature.thirdparty.inappupdate

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import unnamed.OpenStoreAction
import unnamed.AppLogger
import unnamed.StartForceUpdate

internal fun UpdateClickHandler(
    activity: ForceUpdateActivity
): () -> Unit = {
    val startForceUpdate = StartForceUpdate(
        activity = activity,
    )

    activity.viewModel.viewModelScope.launch {
        AppLogger.logSimpleEvent("in_app_force_update_clicked")
        AppLogger.logInfo("ForceUpdateViewModel -> onUpdateClicked")
        // Every other update type goes to the store.
        if (activity.viewModel.appUpdateType.value == ForceUpdateViewModel.AppUpdateType.InAppUpdate) {
            AppLogger.logInfo("ForceUpdateViewModel -> Start update in app")
            activity.viewModel.updateManager.startUpdate(startForceUpdate)
        } else {
            AppLogger.logInfo("ForceUpdateViewModel -> Start update in play store")
            activity.viewModel.actionChannel.send(OpenStoreAction())
        }
    }

}
