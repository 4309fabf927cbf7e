/*
 * Use case that exposes the repository's registered token for the context's account as a Flow and
 * drops consecutive equal values. It declares no dependencies or extras and takes its log level
 * from the current loggers' flow setting. Its traced variant passes itself to
 * FlowUtilsKt.tracedFlow, with the params cast to EmptyUseCaseParams.
 */
package unnamed;

import com.telmelia.data.implementation.repository.FirebaseTokenRepositoryImpl;
import com.telmelia.logging.logger.LogLevel;

import java.util.Map;
import java.util.Set;

import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class ObserveRegisteredPushTokenUseCase implements UseCase {
   public final FirebaseTokenRepositoryImpl repository;

   public ObserveRegisteredPushTokenUseCase(FirebaseTokenRepositoryImpl repository) {
      this.repository = repository;
   }

   @Override
   public final Set dependencies() {
      return SetsKt.emptySet();
   }

   @Override
   public final LogLevel getLogLevel() {
      return Loggers.current.flowUseCaseLogLevel;
   }

   @Override
   public final Flow createFlow(UseCaseContext context, UseCaseParams params) {
      AccountId accountId = context.accountId;
      // distinctUntilChanged means subscribers get a new emission only when the token differs from
      // the previous one.
      return FlowKt.distinctUntilChanged(this.repository.observeRegisteredToken(accountId));
   }

   @Override
   public final Flow createFlowTraced(UseCaseParams params, AccountId accountId) {
      // Any params type other than EmptyUseCaseParams fails here with a ClassCastException.
      EmptyUseCaseParams emptyParams = (EmptyUseCaseParams) params;
      return FlowUtilsKt.tracedFlow(this, emptyParams, accountId);
   }

   @Override
   public final String getUseCaseName() {
      return "ObserveRegisteredPushTokenUseCase";
   }

   @Override
   public final Map extras(UseCaseParams params) {
      return MapsKt.emptyMap();
   }
}
