/*
 * Use case that streams account data for the current service context from AccountRepositoryImpl.
 * It declares no required keys and no metadata, logs at DEBUG, and reports its name as
 * ObserveAccountUseCase. execute hands this object, the params and the context to
 * CallDiagnosticsUiKt.trackedFlow. observe takes the service context from the use case context and
 * delegates to the repository.
 */
package unnamed;

import com.telmelia.data.implementation.repository.AccountRepositoryImpl;
import com.telmelia.logging.logger.LogLevel;

import java.util.Map;
import java.util.Set;

import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

import kotlinx.coroutines.flow.Flow;

public final class AccountFlowUseCase implements CachedSource {
    public final AccountRepositoryImpl repository;

    public AccountFlowUseCase(AccountRepositoryImpl repository) {
        this.repository = repository;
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
        return "ObserveAccountUseCase";
    }

    @Override
    public final Flow observe(UseCaseContext useCaseContext, UseCaseParams params) {
        ServiceContext serviceContext = useCaseContext.serviceContext;
        return this.repository.observeAccount(serviceContext);
    }

    @Override
    public final Map getMetadata(UseCaseParams params) {
        return MapsKt.emptyMap();
    }

    @Override
    public final Flow execute(UseCaseParams params, ServiceContext serviceContext) {
        // The cast throws ClassCastException if a caller passes any other UseCaseParams type.
        ObserveAccountParams params2 = (ObserveAccountParams) params;
        return CallDiagnosticsUiKt.trackedFlow(this, params2, serviceContext);
    }
}
