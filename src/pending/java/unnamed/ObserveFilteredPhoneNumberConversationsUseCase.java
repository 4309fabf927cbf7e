package unnamed;

import com.telmelia.data.implementation.repository.CommunicationRepositoryImpl;
import com.telmelia.logging.logger.LogLevel;

import java.util.Map;
import java.util.Set;

import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

import kotlinx.coroutines.flow.Flow;

/**
 * Observes the conversations that a filtered phone number has.
 */
public final class ObserveFilteredPhoneNumberConversationsUseCase implements UseCaseWithRetry {

    /**
     * Must be a CommunicationRepositoryImpl; observeConversations casts to it and throws
     * ClassCastException for any other Repository2.
     */
    public final Repository2 repository;

    public ObserveFilteredPhoneNumberConversationsUseCase(Repository2 repository) {
        super();
        this.repository = repository;
    }

    /**
     * Params must be ObservePhoneNumberConversationsParams. The paging limit and offset pass
     * through unchanged, with no range check here.
     */
    @Override
    public final Flow observeConversations(final UseCaseContext context, UseCaseParams useCaseParams) {
        ObservePhoneNumberConversationsParams params = (ObservePhoneNumberConversationsParams)useCaseParams;
        final String phoneNumberId =  params.phoneNumberId;
        final PagingParams pagingParams = params.pagingParams;
        return ((CommunicationRepositoryImpl)repository).observePhoneNumberConversations(
                context.serviceContext,
                phoneNumberId,
                pagingParams.limit,
                pagingParams.offset
        );
    }

    /**
     * Runs through UseCaseFlows.observe with this use case itself; the cast fails fast on any
     * other params type.
     */
    @Override
    public final Flow execute(UseCaseParams useCaseParams, ServiceContext serviceContext) {
        ObservePhoneNumberConversationsParams params = (ObservePhoneNumberConversationsParams)useCaseParams;
        return UseCaseFlows.observe(this, params, serviceContext);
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
    public final Map getExtras(UseCaseParams params) {
        return MapsKt.emptyMap();
    }

    @Override
    public final LogLevel getLogLevel() {
        return com.telmelia.logging.logger.LogLevel.DEBUG;
    }
}
