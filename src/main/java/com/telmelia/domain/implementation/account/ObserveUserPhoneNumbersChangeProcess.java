package com.telmelia.domain.implementation.account;

import com.telmelia.data.implementation.repository.AccountRepositoryImpl;
import com.telmelia.logging.logger.LogLevel;

import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import unnamed.StartProcessKt;
import unnamed.LogLevelDefaults2;
import unnamed.LoggedFlowUseCase;
import unnamed.CommunicationRepository;
import unnamed.ServiceContext;
import unnamed.SupervisorCoroutineScope;
import unnamed.SyncLocalDataSource;
import unnamed.EmptySerializer;
import unnamed.UseCaseContext;
import unnamed.UseCaseParams;

public final class ObserveUserPhoneNumbersChangeProcess implements LoggedFlowUseCase<UseCaseParams> {
   public final AccountRepositoryImpl repository;
   public final SupervisorCoroutineScope scope;
   public final SyncLocalDataSource phoneNumberSync;
   public final CommunicationRepository settings;

   public ObserveUserPhoneNumbersChangeProcess(AccountRepositoryImpl repository, SupervisorCoroutineScope scope, SyncLocalDataSource phoneNumberSync, CommunicationRepository settings) {
      this.repository = repository;
      this.scope = scope;
      this.phoneNumberSync = phoneNumberSync;
      this.settings = settings;
   }

   @Override
   public final Set getTags() {
      return SetsKt.emptySet();
   }

   @Override
   public final LogLevel getLogLevel() {
      return LogLevelDefaults2.current.useCaseLogLevel;
   }

   @Override
   public final Object createFlow(UseCaseContext useCaseContext, UseCaseParams args) {
      ServiceContext serviceContext = useCaseContext.serviceContext;
      // The same service context is used for the phone numbers, selected number and account observed
      // below.
      Flow userPhoneNumbers = this.repository.observeUserPhoneNumbersWithUnreadCounts(serviceContext);
      // Deduplicated after mapping, so re-emissions that map to the same value do not rerun the
      // change action.
      Flow flow = FlowKt.distinctUntilChanged(ObserveUserPhoneNumbersChangeFlowKt.userPhoneNumberIds(userPhoneNumbers));
      Flow workflow = FlowKt.onEach(flow, ObserveUserPhoneNumbersChangeFlowKt.onUserPhoneNumbersChanged(this.repository, useCaseContext, this.phoneNumberSync, this.settings));
      // This launch and the combine below collect `flow` separately, so the upstream phone-number
      // observation runs once for each of them.
      FlowKt.launchIn(workflow, this.scope);
      Flow organizations = this.repository.observeSelectedNumber(serviceContext);
      // Selection emissions that map to the same value are dropped before they reach combine.
      Flow organizationId = FlowKt.distinctUntilChanged(ObserveUserPhoneNumbersChangeFlowKt.selectedPhoneNumberId(organizations));
      Flow account = FlowKt.distinctUntilChanged(ObserveUserPhoneNumbersChangeFlowKt.phoneNumbersOrder(this.repository.observeAccountWithSettings(serviceContext)));
      // combine emits nothing until phone numbers, selection and account have each emitted
      // once. After that, any change in one of them reruns the action with the latest of all
      // three.
      FlowKt.launchIn(FlowKt.combine(flow, organizationId, account, ObserveUserPhoneNumbersChangeFlowKt.selectPhoneNumber(useCaseContext, this.repository)), this.scope);
      return Unit.INSTANCE;
   }

   @Override
   public final String getName() {
      return "ObserveUserPhoneNumbersChangeProcess";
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
