package unnamed;

import com.telmelia.domain.implementation.call.usecase.FocusedCallFlatMapLatestKt;
import com.telmelia.logging.logger.LogLevel;

import java.util.Map;
import java.util.Set;

import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

import kotlinx.coroutines.flow.Flow;

/**
 * Emits the focused call by following the voice provider's ongoing room connections; takes no
 * arguments.
 */
public final class ObserveFocusedCallUseCase implements FlowUseCase<UseCaseParams> {
    public final VoipProvider voiceProvider;
    public final ObserveOngoingCallUseCase focusedCallSource;

    public ObserveFocusedCallUseCase(VoipProvider voipProvider, ObserveOngoingCallUseCase observeOngoingCallUseCase) {
        this.voiceProvider = voipProvider;
        this.focusedCallSource = observeOngoingCallUseCase;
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
        EmptySerializer emptySerializer = (EmptySerializer) useCaseParams;
        // The cast and getClass() call reject a wrong type or a null argument before any flow is
        // built.
        emptySerializer.getClass();
        // flatMapLatest cancels the inner flow on each new room-connection emission, so the
        // output always follows the latest connections.
        return FocusedCallFlatMapLatestKt.observeFocusedCall(this.voiceProvider, this.focusedCallSource);
    }

    @Override
    public final String getName() {
        // A fixed literal, not derived from the runtime class name.
        return "ObserveFocusedCallUseCase";
    }

    @Override
    public final Map getParams(UseCaseParams useCaseParams) {
        ((EmptySerializer) useCaseParams).getClass();
        return MapsKt.emptyMap();
    }
}
