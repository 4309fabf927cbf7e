/*
 * Streams groups from the account repository's local data source as a Flow; it takes no
 * parameters, needs no keys and logs at debug level.
 */
package unnamed;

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

public final class ObserveGroupsUseCase implements FlowUseCase<NoParams> {

    public final AccountRepositoryImpl repository;

    public ObserveGroupsUseCase(AccountRepositoryImpl repository) {
        this.repository = repository;
    }

    /**
     * An empty set means observe needs no keys from the use-case context.
     */
    @Override
    public final Set<?> getRequiredKeys() {
        return SetsKt.emptySet();
    }

    @Override
    public final LogLevel getLogLevel() {
        return LogLevel.DEBUG;
    }

    @Override
    public final Flow observe(UseCaseContext useCaseContext, NoParams params) {
        // Only the service context is taken from the use-case context; params is not read because
        // NoParams carries nothing.
        ServiceContext serviceContext = useCaseContext.serviceContext;
        AccountRepositoryImpl repo = this.repository;
        // The local data source tracks the query as "AccountLocalDataSource_observeGroups".
        return repo.localDataSource.observeGroups(serviceContext);
    }

    /**
     * Goes through observeWithContext, inherited from the FlowUseCase interface, rather than
     * calling observe directly.
     */
    public final Flow execute(NoParams params, ServiceContext serviceContext) {
        return observeWithContext(params, serviceContext);
    }

    @Override
    public final String getName() {
        return "ObserveGroupsUseCase";
    }

    @Override
    public final Map getParams(NoParams params) {
        // There are no parameters to report, so the map is always empty.
        return MapsKt.emptyMap();
    }
}
