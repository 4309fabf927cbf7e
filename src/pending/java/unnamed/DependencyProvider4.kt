/*
 * Builds objects on demand from exactly two upstream providers, and a fixed integer id picks which
 * kind of object. Each call to get reads firstProvider and then secondProvider, casts both results
 * to the types the chosen case expects, and constructs a new object from them. Some cases also
 * pass in the shared SupervisorCoroutineScope, a new CoroutineDispatchers or keys from the build
 * environment. The id never changes after construction, so an instance always yields the same kind
 * of object. If the id does not match what the two providers supply, the cast fails with a
 * ClassCastException on the first get rather than at construction.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.os.Build

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.fragment.app.q

import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.play.core.appupdate.a
import com.telmelia.common.coroutine.QueueProcessor
import com.telmelia.data.implementation.repository.VoiceRepositoryImpl
import com.telmelia.data.implementation.util.FileManagerImpl
import com.telmelia.domain.implementation.call.usecase.CanPlaceCallUseCase
import com.telmelia.domain.implementation.call.usecase.ObserveAdditionalCallsUseCase
import com.telmelia.domain.implementation.device.ProximityWakeLockProcess
import com.telmelia.domain.implementation.trust.KeepAuthenticationStateUpdatedProcess
import com.telmelia.domain.implementation.trust.usecase.SetEnvironmentUseCase
import com.telmelia.feature.call.EmergencyCallHandoff
import com.telmelia.feature.conversation.single.mapper.ParticipantNameMapper
import com.telmelia.feature.contact.process.DeviceContactObserver
import com.telmelia.feature.inappupdate.PlayStoreInAppUpdateManager
import com.telmelia.feature.notification.PushNotificationPresenter
import com.telmelia.feature.notification.PushNotificationQueueProcessor
import com.telmelia.feature.settings.devoptions.fcm.FirebaseDebuggingSettingsViewModel
import com.telmelia.feature.sync.SyncWorkScheduler
import com.telmelia.feature.thirdparty.inappupdate.FlexibleUpdateViewModel
import com.telmelia.feature.thirdparty.inappupdate.ForceUpdateViewModel
import com.telmelia.feature.thirdparty.logger.destination.AmplitudeAnalyticsDestination
import com.telmelia.featureflag.FeatureStatusProviderImpl
import com.telmelia.storage.room.DatabaseClearer
import com.telmelia.storage.room.DatabaseProvider
import com.telmelia.storage.room.datasource.AccountLocalDataSourceImpl
import com.telmelia.storage.room.datasource.BillingLocalDataSource
import com.telmelia.storage.room.datasource.CommunicationLocalDataSourceImpl
import com.telmelia.storage.room.datasource.LastMigratedVersionDataSourceImpl
import com.telmelia.storage.room.datasource.SettingsLocalDataSourceImpl
import com.telmelia.voice.VoiceStateHolder

import kotlinx.coroutines.flow.flowOf

/**
 * The same pair of providers can serve different ids. The meaning of firstProvider and
 * secondProvider depends entirely on providerId.
 */
class DependencyProvider4(
    private val firstProvider: Provider2,
    private val secondProvider: Provider2,
    private val providerId: Int
) :
    Provider2 {
    override fun get(): Any {
        // The numbered cases cover 0 through 28. Any other value, including negative ones, falls
        // to the else branch and builds the authentication-state process.
        return when (providerId) {
            0 -> AddPropertyViewModel(
                firstProvider.get() as AnalyticsTracker,
                secondProvider.get() as ResourceHelper
            )

            1 -> {
                // Values are fetched in provider order, but PlayServicesContext takes the
                // availability first and the context second.
                val context = firstProvider.get() as Context
                val availability = secondProvider.get() as GoogleApiAvailability
                PlayServicesContext(availability, context)
            }

            // The scope is the shared SupervisorCoroutineScope object rather than a value from
            // either provider; only the scheduler and the contacts source come from the providers.
            2 -> DeviceContactObserver(
                SupervisorCoroutineScope,
                firstProvider.get() as SyncWorkScheduler,
                run {
                    val instance = secondProvider.get() as DeviceContactsSource
                    instance
                }
            )

            3 -> {
                val context = firstProvider.get() as Context
                val instance = secondProvider.get() as DeviceProfile
                // The provided Context must be the Application itself; any other Context, such as
                // an Activity, fails this cast.
                val application = context as Application
                // The feature-flag key comes from the current build environment's config, not from
                // either provider.
                val featureFlagKey = BuildEnvironment.current.config.featureFlagApiKey()
                val baseOs = Build.VERSION.BASE_OS
                FeatureStatusProviderImpl(
                    application,
                    featureFlagKey,
                    AppInfo(instance.versionCode, instance.versionName),
                )
            }

            4 -> {
                val context = firstProvider.get() as Context
                // One context feeds two places: the file manager receives it directly, and it is
                // also wrapped, together with 0, in a ContextStringFunction. A new
                // CoroutineDispatchers is created on each call.
                FileManagerImpl(
                    context,
                    CoroutineDispatchers(),
                    secondProvider.get() as FileStorageConfig,
                    ContextStringFunction(context, 0),
                )
            }

            5 -> PlayStoreInAppUpdateManager(
                firstProvider.get() as a,
                secondProvider.get() as FeatureFlags3
            )

            6 -> CallNotificationBuilder(
                firstProvider.get() as Context,
                secondProvider.get() as ResourceHelper
            )

            7 -> {
                val holder = firstProvider.get() as WakeLockHolder2
                val sensor = secondProvider.get() as ProximitySensorSource
                // The constructor order differs from the fetch order: sensor first, then the
                // shared scope, then the wake-lock holder.
                ProximityWakeLockProcess(sensor, SupervisorCoroutineScope, holder)
            }

            8 -> {
                val voiceStateHolder = firstProvider.get() as VoiceStateHolder
                val featureFlags = secondProvider.get() as FeatureFlags3
                // The feature flags come first in the constructor, although the voice state holder
                // is fetched first.
                CanPlaceCallUseCase(featureFlags, voiceStateHolder)
            }

            9 -> ObserveAdditionalCallsUseCase(
                firstProvider.get() as VoiceStateHolder,
                secondProvider.get() as VoiceRepositoryImpl
            )

            10 -> ContactDisplayFormatter(
                firstProvider.get() as ContactStore,
                secondProvider.get() as ResourceHelper
            )

            11 -> DatabaseProvider(
                firstProvider.get() as ContextHolder,
                secondProvider.get() as DatabaseClearer
            )

            12 -> EmergencyCallHandoff(
                firstProvider.get() as Context,
                secondProvider.get() as FeatureFlags3
            )

            13 -> FirebaseDebuggingSettingsViewModel(
                firstProvider.get() as PushTokenRepository,
                secondProvider.get() as QueueProcessor
            )

            14 -> FlexibleUpdateViewModel(
                playStoreUpdateManager = firstProvider.get() as PlayStoreInAppUpdateManager,
                resourceHelper = secondProvider.get() as ResourceHelper,
            )

            15 -> ForceUpdateViewModel(
                deviceProfile = firstProvider.get() as DeviceProfile,
                playStoreUpdateManager = secondProvider.get() as PlayStoreInAppUpdateManager
            )

            16 -> GifSearchViewModel(
                firstProvider.get() as GifRepository,
                secondProvider.get() as SearchGifsUseCaseSpec
            )

            17 -> TrustEventFlow(
                firstProvider.get() as SetEnvironmentUseCase,
                secondProvider.get() as DefaultStyles3
            )

            // Builds a ResultPair holding the resource helper and the text formatter instead of a
            // single service, so callers receive both together.
            18 -> ResultPair(
                first = firstProvider.get() as ResourceHelper,
                second = secondProvider.get() as TextFormatter
            )

            19 -> ConversationHeaderFactory(
                firstProvider.get() as ResourceHelper,
                secondProvider.get() as GetConversationNameUseCase
            )

            20 -> ParticipantNameMapper(
                firstProvider.get() as ResourceHelper,
                secondProvider.get() as PhoneNumberRepository
            )

            21 -> TaskFeatureComponent(
                container = firstProvider.get() as q,
                component = secondProvider.get() as AppModule
            )

            // Unlike cases 23 to 25, this data source also receives the shared supervisor scope,
            // and it takes the database provider before the data store.
            22 -> AccountLocalDataSourceImpl(
                SupervisorCoroutineScope,
                firstProvider.get() as DatabaseProvider,
                secondProvider.get() as DataStore<Preferences>
            )

            23 -> {
                // Cases 23, 24 and 25 take the same inputs in the same order: the database
                // provider from the first provider and the data store from the second. The data
                // store is passed first to the constructor.
                val databaseProvider = firstProvider.get() as DatabaseProvider
                val dataStore = secondProvider.get() as DataStore<Preferences>
                BillingLocalDataSource(dataStore, databaseProvider)
            }

            24 -> {
                val databaseProvider = firstProvider.get() as DatabaseProvider
                val dataStore = secondProvider.get() as DataStore<Preferences>
                CommunicationLocalDataSourceImpl(dataStore, databaseProvider)
            }

            25 -> {
                val databaseProvider = firstProvider.get() as DatabaseProvider
                val dataStore = secondProvider.get() as DataStore<Preferences>
                LastMigratedVersionDataSourceImpl(dataStore, databaseProvider)
            }

            26 -> {
                val context = firstProvider.get() as Context
                val selectedEnvironmentDataStore = secondProvider.get() as DataStorePair
                // The settings store is read from the context's settingsDataStore extension. The
                // second provider supplies only the selected-environment pair.
                SettingsLocalDataSourceImpl(context.settingsDataStore, selectedEnvironmentDataStore)
            }

            27 -> {
                val context = firstProvider.get() as Context
                val profile = secondProvider.get() as DeviceProfile
                // The enabling flag is a flow that emits a single true, so analytics is switched
                // on here regardless of any provider.
                val featureFlag = flowOf(true)
                // The API key comes from the build-environment config, and only the profile's
                // version name is passed on.
                val apiKey = BuildEnvironment.current.config.analyticsApiKey()
                AmplitudeAnalyticsDestination(
                    SupervisorCoroutineScope,
                    featureFlag,
                    context,
                    apiKey,
                    profile.versionName
                )
            }

            28 -> PushNotificationQueueProcessor(
                SupervisorCoroutineScope,
                firstProvider.get() as PushNotificationPresenter,
                secondProvider.get() as QueueProcessor,
                CoroutineDispatchers()
            )

            else -> {
                // This fallback runs for every id outside 0 to 28. Its arguments are reordered as
                // listener, shared scope, then auth-state holder.
                val authStateHolder = firstProvider.get() as AuthStateHolder
                val listener = secondProvider.get() as AuthStateListener
                KeepAuthenticationStateUpdatedProcess(listener, SupervisorCoroutineScope, authStateHolder)
            }
        }
    }
}
