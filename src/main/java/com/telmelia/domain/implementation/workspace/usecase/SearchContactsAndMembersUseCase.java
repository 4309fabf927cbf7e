/*
 * observe casts params to ContactSearchParams and chooses a flow by the ordinal of the search
 * type. One branch combines contact search results with a local member search by name or phone
 * number and passes both lists to a sort step. The other observes members by name through the
 * repository. The search phrase goes unchanged to every search. createFlowWithArgs delegates to
 * observeWithContext with the cast params and the given context.
 */
package com.telmelia.domain.implementation.workspace.usecase;

import com.telmelia.data.implementation.repository.AccountRepositoryImpl;
import unnamed.ServiceContext;
import com.telmelia.logging.logger.LogLevel;
import com.telmelia.storage.room.datasource.AccountLocalDataSourceImpl;

import java.util.Map;
import java.util.Set;

import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import unnamed.ContactDataSource;
import unnamed.ContactSearchParams;
import unnamed.FlowUseCase;
import unnamed.LogLevelDefaults2;
import unnamed.UseCaseContext;
import unnamed.UseCaseParams;

public final class SearchContactsAndMembersUseCase implements FlowUseCase<UseCaseParams>,
      com.telmelia.domain.api.workspace.usecase.SearchContactsAndMembersUseCase {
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
   public final Map getParams(UseCaseParams params) {
      return MapsKt.emptyMap();
   }

   @Override
   public final Set getRequiredKeys() {
      return SetsKt.emptySet();
   }

   @Override
   public final Flow observe(UseCaseContext context, UseCaseParams params) {
      // The cast requires ContactSearchParams; any other params type fails with
      // ClassCastException.
      ContactSearchParams searchParams = (ContactSearchParams) params;
      ServiceContext ctx = context.serviceContext;
      String phrase = searchParams.phrase;
      Flow result;
      // Search type 0 combines contact search with member search; type 1 observes members only.
      switch (searchParams.searchType.ordinal()) {
      case 0:
         // A cold flow: the contact search starts separately for each collector, once collection
         // begins. (Its compiled body, SearchContactsAndMembersFlowLambda, waits; the same work in
         // source form: SearchContactsAndMembersFlows.)
         Flow memberContacts = SearchContactsAndMembersFlows.contactsByQuery(this.memberSearcher, context, phrase);
         // The cast assumes the repository's localDataSource is AccountLocalDataSourceImpl; any
         // other implementation fails here with ClassCastException.
         AccountLocalDataSourceImpl localDataSource = (AccountLocalDataSourceImpl) this.accountRepository.localDataSource;
         Flow members = SearchContactsAndMembersFlows.membersByNameOrPhoneNumber(localDataSource, ctx, phrase);
         // combine emits once both flows have emitted and again whenever either changes, so a new
         // member list is sorted with the latest contacts without restarting the contact search.
         result = FlowKt.combine(memberContacts, members, new SearchContactsAndMembersSortLambda(3, null));
         break;
      case 1:
         // This branch goes through the repository itself, not its local data source.
         result = SearchContactsAndMembersFlows.membersByName(this.accountRepository, ctx, phrase);
         break;
      default:
         // Thrown for any ordinal other than 0 or 1.
         throw new kotlin.NoWhenBranchMatchedException();
      }

      return result;
   }

   public final Flow createFlowWithArgs(UseCaseParams params, ServiceContext ctx) {
      // The cast requires ContactSearchParams; any other params type fails with
      // ClassCastException.
      return observeWithContext((ContactSearchParams) params, ctx);
   }

   @Override
   public final LogLevel getLogLevel() {
      // Reads the shared flowUseCaseLogLevel default on every call.
      return LogLevelDefaults2.current.flowUseCaseLogLevel;
   }
}
