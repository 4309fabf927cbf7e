package com.telmelia.feature.voice;

import android.content.Context;

import com.telmelia.domain.implementation.legacy.ObserveMatchingParticipantUseCase;
import com.telmelia.feature.notification.AvatarBitmapLoader;
import com.telmelia.feature.voice.notification.IncomingCallDataProvider;
import com.telmelia.logging.logger.LogLevel;
import com.telmelia.voice.events.VoiceEventsQueue;

import java.util.Map;
import java.util.Set;

import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;

import unnamed.StartProcessKt;
import unnamed.CallNotificationBuilder;
import unnamed.ConversationRepository;
import unnamed.EmptySerializer;
import unnamed.LogLevelDefaults2;
import unnamed.LoggedFlowUseCase;
import unnamed.Localization;
import unnamed.NotificationManager2;
import unnamed.NotificationRepository;
import unnamed.NotificationSettings;
import unnamed.ObserveFocusedCallUseCase;
import unnamed.ResourceHelper;
import unnamed.ServiceContext;
import unnamed.SupervisorCoroutineScope;
import unnamed.UseCaseContext;
import unnamed.UseCaseParams;
import unnamed.VibrationController;
import unnamed.VoiceClock;

/**
 * Use case that drives call notifications from voice events. It holds sixteen collaborators and
 * forwards all of them to one handler.
 */
public final class ObserveVoiceServiceNotificationProcess implements LoggedFlowUseCase<UseCaseParams> {
  public final IncomingCallDataProvider notificationFactory;
  public final CallNotificationBuilder callNotificationBuilder;
  public final NotificationRepository serviceController;
  public final VibrationController dispatcherHolder;
  public final ResourceHelper resourceHelper;
  public final ConversationRepository tokenStore;
  public final AvatarBitmapLoader avatarBitmapLoader;
  public final ObserveMatchingParticipantUseCase legacySettings;
  public final NotificationSettings notificationSettings;
  public final Localization localization;
  public final NotificationManager2 voiceClient;
  public final Context context;
  public final ObserveFocusedCallUseCase callRepository;
  public final VoiceClock clock;
  public final VoiceEventsQueue events;
  public final SupervisorCoroutineScope scope;

  /**
   * The handler receives these in this constructor order, which differs from the field declaration
   * order. Keep the constructor, the fields and the handler call in step when adding one.
   */
  public ObserveVoiceServiceNotificationProcess(
    VoiceEventsQueue events,
    SupervisorCoroutineScope scope,
    NotificationManager2 voiceClient,
    VoiceClock clock,
    Context context,
    ResourceHelper resourceHelper,
    AvatarBitmapLoader avatarBitmapLoader,
    CallNotificationBuilder callNotificationBuilder,
    NotificationSettings notificationSettings,
    ObserveMatchingParticipantUseCase legacySettings,
    ConversationRepository tokenStore,
    NotificationRepository serviceController,
    ObserveFocusedCallUseCase callRepository,
    Localization localization,
    VibrationController dispatcherHolder,
    IncomingCallDataProvider notificationFactory
  ) {
    this.events = events;
    this.scope = scope;
    this.voiceClient = voiceClient;
    this.clock = clock;
    // The same Context is kept for the life of the use case and handed to the handler.
    this.context = context;
    this.resourceHelper = resourceHelper;
    this.avatarBitmapLoader = avatarBitmapLoader;
    this.callNotificationBuilder = callNotificationBuilder;
    this.notificationSettings = notificationSettings;
    this.legacySettings = legacySettings;
    this.tokenStore = tokenStore;
    this.serviceController = serviceController;
    this.callRepository = callRepository;
    this.localization = localization;
    this.dispatcherHolder = dispatcherHolder;
    this.notificationFactory = notificationFactory;
  }

  @Override
  public final Object start(UseCaseParams params, ServiceContext serviceContext) {
    // Params must be an EmptySerializer or the cast throws. The started process's Job is
    // returned.
    return StartProcessKt.startProcess(this, (EmptySerializer) params, null);
  }

  /**
   * flowOn runs the handler, with every collaborator, on main. The Job from launchIn is the only
   * way to stop it short of cancelling the scope.
   */
  @Override
  public final Object createFlow(UseCaseContext context, UseCaseParams params) {
    // Events are handled on the main dispatcher.
    return FlowKt.launchIn(
      FlowKt.flowOn(
        FlowKt.onEach(
          this.events.getEvents(),
          new ObserveVoiceServiceNotificationProcessKt$observeVoiceServiceNotificationProcess$1$1(
            this.voiceClient,
            this.clock,
            this.context,
            this.resourceHelper,
            this.avatarBitmapLoader,
            this.callNotificationBuilder,
            this.notificationSettings,
            this.legacySettings,
            this.tokenStore,
            this.serviceController,
            this.callRepository,
            this.localization,
            this.dispatcherHolder,
            this.notificationFactory,
            null
          )
        ),
        Dispatchers.getMain()
      ),
      this.scope
    );
  }

  @Override
  public final String getName() {
    // Fixed literal, so renaming the class does not change the reported name.
    return "ObserveVoiceServiceNotificationProcess";
  }

  @Override
  public final Set getTags() {
    return SetsKt.emptySet();
  }

  @Override
  public final Map getLogFields(UseCaseParams params) {
    return MapsKt.emptyMap();
  }

  @Override
  public final LogLevel getLogLevel() {
    // Read on every call from the current defaults.
    return LogLevelDefaults2.current.useCaseLogLevel;
  }
}
