package unnamed;

import com.telmelia.logging.logger.LogLevel;
import com.telmelia.storage.room.datasource.CommunicationLocalDataSource;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

import kotlinx.coroutines.flow.Flow;

/**
 * Observes the conversations that a filtered phone number has, one page at a time, from the
 * stored conversations (the inbox filters of that number select them).
 */
public final class ObserveFilteredPhoneNumberConversationsUseCase implements FlowUseCase<UseCaseParams> {

    public final CommunicationLocalDataSource repository;

    public ObserveFilteredPhoneNumberConversationsUseCase(CommunicationLocalDataSource repository) {
        super();
        this.repository = repository;
    }

    /**
     * Params must be ObservePhoneNumberConversationsParams. The paging limit and offset pass
     * through unchanged, with no range check here.
     */
    @Override
    public final Flow observe(final UseCaseContext context, UseCaseParams useCaseParams) {
        ObservePhoneNumberConversationsParams params = (ObservePhoneNumberConversationsParams)useCaseParams;
        final String phoneNumberId =  params.phoneNumberId;
        final PagingParams pagingParams = params.pagingParams;
        return repository.observeConversations(
                context.serviceContext,
                phoneNumberId,
                pagingParams.limit,
                pagingParams.offset
        );
    }

    /**
     * One page of the number's stored conversations, observed under a child of serviceContext (a
     * new root when it is null) named after this use case.
     */
    @SuppressWarnings("unchecked")
    public final Flow<List<ConversationEntity>> observeWithRetry(UseCaseParams useCaseParams, ServiceContext serviceContext) {
        return (Flow<List<ConversationEntity>>) observeWithContext(useCaseParams, serviceContext);
    }

    @Override
    public final String getName() {
        return "ObserveFilteredPhoneNumberConversationsUseCase";
    }

    /**
     * No required keys and no extras are reported for any call.
     */
    @Override
    public final Set getRequiredKeys() {
        return SetsKt.emptySet();
    }

    @Override
    public final Map<String, Object> getParams(UseCaseParams params) {
        return MapsKt.emptyMap();
    }

    @Override
    public final LogLevel getLogLevel() {
        return com.telmelia.logging.logger.LogLevel.DEBUG;
    }
}
