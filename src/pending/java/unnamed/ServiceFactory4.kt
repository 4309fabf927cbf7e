/*
 * Builds one dependency per call, with the kind chosen by a fixed index. get() asks the wrapped
 * provider for a single input, casts it to the type that branch needs and passes it to a newly
 * built object. No state is kept between calls, so every call returns a fresh instance. Factories
 * can be chained, since some branches take the output type of other branches as their input. A
 * wrong input type fails at the cast with ClassCastException.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

/**
 * switchIndex is fixed at construction and selects the same branch for every get() call.
 */
class ServiceFactory4(
    private val provider: DependencyProvider,
    private val switchIndex: Int
) : DependencyProvider {
    /**
     * Calls provider.get() once in whichever branch runs and caches nothing.
     */
    override fun get(): Any {
        when (switchIndex) {
            0 -> {
                // The tooltips source is built from a store reached through the context, not from
                // a store the provider hands in.
                val context = provider.get() as Context
                val newConversationFilterDisplayedKey =
                    com.telmelia.storage.room.datasource.TooltipsDataSource.newConversationFilterDisplayedKey
                return com.telmelia.storage.room.datasource.TooltipsDataSource(
                    context.tooltipsDataStore
                )
            }
            1 -> {
                // Unchecked cast: generic type arguments are erased, so a DataStore of another
                // type passes here and only fails later when it is used.
                val store = provider.get() as DataStore<Preferences>
                return com.telmelia.storage.room.datasource.PreferencesDataSource(store)
            }
            2 -> {
                // Same pattern as branch 0, using the contacts store reached through the context.
                val context = provider.get() as Context
                val syncOptionKey = com.telmelia.storage.room.datasource.ContactsSyncDataSource.syncOptionKey
                return com.telmelia.storage.room.datasource.ContactsSyncDataSource(
                    context.contactsDataStore
                )
            }
            3 -> {
                // Branches 3 and 4 wrap the same database type in different data sources, and
                // branch 3's output is the input that branch 28 expects.
                val database = provider.get() as com.telmelia.storage.room.AppDatabase
                return com.telmelia.storage.room.datasource.SyncRoomDataSource(database)
            }
            4 -> {
                val database = provider.get() as com.telmelia.storage.room.AppDatabase
                return AppDatabaseDataSource(database)
            }
            5 -> {
                return AppContextHolder(provider.get() as Context)
            }
            6 -> {
                val context = provider.get() as Context
                // A new CoroutineDispatchers is made on every call, so nothing is shared with
                // other branches.
                return com.telmelia.feature.notification.NotificationDisplayer(context, CoroutineDispatchers())
            }
            7 -> {
                val context = provider.get() as Context
                // The scope is a shared object rather than a value from the provider, and it is
                // passed to ProvisionChecks.requireProvided before use.
                val scope = SupervisorCoroutineScope
                ProvisionChecks.requireProvided(scope)
                // The running device's API level is passed in as a plain Int.
                return com.telmelia.feature.notification.NotificationChannelRegistrar(
                    context, Build.VERSION.SDK_INT, scope, CoroutineDispatchers()
                )
            }
            8 -> {
                val context = provider.get() as Context
                return NotificationRepository(context)
            }
            9 -> {
                val context = provider.get() as Context
                // "connectivity" is the same service name that Context.CONNECTIVITY_SERVICE holds;
                // if the lookup returns null, the cast to a non-null type throws
                // NullPointerException.
                val manager = context.getSystemService("connectivity") as ConnectivityManager
                return com.telmelia.common.android.NetworkConnectivityMonitor(context, manager)
            }
            10 -> {
                val buildInfo = provider.get() as AppBuildInfo
                // Only the version name is taken from the build info.
                val versionName = buildInfo.versionName
                return DeviceHeaders(versionName)
            }
            11 -> {
                val useCase =
                    provider.get() as com.telmelia.domain.implementation.workspace.usecase.ObserveWorkspacePhoneNumbersUseCase
                return com.telmelia.feature.settings.phone.selection.PhoneNumberSelectionProvider(useCase)
            }
            12 -> {
                val repository = provider.get() as NumberCheckRepository
                return BroadcastNumberCheckerUseCase(repository)
            }
            13 -> {
                val socketConnection = provider.get() as com.telmelia.data.implementation.socket.SocketConnection
                return StartObservingSocketEventsUseCase(socketConnection)
            }
            14 -> {
                val serviceLocator = provider.get() as ServiceLocator3
                // Branches 14 to 17 read the current global config rather than a value from the
                // provider, so the result depends on when get() is called.
                val serverEnvironment = resolveServerEnvironment(SiftConfigHolder.current)
                // The config is read a second time here for the base URL, separately from the
                // environment lookup.
                val apiBaseUrl = SiftConfigHolder.current.appConfig.apiBaseUrl()
                return TextStyleHolder(serverEnvironment, serviceLocator, apiBaseUrl)
            }
            15 -> {
                val serviceLocator = provider.get() as ServiceLocator3
                val serverEnvironment = resolveServerEnvironment(SiftConfigHolder.current)
                return ServiceBinding(serverEnvironment, serviceLocator)
            }
            16 -> {
                val serviceLocator = provider.get() as ServiceLocator3
                val serverEnvironment = resolveServerEnvironment(SiftConfigHolder.current)
                return ResourcePair(serverEnvironment, serviceLocator)
            }
            17 -> {
                val serviceLocator = provider.get() as ServiceLocator3
                val serverEnvironment = resolveServerEnvironment(SiftConfigHolder.current)
                return KtorStorageRemoteDataSource(serverEnvironment, serviceLocator)
            }
            18 -> {
                val networkClient = provider.get() as com.telmelia.network.implementation.NetworkClient
                return NetworkService(networkClient)
            }
            19 -> {
                val bannerStore = provider.get() as BannerStore
                return BannerDataSource(bannerStore)
            }
            20 -> {
                val dataSource = provider.get() as ContactsSettingsLocalDataSource
                return RoomDataSourceAdapter(dataSource)
            }
            21 -> {
                val migrationSource = provider.get() as DataMigrationSource
                return DataMigrationRepository(migrationSource)
            }
            22 -> {
                // Expects a TextStyleHolder, which a ServiceFactory4 with index 14 returns, so
                // such a factory can serve as this provider; likewise, branch 23 takes the
                // ServiceBinding that branch 15 builds.
                val textStyleHolder = provider.get() as TextStyleHolder
                return com.telmelia.data.implementation.repository.TextStyleRepository(textStyleHolder)
            }
            23 -> {
                val serviceBinding = provider.get() as ServiceBinding
                return com.telmelia.data.implementation.repository.ServiceBindingRepository(serviceBinding)
            }
            24 -> {
                val resourcePairSource = provider.get() as ResourcePairSource
                return com.telmelia.data.implementation.repository.ResourcePairRepository(resourcePairSource)
            }
            25 -> {
                val storageDataSource = provider.get() as StorageRemoteDataSource
                return com.telmelia.data.implementation.repository.StorageRepository(storageDataSource)
            }
            26 -> {
                val taskDataSource = provider.get() as TaskDataSource
                return TaskRepository(taskDataSource)
            }
            27 -> {
                val styleDataSource = provider.get() as StyleDataSource
                // DefaultStyles3 is created here on each call instead of being taken from the
                // provider.
                return StyleRepository(styleDataSource, DefaultStyles3())
            }
            28 -> {
                // Takes the SyncRoomDataSource type that branch 3 returns.
                val syncDataSource = provider.get() as com.telmelia.storage.room.datasource.SyncRoomDataSource
                return SyncLocalDataSource(syncDataSource)
            }
            else -> {
                // Catch-all branch: every index outside 0 to 28, negatives included, builds this
                // object.
                val analyticsSource = provider.get() as com.stripe.android.identity.analytics.a
                return com.stripe.android.identity.analytics.c(analyticsSource)
            }
        }
    }
}
