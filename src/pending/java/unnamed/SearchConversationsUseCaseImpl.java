package unnamed;

import unnamed.ServiceContext;
import com.telmelia.logging.logger.LogLevel;

import java.util.Map;
import java.util.Set;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Searches conversations in the local database, scoped to either a phone number or a direct
 * number.
 */
public final class SearchConversationsUseCaseImpl implements UseCase {
    public final Repository2 repository;

    public SearchConversationsUseCaseImpl(Repository2 repository) {
        this.repository = repository;
    }

    @Override
    public final Set getRequiredPermissions() {
        // No permissions are needed, so the search is never gated.
        return SetsKt.emptySet();
    }

    @Override
    public final LogLevel getLogLevel() {
        return LogLevelDefaults2.current.flowUseCaseLogLevel;
    }

    @Override
    public final Flow createFlow(UseCaseContext useCaseContext, UseCaseParams baseParams) {
        ServiceContext serviceContext;
        DirectNumberBase params = (DirectNumberBase) baseParams;
        serviceContext = useCaseContext.serviceContext;
        // getClass on null params throws NullPointerException, so a null input fails here instead
        // of deeper in the query.
        params.getClass();
        if (params instanceof PhoneNumberQuery) {
            PhoneNumberQuery t = (PhoneNumberQuery) params;
            PagingParams pagingParams = t.pagingParams;
            String phoneNumberId = t.phoneNumberId;
            String query = t.query;
            // The repository is cast to the concrete implementation to reach its local data
            // source. Any other Repository2 implementation throws ClassCastException here.
            com.telmelia.data.implementation.repository.CommunicationRepositoryImpl communicationRepository = (com.telmelia.data.implementation.repository.CommunicationRepositoryImpl) this.repository;
            com.telmelia.storage.room.datasource.CommunicationLocalDataSourceImpl localDataSource = (com.telmelia.storage.room.datasource.CommunicationLocalDataSourceImpl) communicationRepository.localDataSource;
            LogLevel level = LogLevel.DEBUG;
            MutableStateFlow performanceState = com.telmelia.logging.performance.PerformanceTracker.state;
            // database query wrapped in a performance trace
            Flow flow = com.telmelia.logging.performance.PerformanceTracker.trackFlow(new ServiceContext(ServiceContext.Operation.DBQuery,
                    "CommunicationLocalDataSource_searchPhoneNumberConversations", serviceContext,
                    new LogSettings(level, SetsKt.setOf("db_query_performance"),
                    MapsKt.mapOf(TuplesKt.to("query_name",
                    "CommunicationLocalDataSource_searchPhoneNumberConversations"))), 112),
                    new ConversationSearchLambda(localDataSource, pagingParams, phoneNumberId, query, 0));
            return new PagedConversationFlow(flow, 3);
        } else if (params instanceof DirectNumber) {
            DirectNumber t = (DirectNumber) params;
            PagingParams pagingParams = t.pagingParams;
            String directNumberId = t.directNumberId;
            String query = t.query;
            com.telmelia.data.implementation.repository.CommunicationRepositoryImpl communicationRepository = (com.telmelia.data.implementation.repository.CommunicationRepositoryImpl) this.repository;
            com.telmelia.storage.room.datasource.CommunicationLocalDataSourceImpl localDataSource = (com.telmelia.storage.room.datasource.CommunicationLocalDataSourceImpl) communicationRepository.localDataSource;
            LogLevel level = LogLevel.DEBUG;
            MutableStateFlow performanceState = com.telmelia.logging.performance.PerformanceTracker.state;
            // Team search. The operation name and the query_name tag use the same string and must
            // be changed together. Kind 1 of ConversationSearchLambda selects the team query,
            // while kind 0 selects the phone-number query.
            Flow flow = com.telmelia.logging.performance.PerformanceTracker.trackFlow(new ServiceContext(ServiceContext.Operation.DBQuery,
                    "CommunicationLocalDataSource_searchTeamConversations", serviceContext,
                    new LogSettings(level, SetsKt.setOf("db_query_performance"),
                    MapsKt.mapOf(TuplesKt.to("query_name", "CommunicationLocalDataSource_searchTeamConversations"))),
                    112), new ConversationSearchLambda(localDataSource, pagingParams, directNumberId, query, 1));
            return new PagedConversationFlow(flow, 4);
        } else {
            // Only PhoneNumberQuery and DirectNumber are handled. Any other DirectNumberBase
            // subtype goes to throwNoWhenBranch.
            CompositeAdapter.throwNoWhenBranch();
            return null;
        }
    }

    @Override
    public final Flow createFlowTraced(UseCaseParams baseParams, ServiceContext serviceContext) {
        SearchConversationsUseCaseImpl this2;
        DirectNumberBase params = (DirectNumberBase) baseParams;
        this2 = this;
        UseCase value = this2;
        params.getClass();
        return CallDiagnosticsUiKt.trackedFlow(value, params, serviceContext);
    }

    @Override
    public final String getName() {
        return "SearchConversationsUseCase";
    }

    @Override
    public final Map getParameters(UseCaseParams baseParams) {
        ((DirectNumberBase) baseParams).getClass();
        // Returns no parameters, so the search query and ids never appear as use-case parameters.
        return MapsKt.emptyMap();
    }
}
