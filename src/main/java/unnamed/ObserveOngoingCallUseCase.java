/*
 * Turns a room id into a flow of that room from the voice repository, using the caller's service
 * context. It declares no required keys, logs at debug level and reports an empty parameter map.
 */
package unnamed;

import com.telmelia.data.implementation.repository.VoiceRepositoryImpl;
import com.telmelia.logging.logger.LogLevel;

import java.util.Map;
import java.util.Set;

import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

import kotlinx.coroutines.flow.Flow;

public final class ObserveOngoingCallUseCase implements FlowUseCase<UseCaseParams> {
    public final VoiceRepositoryImpl repository;

    public ObserveOngoingCallUseCase(VoiceRepositoryImpl voiceRepositoryImpl) {
        this.repository = voiceRepositoryImpl;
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
    public final Flow observe(UseCaseContext context, UseCaseParams useCaseParams) {
        // The params must be a ValueBox whose value is a RoomId; any other object fails with
        // ClassCastException before the repository is reached.
        RoomId id = (RoomId)((ValueBox)useCaseParams).value;
        ServiceContext serviceContext = context.serviceContext;
        return this.repository.observeRoom(serviceContext, id);
    }

    @Override
    public final String getName() {
        return "ObserveOngoingCallUseCase";
    }

    @Override
    public final Map getParams(UseCaseParams useCaseParams) {
        return MapsKt.emptyMap();
    }
}
