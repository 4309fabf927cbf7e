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
import unnamed.ContactDataSource;
import unnamed.ContactSearchParams;
import unnamed.IndexedFlow2;
import unnamed.LogConfig;
import unnamed.LogLevelDefaults2;
import unnamed.QueryArgLambda;
import unnamed.SerializationErrors;
import unnamed.SwitchingFlow;
import unnamed.UseCase;
import unnamed.UseCaseContext;
import unnamed.UseCaseParams;

/**
 * Searches by phrase, either across contacts and workspace members or across members only,
 * depending on searchType.
 */
public final class SearchContactsAndMembersUseCase implements UseCase {
   public final AccountRepositoryImpl accountRepository;
   public final ContactDataSource memberSearcher;

   public SearchContactsAndMembersUseCase(AccountRepositoryImpl accountRepository, ContactDataSource memberSearcher) {
      this.accountRepository = accountRepository;
      this.memberSearcher = memberSearcher;
   }

   @Override
   public final String getName() {
      return "SearchContactsAndMembersUseCase";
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
      // params must be ContactSearchParams; other types throw ClassCastException.
      ContactSearchParams searchParams = (ContactSearchParams) params;
      ServiceContext ctx = context.serviceContext;
      String phrase = searchParams.phrase;
      Flow result;
      // Search type 0 combines contact search with member search; type 1 observes members only.
      switch (searchParams.searchType.ordinal()) {
      // Branches on the enum ordinal, so reordering the search type constants changes which path
      // runs.
      case 0:
         // A cold flow: the contact search starts separately for each collector, once collection
         // begins.
         Flow memberContacts = FlowKt.flow(new SearchContactsAndMembersUseCaseKt$searchContactsAndMembersUseCase$1$1(this.memberSearcher, context, phrase, null));
         AccountLocalDataSourceImpl localDataSource = (AccountLocalDataSourceImpl) this.accountRepository.localDataSource;
         LogLevel level = LogLevel.DEBUG;
         MutableStateFlow performanceState = Performance.observers;
         // Times the member query at DEBUG level with the db_query_performance tag. The query_name
         // must match the operation name.
         Flow trackedMembersFlow = Performance.trackFlow(new ServiceContext(ServiceContext.Operation.DBQuery,
               "AccountLocalDataSource_observeMembersByNameOrPhoneNumber", ctx,
               new LogConfig(level, SetsKt.setOf("db_query_performance"),
               MapsKt.mapOf(TuplesKt.to("query_name", "AccountLocalDataSource_observeMembersByNameOrPhoneNumber"))),
               112), new QueryArgLambda(localDataSource, phrase, 5));
         IndexedFlow2 members = new IndexedFlow2(trackedMembersFlow, 9);
         // combine emits only after both contact and member results have arrived, so a slow
         // contact search delays the member results too.
         result = FlowKt.combine(memberContacts, new SwitchingFlow(members, 17), new SearchContactsAndMembersUseCaseKt$searchContactsAndMembersUseCase$1$2(3, null));
         break;
      case 1:
         // The members-only path goes through the repository instead of the timed local query used
         // above.
         IndexedFlow2 membersByName = this.accountRepository.observeMembersByName(ctx, phrase);
         result = new SwitchingFlow(membersByName, 16);
         break;
      default:
         SerializationErrors.throwNoWhenBranch();
         result = null;
      }

      return result;
   }

   @Override
   public final Flow createFlowWithArgs(UseCaseParams params, ServiceContext ctx) {
      return CallDiagnosticsUiKt.trackedFlow(this, (ContactSearchParams) params, ctx);
   }

   @Override
   public final LogLevel getLogLevel() {
      return LogLevelDefaults2.current.flowUseCaseLogLevel;
   }
}
