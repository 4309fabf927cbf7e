package com.telmelia.feature.main

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.lifecycle.viewModelScope
import com.telmelia.R
import com.telmelia.feature.permissions.AndroidRole
import com.telmelia.feature.permissions.PermissionResult
import com.telmelia.feature.permissions.isAllGranted
import android.os.PowerManager
import com.telmelia.featureflag.FeatureStatusProvider
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import unnamed.RequestBatteryOptimization
import unnamed.RequestLockScreenPermission
import unnamed.RequestPushPermission
import unnamed.PermissionDeniedError
import unnamed.PermissionsUtil

class PermissionResultHandler(
    val viewModel: MainFragmentViewModel,
) : Function1<List<PermissionResult>, Unit> {
    override fun invoke(permissionResults: List<PermissionResult>) {
        val result = permissionResults
        val viewModel = viewModel
        val events = viewModel.events
        run {
            val notifs =
                PermissionsUtil.getNotificationPermissions()
            if (!result.isAllGranted(*notifs)) {
                events.trySend(RequestPushPermission)
                return@run
            }

            val bt = PermissionsUtil.getBluetoothConnectPermissions()
            if (!result.isAllGranted(*bt)) {
                events.trySend(
                    PermissionDeniedError(
                        R.string.bluetooth_connect_denied,
                    ),
                )
                return@run
            }

            val audio = PermissionsUtil.getAudioPermissions()
            if (!result.isAllGranted(*audio)) {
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
            if (!result.isAllGranted(
                    *intentNeeded,
                )
            ) {
                events.trySend(RequestLockScreenPermission)
                return@run
            }

            var granted = false
            val context = viewModel.accountStatus.context
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    granted = (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).canUseFullScreenIntent()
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
        // The dialer role is asked for whatever the permissions gave; its result is not acted on.
        viewModel.roleManager.requestRoles(arrayOf<AndroidRole>(AndroidRole.RoleDialer)) { }
    }
}

/**
 * The battery-optimization screen is asked for only while the BackgroundBatteryOptimization flag
 * is on (a missing value counts as off) and the system still optimizes the app.
 */
private suspend fun requestBatteryOptimizationExemptionIfNeeded(viewModel: MainFragmentViewModel) {
    val enabled = viewModel.featureFlags
        .observeBooleanFeature(FeatureStatusProvider.BooleanFeature.BackgroundBatteryOptimization, false)
        .firstOrNull() == true
    if (!enabled) {
        return
    }
    val context = viewModel.accountStatus.context
    val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
    if (!powerManager.isIgnoringBatteryOptimizations(context.packageName)) {
        viewModel.events.send(RequestBatteryOptimization)
    }
}
