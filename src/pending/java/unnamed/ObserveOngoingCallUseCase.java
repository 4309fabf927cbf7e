package unnamed;

import com.telmelia.data.implementation.repository.VoiceRepositoryImpl;
import com.telmelia.logging.logger.LogLevel;

import java.util.Map;
import java.util.Set;

import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

import kotlinx.coroutines.flow.Flow;

public final class ObserveOngoingCallUseCase implements UseCase {
    public final VoiceRepositoryImpl repository;

    public ObserveOngoingCallUseCase(VoiceRepositoryImpl voiceRepositoryImpl) {
        this.repository = voiceRepositoryImpl;
    }

    @Override // unnamed.UseCase
    public final Set tags() {
        // No tags and no log parameters are attached to this use case.
        return SetsKt.emptySet();
    }

    @Override // unnamed.UseCase
    public final LogLevel logLevel() {
        return LogLevel.DEBUG;
    }

    @Override // unnamed.UseCase
    public final Flow execute(UseCaseContext context, UseCaseParams useCaseParams) {
        // Params must be a ValueBox holding a RoomId; any other type fails with
        // ClassCastException.
        RoomId id = (RoomId)((ValueBox)useCaseParams).value;
        ServiceContext serviceContext = context.serviceContext;
        return this.repository.observeRoom(serviceContext, id);
    }

    @Override // unnamed.UseCase
    public final Flow observe(UseCaseParams useCaseParams, ServiceContext serviceContext) {
        // Uses the same ValueBox cast as execute, so a wrong params type fails here too.
        return CallDiagnosticsUiKt.trackedFlow(this, (ValueBox)useCaseParams, serviceContext);
    }

    @Override // unnamed.UseCase
    public final String name() {
        return "ObserveOngoingCallUseCase";
    }

    @Override // unnamed.UseCase
    public final Map logParams(UseCaseParams useCaseParams) {
        return MapsKt.emptyMap();
    }
}
