/*
 * Exposes organizations from the account repository's local data source as a Flow of
 * OrganizationEntity lists, with no parameters, no required keys and debug-level logging.
 */
package unnamed;

import com.telmelia.data.implementation.repository.AccountRepositoryImpl;
import com.telmelia.logging.logger.LogLevel;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

import kotlinx.coroutines.flow.Flow;

public final class ObserveOrganizationsUseCase implements FlowUseCase<NoParams> {

    public final AccountRepositoryImpl repository;

    public ObserveOrganizationsUseCase(AccountRepositoryImpl repository) {
        this.repository = repository;
    }

    /**
     * Empty, because observe reads nothing keyed from the use-case context beyond its service
     * context.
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
    public final Flow<List<OrganizationEntity>> observe(UseCaseContext context, NoParams params) {
        ServiceContext serviceContext = context.serviceContext;
        // The result comes from the stored organizations, passing only the service context through.
        return this.repository.localDataSource.observeOrganizations(serviceContext);
    }

    /**
     * The unchecked cast narrows the untyped Flow from observeWithContext to the list type that
     * observe produces.
     */
    @SuppressWarnings("unchecked")
    public final Flow<List<OrganizationEntity>> invoke(NoParams params, ServiceContext serviceContext) {
        // Runs observe under a child of serviceContext named after this use case.
        return (Flow<List<OrganizationEntity>>) observeWithContext(params, serviceContext);
    }

    /**
     * Returned as a constant, so renaming the class does not change the reported name.
     */
    @Override
    public final String getName() {
        return "ObserveOrganizationsUseCase";
    }

    /**
     * NoParams has no fields, so there is nothing to put in the map.
     */
    @Override
    public final Map<String, Object> getParams(NoParams params) {
        return MapsKt.emptyMap();
    }
}
