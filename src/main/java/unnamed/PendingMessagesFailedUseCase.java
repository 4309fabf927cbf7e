/*
 * A use case that exposes the responses flow of an injected EventChannels object. It declares no
 * dependencies, reports no parameters and logs at DEBUG level. The plain and traced flow factories
 * both require EmptySerializer parameters, because each casts to that type first, and the traced
 * factory delegates to CallDiagnosticsUiKt.trackedFlow.
 */
package unnamed;

import com.telmelia.domain.api.usecase.flow.UseCase;
import com.telmelia.logging.logger.LogLevel;

import java.util.Map;
import java.util.Set;

import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

import kotlinx.coroutines.flow.Flow;

public final class PendingMessagesFailedUseCase implements UseCase {
    public final EventChannels viewState;

    public PendingMessagesFailedUseCase(EventChannels viewState) {
        this.viewState = viewState;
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
    public final Flow createFlow(UseCaseContext context, UseCaseParams useCaseParams) {
        ((EmptySerializer) useCaseParams).getClass();
        // Each call returns the same flow held by viewState and never reads context.
        return this.viewState.responses;
    }

    @Override
    public final Flow createFlowTraced(UseCaseParams params, ServiceContext ctx) {
        EmptySerializer emptySerializer = (EmptySerializer) params;
        emptySerializer.getClass();
        // Traced variant hands itself and the same empty parameters to
        // CallDiagnosticsUiKt.trackedFlow.
        return CallDiagnosticsUiKt.trackedFlow(this, emptySerializer, ctx);
    }

    @Override
    public final String getUseCaseName() {
        // A fixed name reported for this use case.
        return "ObservePendingMessagesFailedUseCase";
    }

    @Override
    public final Map getUseCaseParams(UseCaseParams useCaseParams) {
        ((EmptySerializer) useCaseParams).getClass();
        // There are no parameters to report, so this returns an empty map.
        return MapsKt.emptyMap();
    }
}
