package unnamed;

import com.telmelia.data.implementation.repository.AccountRepositoryImpl;
import com.telmelia.logging.logger.LogLevel;

import java.util.Map;
import java.util.Set;

import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

import kotlinx.coroutines.flow.Flow;

/**
 * Flow use case that streams voicemails from the account repository. It accepts only EmptyParams
 * and reports no params or required keys.
 */
public final class ObserveVoicemailsUseCase implements FlowUseCase<UseCaseParams> {
    public final AccountRepositoryImpl repository;

    public ObserveVoicemailsUseCase(AccountRepositoryImpl repository) {
        this.repository = repository;
    }

    @Override
    public final Set getRequiredKeys() {
        return SetsKt.emptySet();
    }

    @Override
    public final LogLevel getLogLevel() {
        return LogLevelDefaults.INSTANCE.flowUseCaseLogLevel;
    }

    @Override
    public final Flow observe(UseCaseContext scope, UseCaseParams operation) {
        ((EmptyParams) operation).getClass();
        ServiceContext serviceContext = scope.serviceContext;
        return this.repository.observeVoicemails(serviceContext);
    }

    @Override
    public final Flow observeWithContext(UseCaseParams operation, ServiceContext serviceContext) {
        EmptyParams operation2 = (EmptyParams) operation;
        operation2.getClass();
        // trackedFlow receives this use case, its params and the caller's context.
        return CallDiagnosticsUiKt.trackedFlow(this, operation2, serviceContext);
    }

    @Override
    public final String getName() {
        return "ObserveVoicemailsUseCase";
    }

    @Override
    public final Map getParams(UseCaseParams operation) {
        ((EmptyParams) operation).getClass();
        return MapsKt.emptyMap();
    }
}
