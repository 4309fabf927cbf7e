package com.telmelia.domain.implementation.workspace.usecase;

import com.telmelia.data.implementation.repository.AccountRepositoryImpl;
import com.telmelia.data.implementation.repository.BillingRepositoryImpl;
import com.telmelia.logging.logger.LogLevel;
import com.telmelia.storage.room.datasource.BillingLocalDataSource;

import java.util.Map;
import java.util.Set;

import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.time.Clock;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import unnamed.CallDiagnosticsUiKt;
import unnamed.EmptySerializer;
import unnamed.IndexedMapFlow;
import unnamed.ServiceContext;
import unnamed.TransformFlow;
import unnamed.UseCase;
import unnamed.UseCaseContext;
import unnamed.UseCaseParams;

/**
 * Combines the live subscription, the last active subscription held in local storage and the
 * account member. The injected clock is handed to the combining step.
 */
public final class ObserveSubscriptionDetailsUseCase implements UseCase {
   public final BillingRepositoryImpl subscriptionRepository;
   public final AccountRepositoryImpl accountRepository;
   public final Clock clock;

   public ObserveSubscriptionDetailsUseCase(BillingRepositoryImpl subscriptionRepository, AccountRepositoryImpl accountRepository, Clock clock) {
      this.subscriptionRepository = subscriptionRepository;
      this.accountRepository = accountRepository;
      this.clock = clock;
   }

   @Override
   public final String getName() {
      return "ObserveSubscriptionDetailsUseCase";
   }

   @Override
   public final Map getMetadata(UseCaseParams params) {
      return MapsKt.emptyMap();
   }

   @Override
   public final Set getDependencies() {
      return SetsKt.emptySet();
   }

   @Override
   public final Flow createFlow(UseCaseContext context, UseCaseParams params) {
      ServiceContext ctx = context.serviceContext;
      TransformFlow subscriptionFlow = this.subscriptionRepository.observeSubscription(ctx);
      // Reads the billing DataStore directly; every write emits the whole store, so the mapped
      // value is deduplicated next.
      Flow data = ((BillingLocalDataSource) this.subscriptionRepository.localDataSource).dataStore.getData();
      // Repeated equal values of the last active subscription are dropped before they reach
      // combine.
      Flow lastActiveSubscriptionFlow = FlowKt.distinctUntilChanged(new TransformFlow(data, 13));
      Flow accountFlow = new IndexedMapFlow(this.accountRepository.observeAccountMember(ctx), 8);
      // No output until all three inputs have emitted once; after that, any input change
      // recomputes the result.
      Flow result = FlowKt.combine(subscriptionFlow, lastActiveSubscriptionFlow, accountFlow, new ObserveSubscriptionDetailsUseCaseKt$observeSubscriptionDetailsUseCase$1$2(null, this.clock));
      return result;
   }

   @Override
   public final Flow createFlowWithArgs(UseCaseParams params, ServiceContext ctx) {
      return CallDiagnosticsUiKt.trackedFlow(this, (EmptySerializer) params, ctx);
   }

   @Override
   public final LogLevel getLogLevel() {
      return LogLevel.DEBUG;
   }
}
