/*
 * Produces the phone numbers a member can configure by pairing the observed account member with
 * the organisation's phone numbers read from the local database. createFlow removes null emissions
 * from both sources, so the combining function only ever receives non-null values. The database
 * read is wrapped in Performance.trackFlow under its own DBQuery context, a child of the use
 * case's context, logged at DEBUG with the db_query_performance tag. invoke reaches createFlow
 * through createFlowWithArgs, which adds a use-case-level tracked context around it.
 */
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

import unnamed.LogConfig;
import unnamed.LogLevelDefaults2;
import unnamed.PhoneNumbersResult;
import unnamed.UseCaseContext;
import unnamed.UseCaseParams;

public final class ObserveConfigurablePhoneNumbersUseCase {
   public final AccountRepositoryImpl accountRepository;

   public ObserveConfigurablePhoneNumbersUseCase(AccountRepositoryImpl accountRepository) {
      this.accountRepository = accountRepository;
   }

   public final String getName() {
      return "ObserveConfigurablePhoneNumbersUseCase";
   }

   public final Map getMetadata(UseCaseParams params) {
      return MapsKt.emptyMap();
   }

   public final Set getDependencies() {
      return SetsKt.emptySet();
   }

   public final Flow<PhoneNumbersResult> createFlow(UseCaseContext context, UseCaseParams params) {
      // This ServiceContext becomes the parent of the query context built below, so the query's
      // performance record nests under the use case.
      ServiceContext ctx = context.serviceContext;
      Flow accountFlow = FlowKt.filterNotNull(this.accountRepository.observeAccountMember(ctx));
      // The cast assumes the repository's localDataSource is AccountLocalDataSourceImpl; any other
      // implementation fails here with ClassCastException.
      AccountLocalDataSourceImpl localDataSource = (AccountLocalDataSourceImpl) this.accountRepository.localDataSource;
      LogLevel level = LogLevel.DEBUG;
      MutableStateFlow performanceState = Performance.state;
      // Each createFlow call builds a new DBQuery context with a random UUID and the current time
      // in milliseconds, so each call is recorded as a separate query; the lambda ignores the
      // context trackFlow hands it.
      Flow accountPhoneNumbersFlow = Performance.trackFlow(new ServiceContext(ServiceContext.Operation.DBQuery,
            "AccountLocalDataSource_observeOrganisationPhoneNumbers", ctx,
            new LogConfig(level, SetsKt.setOf("db_query_performance"),
            MapsKt.mapOf(TuplesKt.to("query_name", "AccountLocalDataSource_observeOrganisationPhoneNumbers"))), MapsKt.emptyMap(),
            java.util.UUID.randomUUID().toString(), System.currentTimeMillis()),
            serviceContext -> localDataSource.observeOrganisationPhoneNumbers());
      // Null emissions are dropped; for example, null, listA, null, listB reaches the combiner as
      // listA, listB.
      Flow accountPhoneNumbersFlowNonNull = FlowKt.filterNotNull(accountPhoneNumbersFlow);
      Flow result = ConfigurablePhoneNumbersCombinerKt.configurablePhoneNumbers(accountFlow, accountPhoneNumbersFlowNonNull);
      return result;
   }

   /**
    * The numbers under a use-case context of their own (a child of [ctx] when one is given),
    * tracked as a flow tagged use_case_performance.
    */
   public final Flow<PhoneNumbersResult> createFlowWithArgs(UseCaseParams params, ServiceContext ctx) {
      ServiceContext useCaseContext = new ServiceContext(
              ServiceContext.Operation.Flow,
              getName(),
              ctx,
              new LogConfig(getLogLevel(), SetsKt.setOf("use_case_performance"), MapsKt.mapOf(TuplesKt.to("use_case_name", getName()))),
              MapsKt.emptyMap(),
              java.util.UUID.randomUUID().toString(),
              System.currentTimeMillis());
      // createFlow runs inside the tracking lambda with the context trackFlow supplies, and that
      // context becomes the parent of the DBQuery context built in createFlow.
      return Performance.trackFlow(useCaseContext, serviceContext -> createFlow(new UseCaseContext(serviceContext), params));
   }

   /** The user's numbers and the others the member may configure, as the phone number sheet reads them. */
   public final Flow<PhoneNumbersResult> invoke() {
      // createFlow never reads params, so passing null is harmless; the null ctx leaves the
      // use-case context without a parent.
      return createFlowWithArgs(null, null);
   }

   public final LogLevel getLogLevel() {
      // Reads flowUseCaseLogLevel, whereas the two processes read useCaseLogLevel.
      return LogLevelDefaults2.current.flowUseCaseLogLevel;
   }
}
