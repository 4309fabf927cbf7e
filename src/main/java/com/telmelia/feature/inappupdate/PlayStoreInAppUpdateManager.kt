/*
 * Wraps the Play Core update manager and reports through two replaying flows: availability states
 * and install events. checkAvailability reads the force-update flag and fetches Play's update
 * info. It stores that info, then emits an availability state or, for an update already in
 * progress, a downloaded install event. startUpdate acts only on the stored info, so it needs a
 * successful check first, and it registers the install listener before starting the Play flow.
 */
package com.telmelia.feature.inappupdate

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallErrorCode
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.telmelia.featureflag.FeatureStatusProvider
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import unnamed.AvailabilityState
import unnamed.InAppUpdateAvailability
import unnamed.InstallEvent
import unnamed.InstallPending
import unnamed.AppLogger
import unnamed.StartFlexibleUpdateAction
import unnamed.StartForceUpdate
import unnamed.StartUpdateAction

class PlayStoreInAppUpdateManager(
    private val appUpdateManager: AppUpdateManager,
    private val featureStatusProvider: FeatureStatusProvider
) {
    /**
     * Replay of one gives a late collector the latest state, and with DROP_OLDEST tryEmit never
     * suspends or fails, so the Play callbacks can emit without a coroutine.
     */
    private val availabilityEvents = MutableSharedFlow<InAppUpdateAvailability>(
        replay = 1,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    /**
     * Each collector skips a value equal to the one it saw just before, so repeated checks with
     * the same outcome are logged once.
     */
    val availabilityState = availabilityEvents.asSharedFlow()
        .distinctUntilChanged()
        .onEach { availability ->
            AppLogger.d("PlayStoreInAppUpdateManager -> current availability=$availability")
        }

    private val installEvents = MutableSharedFlow<InstallEvent?>(
        replay = 1,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val installState = installEvents.asSharedFlow()
        .distinctUntilChanged()
        .onEach { installState ->
            AppLogger.i("PlayStoreInAppUpdateManager -> install state changed: $installState")
        }

    /**
     * Holds the info from the last successful check; startUpdate reads it and does nothing while
     * it is still null.
     */
    private val appUpdateInfoState = MutableStateFlow<AppUpdateInfo?>(null)

    /**
     * Forwards each Play install status change with its error code, but only while startUpdate has
     * it registered.
     */
    private val installStateListener = InstallStateUpdatedListener { state ->
        installEvents.tryEmit(
            InstallEvent(
                status = state.installStatus(),
                installErrorCode = state.installErrorCode()
            )
        )
    }

    /**
     * Returns once the Play request is issued; the results arrive later through the listeners
     * below.
     */
    suspend fun checkAvailability() {
        AppLogger.i("PlayStoreInAppUpdateManager -> checkAvailability")

        val isForceUpgradeEnable = featureStatusProvider
            .observeBooleanFeature(FeatureStatusProvider.BooleanFeature.InAppForceUpdateAndroid, false)
            .first()
        // A state built from the flag alone goes out first, so collectors get a value before Play
        // answers.
        availabilityEvents.tryEmit(AvailabilityState(isForceUpgradeEnable))

        appUpdateManager.appUpdateInfo
            .addOnSuccessListener { info ->
                appUpdateInfoState.value = info

                // An update the app already started is reported as a DOWNLOADED install event with
                // the available version code, and no availability state is emitted for it.
                if (info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                    AppLogger.i("PlayStoreInAppUpdateManager -> resume update flow")
                    installEvents.tryEmit(
                        InstallEvent(
                            status = InstallStatus.DOWNLOADED,
                            availableVersionCode = info.availableVersionCode(),
                            installErrorCode = InstallErrorCode.NO_ERROR
                        )
                    )
                    return@addOnSuccessListener
                }

                // Example: flag on, IMMEDIATE allowed and UPDATE_AVAILABLE gives (true, true,
                // true); with the flag off, shouldForceUpdate becomes false while the other two
                // stay true.
                availabilityEvents.tryEmit(
                    AvailabilityState(
                        shouldForceUpdate = isForceUpgradeEnable && info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE),
                        isUpdateAvailable = info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE,
                        canInstantForceUpdate = info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
                    )
                )
            }
            .addOnFailureListener { exception ->
                AppLogger.e("Failed to get app update info: ${exception.message}")
                // Without Play info the flag decides: flag on gives (true, false, false), and flag
                // off gives (false, false, true).
                availabilityEvents.tryEmit(
                    AvailabilityState(
                        shouldForceUpdate = isForceUpgradeEnable,
                        isUpdateAvailable = false,
                        canInstantForceUpdate = isForceUpgradeEnable.not()
                    )
                )
            }
            .addOnCompleteListener {
                // Make sure to unregister the listener after checking the update availability
                unregisterInstallStateListener()
            }
    }

    fun completeUpdate() {
        AppLogger.i("PlayStoreInAppUpdateManager -> Complete update")
        appUpdateManager.completeUpdate()
    }

    fun startUpdate(action: StartUpdateAction) {
        val appUpdateInfo = appUpdateInfoState.value
        AppLogger.i("PlayStoreInAppUpdateManager -> startUpdate request=$action") {
            put("request", action.toString())
            put("appUpdateInfo", appUpdateInfo?.toString())
        }
        if (appUpdateInfo == null) {
            AppLogger.w("PlayStoreInAppUpdateManager -> startUpdate appUpdateInfo is null")
        } else if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
            // An update that is already downloaded is installed directly instead of being started
            // again.
            AppLogger.i("PlayStoreInAppUpdateManager -> startUpdate trigger completeUpdate")
            completeUpdate()
        } else if (
            appUpdateInfo.updateAvailability() != UpdateAvailability.UPDATE_AVAILABLE &&
            appUpdateInfo.updateAvailability() != UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS
        ) {
            AppLogger.i("PlayStoreInAppUpdateManager -> startUpdate no update available")
        } else {
            // InstallPending goes out before the flow starts, so collectors see a pending state
            // until Play reports its own status.
            installEvents.tryEmit(InstallPending)
            val updateType = when (action) {
                is StartFlexibleUpdateAction -> AppUpdateType.FLEXIBLE
                is StartForceUpdate -> AppUpdateType.IMMEDIATE
            }
            // Registering before startUpdateFlow lets the listener catch the first status changes
            // of the flow.
            appUpdateManager.registerListener(installStateListener)
            appUpdateManager.startUpdateFlow(
                appUpdateInfo,
                action.activity,
                AppUpdateOptions.defaultOptions(updateType)
            )
        }
    }

    /**
     * This also runs after every availability check, so install events stop until the next
     * startUpdate registers the listener again.
     */
    fun unregisterInstallStateListener() {
        AppLogger.i("Unregister installStateListener")
        appUpdateManager.unregisterListener(installStateListener)
    }
}
