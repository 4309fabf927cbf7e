package com.telmelia.feature.main

import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.PermissionsUtil
import unnamed.PushNotificationsPermissionWarning
import unnamed.UserAuthState

class GlobalBannerLifecycleObserver(
    val banner: GlobalBannerView,
) : DefaultLifecycleObserver {
    override fun onResume(owner: LifecycleOwner) {
        val viewModel = banner.viewModel
        viewModel.viewModelScope.launch {
            checkGooglePlayServicesStatus(viewModel)
        }
        val uiState = viewModel.uiState
        if (viewModel.appStateProvider.authStateFlow.value == UserAuthState.Authenticated) {
            val notificationPermissions = PermissionsUtil.getNotificationPermissions()
            var allGranted = true
            for (perm in notificationPermissions) {
                val status = ContextCompat.checkSelfPermission(viewModel.context, perm)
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
                uiState.update { old -> old.copy(pushNotificationWarningSection = PushNotificationsPermissionWarning.INSTANCE) }
            }
        } else {
            uiState.update { old ->
                old.copy(pushNotificationWarningSection = null)
            }
        }
    }
}
