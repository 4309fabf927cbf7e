package com.telmelia.domain.implementation.workspace.usecase;

import com.telmelia.data.implementation.repository.BillingRepositoryImpl;
import com.telmelia.logging.logger.LogLevel;
import com.telmelia.logging.performance.Performance;

import java.util.Map;
import java.util.Set;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.time.Clock;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import ko.AccountRepository;
import unnamed.LogConfig;
import unnamed.ServiceContext;
import unnamed.SubscriptionDetails;
import unnamed.UseCaseContext;
import unnamed.UseCaseParams;

/**
 * Combines the live subscription, the conversation rate limit's expiry date held in the billing
 * DataStore and the account member. The injected clock is handed to the combining step.
 */
public final class ObserveSubscriptionDetailsUseCase {
   public final BillingRepositoryImpl subscriptionRepository;
   public final AccountRepository accountRepository;
   public final Clock clock;

   public ObserveSubscriptionDetailsUseCase(BillingRepositoryImpl subscriptionRepository, AccountRepository accountRepository, Clock clock) {
      this.subscriptionRepository = subscriptionRepository;
      this.accountRepository = accountRepository;
      this.clock = clock;
   }

   public final String getName() {
      return "ObserveSubscriptionDetailsUseCase";
   }

   public final Map getMetadata(UseCaseParams params) {
      return MapsKt.emptyMap();
   }

   public final Set getDependencies() {
      return SetsKt.emptySet();
   }

   public final Flow<SubscriptionDetails> createFlow(UseCaseContext context, UseCaseParams params) {
      ServiceContext ctx = context.serviceContext;
      Flow subscriptionFlow = ObserveSubscriptionDetailsInputsKt.toSubscriptions(this.subscriptionRepository.observeSubscription(ctx));
      // Reads the billing DataStore directly; every write emits the whole store, so the mapped
      // value is deduplicated next.
      Flow data = this.subscriptionRepository.getLocalDataSource().getDataStore().getData();
      // Repeated equal values of the stored date are dropped before they reach combine.
      Flow lastActiveSubscriptionFlow = FlowKt.distinctUntilChanged(ObserveSubscriptionDetailsInputsKt.conversationRateLimitExpiresDate(data));
      Flow accountFlow = this.accountRepository.observeAccountMember(ctx);
      // No output until all three inputs have emitted once; after that, any input change
      // recomputes the result.
      Flow result = FlowKt.combine(subscriptionFlow, lastActiveSubscriptionFlow, accountFlow, new ObserveSubscriptionDetailsTransform(null, this.clock));
      return result;
   }

   /**
    * The details under a use-case context of their own (a child of [ctx] when one is given),
    * tracked as a flow tagged use_case_performance.
    */
   public final Flow<SubscriptionDetails> createFlowWithArgs(UseCaseParams params, ServiceContext ctx) {
      ServiceContext useCaseContext = new ServiceContext(
              ServiceContext.Operation.Flow,
              getName(),
              ctx,
              new LogConfig(getLogLevel(), SetsKt.setOf("use_case_performance"), MapsKt.mapOf(TuplesKt.to("use_case_name", getName()))),
              MapsKt.emptyMap(),
              java.util.UUID.randomUUID().toString(),
              System.currentTimeMillis());
      return Performance.trackFlow(useCaseContext, serviceContext -> createFlow(new UseCaseContext(serviceContext), params));
   }

   /** The subscription details, as MainViewModel reads them, under a context of their own. */
   public final Flow<SubscriptionDetails> invoke() {
      return createFlowWithArgs(null, null);
   }

   public final LogLevel getLogLevel() {
      return LogLevel.DEBUG;
   }
}
