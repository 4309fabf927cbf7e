package unnamed;

import com.telmelia.data.implementation.repository.AccountRepositoryImpl;
import com.telmelia.logging.logger.LogLevel;

import java.util.Map;
import java.util.Set;

import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

import kotlinx.coroutines.flow.Flow;

/**
 * Flow use case that streams voicemails from the account repository. It accepts only EmptySerializer (the empty params)
 * and reports no params or required keys. Callers take it through FlowUseCase's observeWithContext,
 * which tracks the run under their context.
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
        return LogLevelDefaults2.current.flowUseCaseLogLevel;
    }

    @Override
    public final Flow observe(UseCaseContext scope, UseCaseParams operation) {
        ((EmptySerializer) operation).getClass();
        ServiceContext serviceContext = scope.serviceContext;
        return this.repository.observeVoicemails(serviceContext);
    }

    @Override
    public final String getName() {
        return "ObserveVoicemailsUseCase";
    }

    @Override
    public final Map getParams(UseCaseParams operation) {
        ((EmptySerializer) operation).getClass();
        return MapsKt.emptyMap();
    }
}
