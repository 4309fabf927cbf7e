/*
 * Use case that streams values from a TaskRepository keyed by the caller's UseCaseContext key. It
 * takes no parameters, declares no dependencies and logs at DEBUG. createFlow does the real work,
 * while createFlowTraced hands the use case and its params to UseCaseFlows.trackedFlow together
 * with the caller's ServiceContext.
 */
package unnamed;

import com.telmelia.logging.logger.LogLevel;

import java.util.Map;
import java.util.Set;

import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;

public final class ObserveTooltipsFlagsUseCase implements UseCase {
    public final TaskRepository flagsRepository;

    public ObserveTooltipsFlagsUseCase(TaskRepository taskRepository) {
        Intrinsics.checkNotNullParameter(taskRepository, "flagsRepository");
        this.flagsRepository = taskRepository;
    }

    @Override // unnamed.UseCase
    public final Set getDependencies() {
        // No other use cases need to run first, so the set is empty.
        return SetsKt.emptySet();
    }

    @Override // unnamed.UseCase
    public final LogLevel getLogLevel() {
        return LogLevel.DEBUG;
    }

    @Override // unnamed.UseCase
    public final Flow createFlow(UseCaseContext useCaseContext, UseCaseParams useCaseParams) {
        Intrinsics.checkNotNullParameter(useCaseParams, "params");
        ((EmptyParams) useCaseParams).getClass();
        // The resulting flow depends only on the context key, never on the params.
        return this.flagsRepository.observe(useCaseContext.key);
    }

    @Override // unnamed.UseCase
    public final Flow createFlowTraced(UseCaseParams useCaseParams, ServiceContext serviceContext) {
        Intrinsics.checkNotNullParameter(useCaseParams, "params");
        Intrinsics.checkNotNullParameter(serviceContext, "callerId");
        EmptyParams emptyParams = (EmptyParams) useCaseParams;
        emptyParams.getClass();
        // The params are cast the same way here before tracking.
        return UseCaseFlows.trackedFlow(this, emptyParams, serviceContext);
    }

    @Override // unnamed.UseCase
    public final String getName() {
        return "ObserveTooltipsFlagsUseCase";
    }

    @Override // unnamed.UseCase
    public final Map getUseCaseParams(UseCaseParams useCaseParams) {
        Intrinsics.checkNotNullParameter(useCaseParams, "params");
        ((EmptyParams) useCaseParams).getClass();
        // With no parameters there is nothing to report, so the map is empty.
        return MapsKt.emptyMap();
    }
}
