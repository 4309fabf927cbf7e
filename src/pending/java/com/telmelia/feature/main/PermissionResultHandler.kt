package com.telmelia.feature.main

import android.Manifest
import android.os.Build
import androidx.lifecycle.viewModelScope
import com.telmelia.R
import com.telmelia.feature.permissions.AndroidRole
import com.telmelia.feature.permissions.PermissionUtils
import kotlinx.coroutines.launch
import unnamed.FullScreenIntentChecker
import unnamed.FullScreenIntentPolicy
import unnamed.RequestLockScreenPermission
import unnamed.LambdaDispatcher2
import unnamed.RequestPushPermission
import unnamed.PermissionDeniedError
import unnamed.PermissionsUtil

class PermissionResultHandler(
    val viewModel: MainFragmentViewModel,
) : Function1<List<String>, Unit> {
    override fun invoke(permissionResults: List<String>) {
        val result = permissionResults
        val viewModel = viewModel
        val events = viewModel.events
        run {
            val notifs =
                PermissionsUtil.getNotificationPermissions()
            if (!PermissionUtils.isAllGranted(result, *notifs)) {
                events.trySend(RequestPushPermission)
                return@run
            }

            val bt = PermissionsUtil.getBluetoothConnectPermissions()
            if (!PermissionUtils.isAllGranted(result, *bt)) {
                events.trySend(
                    PermissionDeniedError(
                        R.string.bluetooth_connect_denied,
                    ),
                )
                return@run
            }

            val audio = PermissionsUtil.getAudioPermissions()
            if (!PermissionUtils.isAllGranted(result, *audio)) {
                events.trySend(
                    PermissionDeniedError(
                        R.string.record_audio_denied,
                    ),
                )
                return@run
            }
            val intentNeeded = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                arrayOf(Manifest.permission.USE_FULL_SCREEN_INTENT)
            } else {
                arrayOf()
            }
            if (!PermissionUtils.isAllGranted(
                    result,
                    *intentNeeded,
                )
            ) {
                events.trySend(RequestLockScreenPermission)
                return@run
            }

            var granted = false
            val context = viewModel.accountStatus.context
            val checker = FullScreenIntentChecker(context)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    granted = FullScreenIntentPolicy.canUseFullScreenIntent(checker.manager)
                } else {
                    val check = context.checkSelfPermission(Manifest.permission.USE_FULL_SCREEN_INTENT)
                    granted = check == 0
                }
            } else {
                granted = true
            }
            if (!granted) {
                events.trySend(RequestLockScreenPermission)
                return@run
            }
            viewModel.viewModelScope.launch {
                requestBatteryOptimizationExemptionIfNeeded(viewModel)
            }
        }
        viewModel.roleManager.requestRoles(arrayOf<AndroidRole>(AndroidRole.RoleDialer), LambdaDispatcher2(10))
    }
}
