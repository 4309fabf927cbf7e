/*
 * Acts as a Provider whose get builds a new object on every call: a legacy socket event processor,
 * a socket client, a start-call use case, a handle-call use case, a conversations observer or a
 * voice call manager. The four typed secondary constructors fix id to 0, 1, 2 or 5, and ids 3 and
 * 4 are reached only through the primary constructor. Each branch reads its providers and casts
 * their results, so a provider placed in the wrong slot fails with a ClassCastException only when
 * get runs.
 */
package unnamed

import com.telmelia.common.coroutine.CoroutineScopes
import com.telmelia.data.implementation.repository.CallRepository
import com.telmelia.domain.implementation.call.usecase.ActiveCallUseCase
import com.telmelia.domain.implementation.call.usecase.CallStateUseCase
import com.telmelia.domain.implementation.call.usecase.HandleCallUseCase
import com.telmelia.domain.implementation.call.usecase.StartCallUseCase
import com.telmelia.domain.implementation.inbox.usecase.InboxFilterUseCase
import com.telmelia.domain.implementation.inbox.usecase.ObserveConversationsUseCase
import com.telmelia.domain.implementation.inbox.usecase.ObserveInboxUseCase
import com.telmelia.domain.implementation.legacy.LegacySocketEventProcessor
import com.telmelia.domain.implementation.workspace.usecase.ObserveMembersUseCase
import com.telmelia.domain.implementation.workspace.usecase.ObserveWorkspaceUseCase
import com.telmelia.feature.sync.SyncManager
import com.telmelia.feature.voice.VoiceCallManager
import com.telmelia.identity.auth.AuthManager
import com.telmelia.network.ktor.socket.SocketClient
import com.telmelia.voice.VoiceClient
import com.telmelia.voice.events.VoiceEvents

/** Builds one of several bindings, chosen by [id], from up to four dependency providers. */
internal class SwitchingProvider4(
  val firstProvider: Provider<*>,
  val secondProvider: Provider<*>,
  val thirdProvider: Provider<*>,
  val fourthProvider: Provider<*>,
  val id: Int,
) : Provider<Any> {

  /**
   * Typed constructor for id 2; its parameter order differs from the primary one, so each provider
   * is forwarded by slot name, not by position.
   */
  constructor(
    firstProvider: PhoneNumberRepositoryProvider,
    thirdProvider: WorkspaceUseCaseProvider,
    fourthProvider: WorkspaceUseCaseProvider,
    secondProvider: Provider<*>,
  ) : this(firstProvider, secondProvider, thirdProvider, fourthProvider, 2)

  /**
   * Typed constructor for id 1, which takes the AuthManagerProvider in the fourth slot.
   */
  constructor(
    firstProvider: Provider<*>,
    secondProvider: Provider<*>,
    fourthProvider: AuthManagerProvider,
    thirdProvider: Provider<*>,
  ) : this(firstProvider, secondProvider, thirdProvider, fourthProvider, 1)

  /**
   * Typed constructor for id 5, the else branch, with voice settings in the second slot and two
   * VoiceProviders in the third and fourth.
   */
  constructor(
    secondProvider: VoiceSettingsProvider,
    thirdProvider: VoiceProvider,
    fourthProvider: VoiceProvider,
    firstProvider: Provider<*>,
  ) : this(firstProvider, secondProvider, thirdProvider, fourthProvider, 5)

  /**
   * Typed constructor for id 0, which puts the SocketEventBusProvider in the fourth slot.
   */
  constructor(
    firstProvider: Provider<*>,
    fourthProvider: SocketEventBusProvider,
    secondProvider: Provider<*>,
    thirdProvider: Provider<*>,
  ) : this(firstProvider, secondProvider, thirdProvider, fourthProvider, 0)

  /**
   * Any id other than 0 to 4, including 5, falls to the last branch, so an unexpected id still
   * yields a voice call manager.
   */
  override fun get(): Any {
    return when (id) {
      0 -> {
        // Dispatchers come from the shared AppDispatchers instance rather than from a provider,
        // and they go through ProvisionChecks.checkProvided before any provider is read.
        val dispatchers = AppDispatchers.instance
        ProvisionChecks.checkProvided(dispatchers)
        val scopes = firstProvider.get() as CoroutineScopes
        val eventBus = (fourthProvider as SocketEventBusProvider).get() as SocketEventBus
        val logger = secondProvider.get() as AppLogger
        val syncManager = thirdProvider.get() as SyncManager
        val events = eventBus.events
        // Only the bus's event stream is passed on, together with the sync delay from SyncConfig.
        LegacySocketEventProcessor(scopes, logger, dispatchers, events, SyncConfig.delayMillis, syncManager)
      }

      1 -> {
        val dispatchers = AppDispatchers.instance
        ProvisionChecks.checkProvided(dispatchers)
        val sessionStore = firstProvider.get() as SessionStore
        val networkMonitor = secondProvider.get() as NetworkMonitor
        val authManager = (fourthProvider as AuthManagerProvider).get() as AuthManager
        val logger = thirdProvider.get() as AppLogger
        // Client info is derived from the current AppInfo instead of being injected.
        val clientInfo = ClientInfoMapper.toClientInfo(AppInfo.current)
        SocketClient(dispatchers, clientInfo, sessionStore, networkMonitor, authManager, logger)
      }

      2 -> {
        val phoneNumbers = firstProvider.get() as PhoneNumberRepository
        val firstWorkspaceUseCase = (thirdProvider as WorkspaceUseCaseProvider).get() as ObserveWorkspaceUseCase
        val secondWorkspaceUseCase = (fourthProvider as WorkspaceUseCaseProvider).get() as ObserveWorkspaceUseCase
        val contacts = secondProvider.get() as ContactRepository
        StartCallUseCase(phoneNumbers, firstWorkspaceUseCase, secondWorkspaceUseCase, contacts)
      }

      3 -> {
        val callRepository = firstProvider.get() as CallRepository
        val userRepository = secondProvider.get() as UserRepository
        val voiceClient = thirdProvider.get() as VoiceClient
        val callStateUseCase = (fourthProvider as CallStateUseCaseProvider).get() as CallStateUseCase
        // The arguments go in a different order from the one the providers were read in: the call
        // state use case comes second.
        HandleCallUseCase(callRepository, callStateUseCase, voiceClient, userRepository)
      }

      4 -> {
        val inboxRepository = firstProvider.get() as InboxRepository
        val observeInbox = secondProvider.get() as ObserveInboxUseCase
        val observeMembers = thirdProvider.get() as ObserveMembersUseCase
        val inboxFilter = (fourthProvider as InboxFilterUseCaseProvider).get() as InboxFilterUseCase
        ObserveConversationsUseCase(observeInbox, observeMembers, inboxRepository, inboxFilter)
      }

      else -> {
        val dispatchers = AppDispatchers.instance
        ProvisionChecks.checkProvided(dispatchers)
        val voiceSettings = (secondProvider as VoiceSettingsProvider).get() as VoiceSettings
        val activeCall = (thirdProvider as VoiceProvider).get() as ActiveCallUseCase
        val audioRouter = (fourthProvider as VoiceProvider).get() as AudioRouter
        val voiceEvents = firstProvider.get() as VoiceEvents
        VoiceCallManager(voiceEvents, dispatchers, voiceSettings, activeCall, audioRouter)
      }
    }
  }
}
