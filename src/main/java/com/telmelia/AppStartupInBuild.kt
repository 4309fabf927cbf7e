package com.telmelia

import com.telmelia.storage.room.datasource.ApiEnvironmentLocalDataSourceImpl
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import unnamed.ServiceContext
import unnamed.SiftConfigHolder
import unnamed.environmentDataStore

/**
 * The start-up steps that AppStartupInitializer does not name. onCreate runs this one before it:
 * the API environment for this run (SiftConfigHolder.current, which the initializer's Sift
 * activity callbacks, the network graph and MainViewModel read): the name the environment picker
 * stored, else Production, as the login screen falls back to Production for any other name.
 */
internal fun BaseApplication.pickApiEnvironment() {
    SiftConfigHolder.current = SiftConfigHolder(
        runBlocking {
            ApiEnvironmentLocalDataSourceImpl(environmentDataStore)
                .observeEnvironmentName(ServiceContext(ServiceContext.Operation.DBQuery, "environmentName"))
                .first()
        } ?: DEFAULT_ENVIRONMENT_NAME,
    )
}

/** Run after AppStartupInitializer: keeps CallService running while there is a focused call. */
internal fun BaseApplication.startCallServiceLauncher() {
    (generatedComponent() as com.telmelia.di.AppComponent).callServiceLauncher().start()
}

/** The environment a run uses while no other has been picked. */
internal const val DEFAULT_ENVIRONMENT_NAME = "Production"
