package com.telmelia.domain.implementation.workspace.usecase;

import com.telmelia.data.implementation.repository.AccountRepositoryImpl;
import unnamed.ServiceContext;
import com.telmelia.logging.logger.LogLevel;
import com.telmelia.logging.performance.Performance;
import com.telmelia.storage.room.datasource.AccountLocalDataSourceImpl;

import java.util.Map;
import java.util.Set;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import unnamed.CallDiagnosticsUiKt;
import unnamed.EmptySerializer;
import unnamed.IndexedFlow2;
import unnamed.LogConfig;
import unnamed.LogLevelDefaults2;
import unnamed.QueryLambda;
import unnamed.UseCase;
import unnamed.UseCaseContext;
import unnamed.UseCaseParams;

/**
 * Emits a value built from the current account member and the organisation phone numbers whenever
 * either one changes.
 */
public final class ObserveConfigurablePhoneNumbersUseCase implements UseCase {
   public final AccountRepositoryImpl accountRepository;

   public ObserveConfigurablePhoneNumbersUseCase(AccountRepositoryImpl accountRepository) {
      this.accountRepository = accountRepository;
   }

   @Override
   public final String getName() {
      return "ObserveConfigurablePhoneNumbersUseCase";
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
      // filterNotNull holds back all output until a member exists, so a missing member gives no
      // emissions rather than a null.
      Flow accountFlow = FlowKt.filterNotNull(this.accountRepository.observeAccountMember(ctx));
      // Assumes the repository's local source is AccountLocalDataSourceImpl; another type throws
      // ClassCastException.
      AccountLocalDataSourceImpl localDataSource = (AccountLocalDataSourceImpl) this.accountRepository.localDataSource;
      LogLevel level = LogLevel.DEBUG;
      MutableStateFlow performanceState = Performance.observers;
      // Times the database query at DEBUG level with the db_query_performance tag. The query_name
      // entry repeats the operation name, so keep the two equal when renaming either.
      Flow accountPhoneNumbersFlow = Performance.trackFlow(new ServiceContext(ServiceContext.Operation.DBQuery,
            "AccountLocalDataSource_observeOrganisationPhoneNumbers", ctx,
            new LogConfig(level, SetsKt.setOf("db_query_performance"),
            MapsKt.mapOf(TuplesKt.to("query_name", "AccountLocalDataSource_observeOrganisationPhoneNumbers"))), 112),
            new QueryLambda(localDataSource, 6));
      // Null results are dropped, so the combine below waits for the first non-null phone number
      // list.
      Flow accountPhoneNumbersFlowNonNull = FlowKt.filterNotNull(new IndexedFlow2(accountPhoneNumbersFlow, 11));
      // combine emits nothing until both inputs have emitted once, then re-emits on every change
      // of either input.
      Flow result = FlowKt.combine(accountFlow, accountPhoneNumbersFlowNonNull, new ObserveConfigurablePhoneNumbersUseCaseKt$observeConfigurablePhoneNumbersUseCase$1$1(3, null));
      return result;
   }

   @Override
   public final Flow createFlowWithArgs(UseCaseParams params, ServiceContext ctx) {
      return CallDiagnosticsUiKt.trackedFlow(this, (EmptySerializer) params, ctx);
   }

   @Override
   public final LogLevel getLogLevel() {
      return LogLevelDefaults2.current.flowUseCaseLogLevel;
   }
}
