/*
 * Starts a background job that takes each event from the channel returned by the repository's
 * getLogoutEvents and hands it to the injected two-argument action. createFlow turns that channel
 * into a flow, attaches the handler built from the action with onEach, and launches the result in
 * the supplied scope. It returns Unit at once, and collection keeps running in that scope. start
 * only passes this process and its args to startProcess.
 */
package com.telmelia.domain.implementation.account;

import com.telmelia.data.implementation.repository.NotificationRepositoryImpl;
import com.telmelia.logging.logger.LogLevel;

import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import unnamed.StartProcessKt;
import unnamed.LogLevelDefaults2;
import unnamed.LoggedFlowUseCase;
import unnamed.ServiceContext;
import unnamed.SupervisorCoroutineScope;
import unnamed.EmptySerializer;
import unnamed.UseCaseContext;
import unnamed.UseCaseParams;

/**
 * A process that observes local notifications and passes each one to the notification action.
 */
public final class ObserveLocalNotificationsProcess implements LoggedFlowUseCase<UseCaseParams> {
  public final NotificationRepositoryImpl repository;
  public final SupervisorCoroutineScope scope;
  /**
   * Raw-typed action; the handler built from it in createFlow is what onEach calls for each event.
   */
  public final Function2 notificationAction;
  
  public ObserveLocalNotificationsProcess(NotificationRepositoryImpl repo, SupervisorCoroutineScope scope, Function2 notificationAction) {
    this.repository = repo;
    this.scope = scope;
    this.notificationAction = notificationAction;
  }
  
  @Override
  public final Set getTags() {
    return SetsKt.emptySet();
  }
  
  @Override
  public final LogLevel getLogLevel() {
    // Read from the shared defaults on every call, so a change there applies without rebuilding
    // the process.
    return LogLevelDefaults2.current.useCaseLogLevel;
  }
  
  @Override
  public final Object createFlow(UseCaseContext useCaseContext, UseCaseParams args) {
    // receiveAsFlow takes elements out of the channel, so each event reaches only one collector;
    // collecting this flow twice would split the events between the two collectors.
    Flow notificationsFlow = FlowKt.receiveAsFlow(this.repository.getLogoutEvents());
    Flow workflow = FlowKt.onEach(notificationsFlow, ObserveLocalNotificationsProcessKt.observeLocalNotificationsHandler(this.notificationAction));
    // launchIn does not suspend; the job runs until the scope is cancelled or the channel is
    // closed.
    FlowKt.launchIn(workflow, this.scope);
    return Unit.INSTANCE;
  }
  
  @Override
  public final String getName() {
    return "ObserveLocalNotificationsProcess";
  }
  
  @Override
  public final Map getLogFields(UseCaseParams args) {
    return MapsKt.emptyMap();
  }
  
  @Override
  public final Object start(UseCaseParams args, ServiceContext serviceContext) {
    // args must be an EmptySerializer, as startProcess gives, or the cast throws
    // ClassCastException.
    StartProcessKt.startProcess(this, (EmptySerializer) args, null);
    return Unit.INSTANCE;
  }
}
