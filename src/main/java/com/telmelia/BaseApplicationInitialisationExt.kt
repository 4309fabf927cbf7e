/*
 * Suspend helpers that each read one value from the application's stores and flows. Flow reads use
 * firstOrNull, which returns null if the flow ends without emitting. preLoadCache does its read
 * before it updates the splash status.
 */
package com.telmelia

import androidx.datastore.preferences.core.stringPreferencesKey
import com.telmelia.feature.splash.SplashState
import com.telmelia.storage.room.device.DeviceIdProviderImpl
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import unnamed.NoParams
import unnamed.environmentDataStore

public suspend fun configureAppInfo(deviceIdStorage: DeviceIdProviderImpl) =
    deviceIdStorage.get()

/** The environment name the environment picker stored (ApiEnvironmentLocalDataSourceImpl's key); null while none is. */
public suspend fun environmentName(application: BaseApplication) =
    application.environmentDataStore.data.map { it[stringPreferencesKey("PREF_ENVIRONMENT")] }.firstOrNull()

public suspend fun preLoadCache(application: BaseApplication) {
    // The result is dropped; this call only waits for the first emission.
    application.observeSelectedPhoneNumberUseCase().firstOrNull()
    // Collectors see FINISHED only after the read above completes.
    application.splashState.pendingStatusFlow.emit(SplashState.Status.FINISHED)
}

public suspend fun loggerIdentifyAccount(application: BaseApplication) =
    application.observeAccountUseCase(NoParams, null).firstOrNull()
