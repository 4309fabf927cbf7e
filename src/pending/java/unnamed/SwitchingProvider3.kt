/*
 * Serves as a single provider type that builds one of many objects, chosen by a fixed integer id,
 * from the values of two wrapped providers. Each call to get reads first, then second, casts both
 * to the types that id expects, and passes them to a constructor or factory, sometimes in reverse
 * order. Nothing is cached here. Ids 0 to 28 each have a branch, and every other id falls to the
 * last one. Types built by some branches are the types other branches read from their providers:
 * for example, the notification data source built by id 2 is what id 7 reads.
 */
package unnamed

import android.content.Context
import com.google.android.gms.common.GoogleApiAvailability
import com.telmelia.data.implementation.repository.AccountRepositoryImpl
import com.telmelia.data.implementation.repository.BillingRepositoryImpl
import com.telmelia.data.implementation.repository.FirebaseTokenRepositoryImpl
import com.telmelia.data.implementation.repository.NotificationRepositoryImpl
import com.telmelia.data.implementation.repository.PreferencesRepository
import com.telmelia.data.implementation.repository.RegistrationRepository
import com.telmelia.data.implementation.repository.SearchRepositoryImpl
import com.telmelia.data.implementation.repository.UploadRepository
import com.telmelia.data.implementation.repository.VoiceRepositoryImpl
import com.telmelia.domain.implementation.call.usecase.AddParticipantsToCallUseCase
import com.telmelia.domain.implementation.call.usecase.EndCallUseCase
import com.telmelia.domain.implementation.call.usecase.LeaveCallUseCase
import com.telmelia.domain.implementation.inbox.usecase.CanFilterCallLabelsUseCase
import com.telmelia.domain.implementation.inbox.usecase.FindConversationUseCase
import com.telmelia.domain.implementation.legacy.GetAttachmentUploadUrlsUseCase
import com.telmelia.domain.implementation.legacy.ObserveMatchingParticipantUseCase
import com.telmelia.domain.implementation.trust.usecase.DeletePushTokenUseCase
import com.telmelia.domain.implementation.trust.usecase.GetPushTokenUseCase
import com.telmelia.domain.implementation.trust.usecase.VerifySessionUseCase
import com.telmelia.domain.implementation.workspace.KeepLoggerDestinationsUpdatedProcess
import com.telmelia.domain.implementation.workspace.usecase.CheckHasCapabilityUseCase
import com.telmelia.domain.implementation.workspace.usecase.ConfirmContactSuggestionUseCase
import com.telmelia.domain.implementation.workspace.usecase.DeleteLocalDeviceContactsUseCase
import com.telmelia.domain.implementation.workspace.usecase.GetMatchingContactUseCase
import com.telmelia.domain.implementation.workspace.usecase.MarkAlertsAsOpenedUseCase
import com.telmelia.domain.implementation.workspace.usecase.MarkAlertsDeletedUseCase
import com.telmelia.domain.implementation.workspace.usecase.MarkAllAlertsAsReadUseCase
import com.telmelia.domain.implementation.workspace.usecase.ObserveAccountParticipantUseCase
import com.telmelia.domain.implementation.workspace.usecase.ObservePreferencesSettingsUseCase
import com.telmelia.feature.thirdparty.logger.destination.AmplitudeAnalyticsDestination
import com.telmelia.network.ktor.client.FilesHttpClientFactory
import com.telmelia.network.ktor.datasource.NotificationRemoteDataSourceImpl
import com.telmelia.network.ktor.socket.SocketClient
import com.telmelia.storage.room.datasource.ApiLocalDataSourceV2
import io.ktor.client.engine.HttpClientEngine
import kotlin.time.Clock

/**
 * Builds the dependency selected by [id] from the values of the two wrapped providers.
 */
class SwitchingProvider(
    private val first: Provider<*>,
    private val second: Provider<*>,
    private val id: Int,
) : Provider<Any> {
    /**
     * A provider holding the wrong type fails here with ClassCastException when get runs, not when
     * the provider is created; every branch calls first.get() before second.get().
     */
    override fun get(): Any =
        when (this.id) {

            0 -> {
                // The dispatcher is the fixed DEFAULT rather than a provider value, and it is
                // passed to checkProvided before the process is built.
                val dispatcherProvider = DispatcherProvider.DEFAULT
                ProvidesChecks.checkProvided(dispatcherProvider)
                val flagsRepository = first.get() as FeatureFlagsRepository
                val amplitudeDestination = second.get() as AmplitudeAnalyticsDestination
                KeepLoggerDestinationsUpdatedProcess(
                    flagsRepository,
                    dispatcherProvider,
                    amplitudeDestination,
                )
            }
            1 -> {
                // The three interceptors are taken from one NetworkInterceptors value and passed
                // to the factory in this order: error, conversation rate limit, then traces.
                val engine = first.get() as HttpClientEngine
                val networkInterceptors = second.get() as NetworkInterceptors
                FilesHttpClientFactory.createFilesHttpClient(
                    engine,
                    listOf(
                        networkInterceptors.errorInterceptor,
                        networkInterceptors.conversationRateLimitErrorInterceptor,
                        networkInterceptors.datadogTracesInterceptor,
                    )
                )
            }
            2 -> {
                val serviceLocator = first.get() as RemoteServiceLocator
                val socketClient = second.get() as SocketClient
                // The first argument is computed from SiftConfigHolder.current at the moment get
                // runs, so each call reflects the config current then.
                NotificationRemoteDataSourceImpl(
                    ContactLocalMapper.toAnchorBehavior(SiftConfigHolder.current),
                    serviceLocator,
                    socketClient,
                )
            }
            3 -> {
                val registrationApi = first.get() as RegistrationApi
                val apiLocalDataSourceV2 = second.get() as ApiLocalDataSourceV2
                // Arguments go in reverse of provider order: the local data source from second
                // comes before the API from first.
                RegistrationRepository(
                    apiLocalDataSourceV2,
                    registrationApi,
                )
            }
            4 -> {
                val billingRemoteSource = first.get() as BillingRemoteSource
                val sessionLocalSource = second.get() as SessionLocalSource
                // Provider order and constructor order match here, with the remote source first.
                BillingRepositoryImpl(
                    billingRemoteSource,
                    sessionLocalSource,
                )
            }
            5 -> {
                val searchRemoteSource = first.get() as SearchRemoteSource
                val searchLocalSource = second.get() as SearchLocalSource
                // The remote and local search sources keep provider order.
                SearchRepositoryImpl(
                    searchRemoteSource,
                    searchLocalSource,
                )
            }
            6 -> {
                val firebaseTokenSource = first.get() as FirebaseTokenSource
                val firebaseIdTokenExchange = second.get() as FirebaseIdTokenExchange
                // Reversed: the token exchange from second comes before the token source from
                // first.
                FirebaseTokenRepositoryImpl(
                    firebaseIdTokenExchange,
                    firebaseTokenSource,
                )
            }
            7 -> {
                val notificationRemoteDataSource = first.get() as NotificationRemoteDataSourceImpl
                val currentUserProvider = second.get() as CurrentUserProvider
                // first must yield the same data source type that id 2 builds.
                NotificationRepositoryImpl(
                    notificationRemoteDataSource,
                    currentUserProvider,
                )
            }
            8 -> {
                val resourceHelper = first.get() as ResourceHelper
                val verifySessionUseCase = second.get() as VerifySessionUseCase
                // Builds a new TrustViewModel on each get call.
                TrustViewModel(
                    resourceHelper,
                    verifySessionUseCase,
                )
            }
            9 -> {
                val voiceRepositoryImpl = first.get() as VoiceRepositoryImpl
                val contactMapper = second.get() as ContactMapper
                // The voice repository comes from first and the contact mapper from second, in
                // constructor order.
                AddParticipantsToCallUseCase(
                    voiceRepositoryImpl,
                    contactMapper,
                )
            }
            10 -> {
                val checkHasCapability = first.get() as CheckHasCapabilityUseCase
                val getSelectedPhoneNumberUseCase = second.get() as GetSelectedPhoneNumberUseCase
                // The capability check comes from first and the selected phone number use case
                // from second, in constructor order.
                CanFilterCallLabelsUseCase(
                    checkHasCapability,
                    getSelectedPhoneNumberUseCase,
                )
            }
            11 -> {
                val context = first.get() as Context
                val apiAvailability = second.get() as GoogleApiAvailability
                // Reversed: the GoogleApiAvailability from second is passed before the Context
                // from first.
                GooglePlayServicesAvailabilityCheckUseCase(
                    apiAvailability,
                    context,
                )
            }
            12 -> {
                val contactSuggestionRepo = first.get() as ContactSuggestionRepository
                val repository = second.get() as InboxRepository
                // Ids 12, 13, 17 and 19 all read ContactSuggestionRepository: from first in 12, 13
                // and 19, and from second in 17.
                ConfirmContactSuggestionUseCase(
                    contactSuggestionRepo,
                    repository,
                )
            }
            13 -> {
                val contactSuggestionRepo = first.get() as ContactSuggestionRepository
                val contactDao = second.get() as ContactDao
                // Pairs the suggestion repository with ContactDao; this is the only branch that
                // reads ContactDao.
                DeleteLocalDeviceContactsUseCase(
                    contactSuggestionRepo,
                    contactDao,
                )
            }
            14 -> {
                val playServicesContext = first.get() as PlayServicesContext
                val firebaseTokenRepositoryImpl = second.get() as FirebaseTokenRepositoryImpl
                // Ids 14 and 20 read the same two types in the same order and differ only in the
                // use case built.
                DeletePushTokenUseCase(
                    playServicesContext,
                    firebaseTokenRepositoryImpl,
                )
            }
            15 -> {
                val voiceRepositoryImpl = first.get() as VoiceRepositoryImpl
                val callManager = second.get() as CallManager
                // Reversed: CallManager from second goes first. Id 22 reads the same two types
                // with the providers swapped, so the two ids need their providers in opposite
                // order.
                EndCallUseCase(
                    callManager,
                    voiceRepositoryImpl,
                )
            }
            16 -> {
                val accountRepositoryImpl = first.get() as AccountRepositoryImpl
                val repository = second.get() as InboxRepository
                // The account repository comes from first and the inbox repository from second,
                // matching constructor order.
                FindConversationUseCase(
                    accountRepositoryImpl,
                    repository,
                )
            }
            17 -> {
                val accountRepositoryImpl = first.get() as AccountRepositoryImpl
                val contactSuggestionRepo = second.get() as ContactSuggestionRepository
                // Builds the type that id 27 expects from its first provider.
                ObserveMatchingParticipantUseCase(
                    accountRepositoryImpl,
                    contactSuggestionRepo,
                )
            }
            18 -> {
                val storageUploader = first.get() as UploadRepository
                val uriResolver = second.get() as ContentUriResolver
                // Reversed: the uri resolver from second is passed before the upload repository
                // from first.
                GetAttachmentUploadUrlsUseCase(
                    uriResolver,
                    storageUploader,
                )
            }
            19 -> {
                // ContactMatcher is created fresh on every call instead of coming from a provider.
                val contactMatcher = ContactMatcher()
                val contactSuggestionRepo = first.get() as ContactSuggestionRepository
                val repository = second.get() as InboxRepository
                // Constructor order is the matcher, then second's inbox repository, then first's
                // suggestion repository.
                GetMatchingContactUseCase(
                    contactMatcher,
                    repository,
                    contactSuggestionRepo,
                )
            }
            20 -> {
                val playServicesContext = first.get() as PlayServicesContext
                val firebaseTokenRepositoryImpl = second.get() as FirebaseTokenRepositoryImpl
                GetPushTokenUseCase(
                    playServicesContext,
                    firebaseTokenRepositoryImpl,
                )
            }
            21 -> {
                val accountRepositoryImpl = first.get() as AccountRepositoryImpl
                val uriResolver = second.get() as ContentUriResolver
                // Reversed: the uri resolver from second comes before the account repository from
                // first.
                HandleMainFragmentLinkUseCase(
                    uriResolver,
                    accountRepositoryImpl,
                )
            }
            22 -> {
                val callManager = first.get() as CallManager
                val voiceRepositoryImpl = second.get() as VoiceRepositoryImpl
                // Same constructor order as id 15, but the provider order is swapped: here first
                // must yield CallManager.
                LeaveCallUseCase(
                    callManager,
                    voiceRepositoryImpl,
                )
            }
            23 -> {
                val accountRepositoryImpl = first.get() as AccountRepositoryImpl
                val clock = second.get() as Clock
                // Ids 23, 24 and 25 take the same account repository and Clock from the same
                // providers and differ only in the alert use case built.
                MarkAlertsAsOpenedUseCase(
                    accountRepositoryImpl,
                    clock,
                )
            }
            24 -> {
                val accountRepositoryImpl = first.get() as AccountRepositoryImpl
                val clock = second.get() as Clock
                MarkAlertsDeletedUseCase(
                    accountRepositoryImpl,
                    clock,
                )
            }
            25 -> {
                val accountRepositoryImpl = first.get() as AccountRepositoryImpl
                val clock = second.get() as Clock
                MarkAllAlertsAsReadUseCase(
                    accountRepositoryImpl,
                    clock,
                )
            }
            26 -> {
                val accountRepositoryImpl = first.get() as AccountRepositoryImpl
                val repository = second.get() as InboxRepository
                // Builds the type that the fallback branch expects from its first provider.
                ShouldUseTeamInboxUseCase(
                    accountRepositoryImpl,
                    repository,
                )
            }
            27 -> {
                val observeMatchingParticipantUseCase = first.get() as ObserveMatchingParticipantUseCase
                val observeAccountParticipantUseCase = second.get() as ObserveAccountParticipantUseCase
                // Reversed: the account participant use case from second comes before the matching
                // participant use case from first.
                ObserveParticipantsUseCase(
                    observeAccountParticipantUseCase,
                    observeMatchingParticipantUseCase,
                )
            }
            28 -> {
                val preferencesRepository = first.get() as PreferencesRepository
                val accountRepositoryImpl = second.get() as AccountRepositoryImpl
                // Reversed: the account repository from second is passed first, and the
                // preferences repository from first second.
                ObservePreferencesSettingsUseCase(
                    accountRepositoryImpl,
                    preferencesRepository,
                )
            }
            else -> {
                // Reached by any id outside 0 to 28, including negative ones, so an unknown id
                // builds this use case instead of failing.
                val shouldUseTeamInboxUseCase = first.get() as ShouldUseTeamInboxUseCase
                val repository = second.get() as InboxRepository
                ObserveTeamConversationsUseCase(
                    shouldUseTeamInboxUseCase,
                    repository,
                )
            }
        }
}
