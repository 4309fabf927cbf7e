/*
 * Drives call notifications from voice events: every event in the queue goes to one handler built
 * from eleven collaborators, among them the notification builder, avatar image downloader,
 * resource helper, participant and phone-number lookups, focused-call observer, service and
 * vibration controllers, and the Android Context. start passes the params to startProcess and
 * returns its result; createFlow launches the collection in the supervisor scope, with handling on
 * the main dispatcher, and returns the Job. The events queue and scope are used only to set up the
 * collection and never reach the handler.
 */
package com.telmelia.feature.voice;

import android.content.Context;

import com.telmelia.domain.implementation.legacy.ObserveMatchingParticipantUseCase;
import com.telmelia.feature.notification.AvatarImageDownloader;
import com.telmelia.logging.logger.LogLevel;
import com.telmelia.voice.events.VoiceEventsQueue;

import java.util.Map;
import java.util.Set;

import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;

import unnamed.StartProcessKt;
import unnamed.CallNotificationBuilder;
import unnamed.EmptySerializer;
import unnamed.LogLevelDefaults2;
import unnamed.LoggedFlowUseCase;
import unnamed.NotificationManager2;
import unnamed.ObserveFocusedCallUseCase;
import unnamed.ObserveUserPhoneNumbersUseCase;
import unnamed.PreferencesStore;
import unnamed.ResourceHelper;
import unnamed.ServiceContext;
import unnamed.SupervisorCoroutineScope;
import unnamed.UseCaseContext;
import unnamed.UseCaseParams;
import unnamed.VibrationController;
import unnamed.VoiceServiceController;

/**
 * Use case that drives call notifications from voice events. It holds its collaborators and
 * forwards all of them to one handler. The tree's NotificationSettings, Localization and
 * IncomingCallDataProvider stand nowhere in the build (nothing known reads them) and are not held.
 */
public final class ObserveVoiceServiceNotificationProcess implements LoggedFlowUseCase<UseCaseParams> {
  public final CallNotificationBuilder callNotificationBuilder;
  public final VoiceServiceController serviceController;
  public final VibrationController dispatcherHolder;
  public final ResourceHelper resourceHelper;
  public final ObserveUserPhoneNumbersUseCase tokenStore;
  public final AvatarImageDownloader avatarBitmapLoader;
  public final ObserveMatchingParticipantUseCase legacySettings;
  public final NotificationManager2 voiceClient;
  /**
   * An Android Context held for the use case's lifetime and passed straight to the handler.
   */
  public final Context context;
  public final ObserveFocusedCallUseCase callRepository;
  public final PreferencesStore clock;
  /**
   * Source of every event the handler sees; the handler is not given the queue itself.
   */
  public final VoiceEventsQueue events;
  public final SupervisorCoroutineScope scope;

  /**
   * Parameter order differs from both the field order and the handler's argument order, so adding
   * or moving a collaborator means updating all three lists.
   */
  public ObserveVoiceServiceNotificationProcess(
    VoiceEventsQueue events,
    SupervisorCoroutineScope scope,
    NotificationManager2 voiceClient,
    PreferencesStore clock,
    Context context,
    ResourceHelper resourceHelper,
    AvatarImageDownloader avatarBitmapLoader,
    CallNotificationBuilder callNotificationBuilder,
    ObserveMatchingParticipantUseCase legacySettings,
    ObserveUserPhoneNumbersUseCase tokenStore,
    VoiceServiceController serviceController,
    ObserveFocusedCallUseCase callRepository,
    VibrationController dispatcherHolder
  ) {
    this.events = events;
    this.scope = scope;
    this.voiceClient = voiceClient;
    this.clock = clock;
    this.context = context;
    this.resourceHelper = resourceHelper;
    this.avatarBitmapLoader = avatarBitmapLoader;
    this.callNotificationBuilder = callNotificationBuilder;
    this.legacySettings = legacySettings;
    this.tokenStore = tokenStore;
    this.serviceController = serviceController;
    this.callRepository = callRepository;
    this.dispatcherHolder = dispatcherHolder;
  }

  @Override
  public final Object start(UseCaseParams params, ServiceContext serviceContext) {
    // Params must be an EmptySerializer or the cast throws. The started process's Job is
    // returned.
    return StartProcessKt.startProcess(this, (EmptySerializer) params, null);
  }

  @Override
  public final Object createFlow(UseCaseContext context, UseCaseParams params) {
    // Events are handled on the main dispatcher.
    return FlowKt.launchIn(
      FlowKt.flowOn(
        FlowKt.onEach(
          this.events.events,
          ObserveVoiceServiceNotificationProcessKt.observeVoiceServiceNotificationHandler(
            this.voiceClient,
            this.clock,
            this.context,
            this.resourceHelper,
            this.avatarBitmapLoader,
            this.callNotificationBuilder,
            this.legacySettings,
            this.tokenStore,
            this.serviceController,
            this.callRepository,
            this.dispatcherHolder
          )
        ),
        Dispatchers.getMain()
      ),
      this.scope
    );
  }

  @Override
  public final String getName() {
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
    // Evaluated per call from the shared default rather than stored.
    return LogLevelDefaults2.current.useCaseLogLevel;
  }
}
