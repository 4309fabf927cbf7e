package unnamed;

import com.telmelia.data.implementation.repository.AccountRepositoryImpl;
import com.telmelia.domain.implementation.trust.usecase.ObserveUnreadTeamConversationCountUseCaseKt;
import com.telmelia.storage.room.datasource.CommunicationLocalDataSource;
import com.telmelia.logging.logger.LogLevel;

import java.util.Map;
import java.util.Set;

import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

import kotlinx.coroutines.flow.Flow;

/**
 * Emits how many of the user's team conversations (those of their direct number) are unread. It
 * declares no dependencies and no defaults, and logs at debug level.
 */
public final class ObserveUnreadTeamConversationCountUseCase implements FlowUseCase<UseCaseParams> {
    public final AccountRepositoryImpl repository;
    public final CommunicationLocalDataSource scope;

    public ObserveUnreadTeamConversationCountUseCase(AccountRepositoryImpl repository, CommunicationLocalDataSource scope) {
        this.repository = repository;
        this.scope = scope;
    }

    @Override
    public final Set getRequiredKeys() {
        return SetsKt.emptySet();
    }

    @Override
    public final LogLevel getLogLevel() {
        return LogLevel.DEBUG;
    }

    @Override
    public final String getName() {
        return "ObserveUnreadTeamConversationCountUseCase";
    }

    @Override
    public final Map<String, Object> getParams(UseCaseParams params) {
        // params must be an EmptySerializer. Any other type fails with a ClassCastException.
        ((EmptySerializer) params).getClass();
        return MapsKt.emptyMap();
    }

    @Override
    public final Flow observe(UseCaseContext context, UseCaseParams params) {
        // Null values from the account's member stream are dropped. Each new direct number cancels
        // the previous inner flow before the next one starts.
        return ObserveUnreadTeamConversationCountUseCaseKt.observeUnreadTeamConversationCount(this.repository, this.scope, context.serviceContext);
    }
}
