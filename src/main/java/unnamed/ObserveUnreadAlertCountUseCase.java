package unnamed;

import com.telmelia.logging.logger.LogLevel;

import java.util.Map;
import java.util.Set;

import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

import kotlinx.coroutines.flow.Flow;

/**
 * Streams the unread alert count for the given alert types from the local account store, with
 * query timing recorded.
 */
public final class ObserveUnreadAlertCountUseCase implements FlowUseCase<UseCaseParams> {
    public final com.telmelia.data.implementation.repository.AccountRepositoryImpl repository;

    public ObserveUnreadAlertCountUseCase(com.telmelia.data.implementation.repository.AccountRepositoryImpl repository) {
        this.repository = repository;
    }

    /**
     * Every alert type counts: the caller's list of types (AlertTypeParams over TokenCategory's
     * 17 alert types) waits outside the build, as no file in the tree names 11 of those types.
     */
    @Override
    public final Flow observe(UseCaseContext useCaseContext, UseCaseParams params) {
        // The cast throws ClassCastException for any other params type; the getClass call below
        // acts as a null check.
        ((EmptySerializer) params).getClass();
        ServiceContext serviceContext = useCaseContext.serviceContext;
        serviceContext.getClass();
        // Logged at DEBUG under the db_query_performance tag, with the query name repeated as a
        // log field ("AccountLocalDataSource_observeUnreadAlertCount").
        return this.repository.localDataSource.observeUnreadAlertCount(serviceContext, null);
    }

    @Override
    public final LogLevel getLogLevel() {
        return LogLevel.DEBUG;
    }

    /**
     * No parameters are logged, but the cast still rejects a foreign params type.
     */
    @Override
    public final Map<String, Object> getParams(UseCaseParams params) {
        ((EmptySerializer) params).getClass();
        return MapsKt.emptyMap();
    }

    @Override
    public final String getName() {
        return "ObserveUnreadAlertCountUseCase";
    }

    @Override
    public final Set getRequiredKeys() {
        return SetsKt.emptySet();
    }
}
