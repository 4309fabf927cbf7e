/*
 * observe casts params to TollFreeNumberParams and builds five source flows, each falling back to
 * a single null emission for the phone number and its registration when there is no phone number
 * id. combine waits until every source has emitted once, then calls evaluateMessagingBlocked again
 * with the latest value of each source and the params' phone number list whenever any source
 * emits. distinctUntilChanged suppresses a result equal to the previous one. The registration read
 * is timed with Performance.trackFlow under a DBQuery context whose parent is the use case's
 * context.
 */
package com.telmelia.domain.implementation.workspace.usecase;

import com.telmelia.data.implementation.repository.AccountRepositoryImpl;
import com.telmelia.data.implementation.repository.RegistrationRepository;
import unnamed.ServiceContext;
import com.telmelia.logging.logger.LogLevel;
import com.telmelia.logging.performance.Performance;
import com.telmelia.storage.room.datasource.ApiLocalDataSourceImpl;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.jvm.functions.Function6;
import kotlinx.coroutines.flow.MutableStateFlow;

import com.telmelia.featureflag.FeatureStatusProvider;
import unnamed.LogConfig;
import unnamed.TaskRepository;
import unnamed.MemberEntity;
import unnamed.PhoneNumberEntity;
import unnamed.TollFreeNumberParams;
import unnamed.TollFreeNumberRegistrationEntity;
import unnamed.TooltipsFlagsEntity;
import unnamed.FlowUseCase;
import unnamed.UseCaseContext;
import unnamed.UseCaseParams;

/**
 * Emits whether messaging from a toll-free number is blocked. The value is recomputed from the
 * feature flag, account member, phone number, its toll-free registration and the tooltip flags
 * (whether the verification banner was dismissed), as a TollFreeBlockedResult.
 */
public final class ObserveIsMessagingBlockedFromTollFreeNumberUseCase implements FlowUseCase<UseCaseParams> {
   public final FeatureStatusProvider featureFlags;
   public final AccountRepositoryImpl accountRepository;
   public final TaskRepository subscriptionProvider;
   public final RegistrationRepository apiRepository;

   public ObserveIsMessagingBlockedFromTollFreeNumberUseCase(FeatureStatusProvider featureFlags, AccountRepositoryImpl accountRepository, TaskRepository subscriptionProvider, RegistrationRepository apiRepository) {
      this.featureFlags = featureFlags;
      this.accountRepository = accountRepository;
      this.subscriptionProvider = subscriptionProvider;
      this.apiRepository = apiRepository;
   }

   @Override
   public final String getName() {
      return "ObserveIsMessagingBlockedFromTollFreeNumberUseCase";
   }

   @Override
   public final Map getParams(UseCaseParams params) {
      return MapsKt.emptyMap();
   }

   @Override
   public final Set getRequiredKeys() {
      return SetsKt.emptySet();
   }

   @Override
   public final Flow observe(UseCaseContext context, UseCaseParams params) {
      // The cast requires TollFreeNumberParams; any other params type fails with
      // ClassCastException.
      TollFreeNumberParams tollFreeParams = (TollFreeNumberParams) params;
      List phoneNumbers = tollFreeParams.phoneNumbers;
      String phoneNumberId = tollFreeParams.phoneNumberId;
      // With a default of false, the evaluator sees the flag as off until a value is known.
      Flow isMessagingBlockedFlow = this.featureFlags.observeBooleanFeature(FeatureStatusProvider.BooleanFeature.TollFreeMessageBlocking, false);
      ServiceContext ctx = context.serviceContext;
      Flow accountFlow = this.accountRepository.observeAccountMember(ctx);
      Flow accountPhoneNumberFlow;
      // The second condition also covers a repository that returns no flow for the id; in both
      // cases flowOf(null) emits one null, so combine is never left waiting on this source.
      if (phoneNumberId == null || (accountPhoneNumberFlow = this.accountRepository.observePhoneNumber(ctx, phoneNumberId)) == null) {
         accountPhoneNumberFlow = FlowKt.flowOf((Object) null);
      }

      Flow registrationStatusFlow;
      // Uses the same phoneNumberId as the phone number flow; with no id there is nothing to look
      // up, so one null is emitted instead.
      if (phoneNumberId != null) {
         ApiLocalDataSourceImpl localDataSource = this.apiRepository.getLocalDataSource();
         LogLevel level = LogLevel.DEBUG;
         MutableStateFlow performanceState = Performance.state;
         // Each observe call builds a new DBQuery context with a random UUID and the current time,
         // parented to ctx and tagged db_query_performance; the lambda ignores the context it
         // receives and queries only by phoneNumberId.
         Flow trackedRegistrationFlow = Performance.trackFlow(new ServiceContext(ServiceContext.Operation.DBQuery,
               "ApiLocalDataSource_observeTollFreeNumberRegistration", ctx,
               new LogConfig(level, SetsKt.setOf("db_query_performance"),
               MapsKt.mapOf(TuplesKt.to("query_name", "ApiLocalDataSource_observeTollFreeNumberRegistration"))),
               MapsKt.emptyMap(), java.util.UUID.randomUUID().toString(), System.currentTimeMillis()), queryContext -> localDataSource.observeTollFreeNumberRegistration(phoneNumberId));
         registrationStatusFlow = trackedRegistrationFlow;
      } else {
         registrationStatusFlow = FlowKt.flowOf((Object) null);
      }

      // Emissions of this flow are cast to TooltipsFlagsEntity in the lambda below, so a value of
      // any other type fails there.
      Flow eligibleForFreeMessagingFlow = this.subscriptionProvider.observe(ctx);
      // The sixth lambda argument is the coroutine continuation and goes unused. For example, if a
      // new phone number entity arrives but the evaluated result equals the last one,
      // distinctUntilChanged emits nothing.
      return FlowKt.distinctUntilChanged(FlowKt.combine(isMessagingBlockedFlow, accountFlow, accountPhoneNumberFlow, registrationStatusFlow, eligibleForFreeMessagingFlow,
            (Function6) (isEnabled, member, phoneNumber, registration, tooltips, continuation) -> MessagingBlockedEvaluatorKt.evaluateMessagingBlocked(
                  (Boolean) isEnabled, (MemberEntity) member, (PhoneNumberEntity) phoneNumber,
                  (TollFreeNumberRegistrationEntity) registration, (TooltipsFlagsEntity) tooltips, phoneNumbers)));
   }

   @Override
   public final LogLevel getLogLevel() {
      // Fixed at DEBUG rather than read from LogLevelDefaults2.
      return LogLevel.DEBUG;
   }
}
