/*
 * Runs a conversation search as a paged flow read from local storage. observe picks the search by
 * the concrete type of the params: a PhoneNumberQuery searches one phone number's conversations
 * and a DirectNumber searches team conversations, each using the params' paging and query text. It
 * reaches the local data source by casting the repository to its concrete implementation, so the
 * use case works only with that implementation.
 */
package unnamed;

import unnamed.ServiceContext;
import com.telmelia.logging.logger.LogLevel;

import java.util.Map;
import java.util.Set;

import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

import kotlinx.coroutines.flow.Flow;

public final class SearchConversationsUseCaseImpl implements FlowUseCase<UseCaseParams> {
    /**
     * Used only to reach its local data source in observe.
     */
    public final CommunicationRepository repository;

    public SearchConversationsUseCaseImpl(CommunicationRepository repository) {
        this.repository = repository;
    }

    @Override
    public final Set getRequiredKeys() {
        return SetsKt.emptySet();
    }

    @Override
    public final LogLevel getLogLevel() {
        return LogLevelDefaults2.current.flowUseCaseLogLevel;
    }

    @Override
    public final Flow observe(UseCaseContext useCaseContext, UseCaseParams baseParams) {
        ServiceContext serviceContext;
        // Params must be a DirectNumberBase; any other UseCaseParams throws ClassCastException
        // here.
        DirectNumberBase params = (DirectNumberBase) baseParams;
        serviceContext = useCaseContext.serviceContext;
        // getClass serves as a null check: null params throw NullPointerException before any
        // search starts.
        params.getClass();
        if (params instanceof PhoneNumberQuery) {
            PhoneNumberQuery t = (PhoneNumberQuery) params;
            PagingParams pagingParams = t.pagingParams;
            String phoneNumberId = t.phoneNumberId;
            String query = t.getQuery();
            // The repository is cast to the concrete implementation to reach its local data
            // source. Any other CommunicationRepository implementation throws ClassCastException here.
            com.telmelia.data.implementation.repository.CommunicationRepositoryImpl communicationRepository = (com.telmelia.data.implementation.repository.CommunicationRepositoryImpl) this.repository;
            // The data source is cast the same way, so a different local data source
            // implementation also throws ClassCastException.
            com.telmelia.storage.room.datasource.CommunicationLocalDataSourceImpl localDataSource = (com.telmelia.storage.room.datasource.CommunicationLocalDataSourceImpl) communicationRepository.localDataSource;
            // The page query, traced as "CommunicationLocalDataSource_searchPhoneNumberConversations".
            Flow flow = localDataSource.searchPhoneNumberConversations(serviceContext, pagingParams, phoneNumberId, query);
            // The stored conversations are the build's conversation model, so the page is returned as read.
            return flow;
        } else if (params instanceof DirectNumber) {
            DirectNumber t = (DirectNumber) params;
            PagingParams pagingParams = t.pagingParams;
            String directNumberId = t.directNumberId();
            String query = t.getQuery();
            com.telmelia.data.implementation.repository.CommunicationRepositoryImpl communicationRepository = (com.telmelia.data.implementation.repository.CommunicationRepositoryImpl) this.repository;
            com.telmelia.storage.room.datasource.CommunicationLocalDataSourceImpl localDataSource = (com.telmelia.storage.room.datasource.CommunicationLocalDataSourceImpl) communicationRepository.localDataSource;
            // Team search, traced as "CommunicationLocalDataSource_searchTeamConversations".
            Flow flow = localDataSource.searchTeamConversations(serviceContext, pagingParams, directNumberId, query);
            return flow;
        } else {
            // Only PhoneNumberQuery and DirectNumber are handled. Any other DirectNumberBase
            // subtype throws NoWhenBranchMatchedException.
            throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    /**
     * Ignores observe's UseCaseContext and hands the params and service context to
     * observeWithContext; null params throw NullPointerException at getClass first.
     */
    public final Flow createFlowTraced(UseCaseParams baseParams, ServiceContext serviceContext) {
        SearchConversationsUseCaseImpl this2;
        DirectNumberBase params = (DirectNumberBase) baseParams;
        this2 = this;
        FlowUseCase value = this2;
        params.getClass();
        return observeWithContext(params, serviceContext);
    }

    @Override
    public final String getName() {
        return "SearchConversationsUseCase";
    }

    @Override
    public final Map getParams(UseCaseParams baseParams) {
        ((DirectNumberBase) baseParams).getClass();
        return MapsKt.emptyMap();
    }
}
