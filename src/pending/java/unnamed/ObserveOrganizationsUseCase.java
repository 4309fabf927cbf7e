package unnamed;

import com.telmelia.data.implementation.repository.AccountRepositoryImpl;
import com.telmelia.logging.logger.LogLevel;

import java.util.Map;
import java.util.Set;

import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

import kotlinx.coroutines.flow.Flow;

/**
 * Streams accounts straight from the repository with no performance tracking wrapped around it,
 * unlike the groups use case.
 */
public final class ObserveOrganizationsUseCase implements MediaPickerContract {

    public final AccountRepositoryImpl repository;

    public ObserveOrganizationsUseCase(AccountRepositoryImpl repository) {
        this.repository = repository;
    }

    @Override
    public final Set getDependencies() {
        return SetsKt.emptySet();
    }

    @Override
    public final LogLevel getLogLevel() {
        return LogLevel.DEBUG;
    }

    @Override
    public final Flow observe(UseCaseContext context, EmptySerializer params) {
        ServiceContext serviceContext = context.serviceContext;
        // The result comes from observeAccounts, passing only the service context through.
        return this.repository.observeAccounts(serviceContext);
    }

    @Override
    public final Flow execute(EmptySerializer params, ServiceContext serviceContext) {
        NoParams noParams = (NoParams) params;
        // Params must actually be NoParams, or this cast throws.
        return UseCaseRunner.run(this, noParams, serviceContext);
    }

    @Override
    public final String getUseCaseName() {
        return "ObserveOrganizationsUseCase";
    }

    @Override
    public final Map getLogAttributes(EmptySerializer params) {
        return MapsKt.emptyMap();
    }
}
