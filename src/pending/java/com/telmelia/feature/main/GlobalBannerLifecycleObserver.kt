package com.telmelia.feature.main

import androidx.lifecycle.viewModelScope
import com.telmelia.common.AppStateProvider
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.ComposeHelpers4
import unnamed.ControllerListener
import unnamed.LifecycleProvider
import unnamed.PermissionsUtil
import unnamed.PushNotificationsPermissionWarning

class GlobalBannerLifecycleObserver(
    val banner: GlobalBannerView,
) : ControllerListener {
    override fun onResume(owner: LifecycleProvider) {
        val viewModel = banner.viewModel
        viewModel.viewModelScope.launch {
            checkGooglePlayServicesStatus(viewModel)
        }
        val uiState = viewModel.uiState
        if (viewModel.appStateProvider.state.value == AppStateProvider.AppState.READY) {
            val notificationPermissions = PermissionsUtil.getNotificationPermissions()
            var allGranted = true
            for (perm in notificationPermissions) {
                val status = ComposeHelpers4.checkPermissionStatus(viewModel.context, perm)
                if (status != 0) {
                    allGranted = false
                    break
                }
            }
            if (allGranted) {
                uiState.update { old ->
                    old.copy(pushNotificationWarningSection = null)
                }
            } else {
                uiState.update { old -> old.copy(pushNotificationWarningSection = PushNotificationsPermissionWarning) }
            }
        } else {
            uiState.update { old ->
                old.copy(pushNotificationWarningSection = null)
            }
        }
    }
}
