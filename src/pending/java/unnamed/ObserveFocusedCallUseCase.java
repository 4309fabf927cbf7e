package unnamed;

import com.telmelia.domain.implementation.call.usecase.ObserveFocusedCallUseCaseKt$observeFocusedCallUseCase$1$onInvoke$$inlined$flatMapLatest$1;
import com.telmelia.logging.logger.LogLevel;
import com.telmelia.voice.TwilioVoipProvider;

import java.util.Map;
import java.util.Set;

import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Emits the focused call by following the voice provider's ongoing room connections; takes no
 * arguments and has no dependencies.
 */
public final class ObserveFocusedCallUseCase implements UseCase {
    public final Context2 voiceProvider;
    public final ObserveOngoingCallUseCase focusedCallSource;

    public ObserveFocusedCallUseCase(Context2 context2, ObserveOngoingCallUseCase observeOngoingCallUseCase) {
        this.voiceProvider = context2;
        this.focusedCallSource = observeOngoingCallUseCase;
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
    public final Flow observe(ContactSuggestionParams contactSuggestionParams, CommentRequest commentRequest) {
        EmptySerializer emptySerializer = (EmptySerializer) commentRequest;
        // The cast and getClass() call reject a wrong type or a null argument before any flow is
        // built.
        emptySerializer.getClass();
        Flow observeOngoingRoomConnections = ((TwilioVoipProvider) this.voiceProvider).observeOngoingRoomConnections();
        ObserveOngoingCallUseCase observeOngoingCallUseCase = this.focusedCallSource;
        ObserveFocusedCallUseCaseKt$observeFocusedCallUseCase$1$onInvoke$$inlined$flatMapLatest$1 observeFocusedCallUseCaseKt$observeFocusedCallUseCase$1$onInvoke$$inlined$flatMapLatest$1 = new ObserveFocusedCallUseCaseKt$observeFocusedCallUseCase$1$onInvoke$$inlined$flatMapLatest$1(null, observeOngoingCallUseCase);
        // transformLatest cancels the inner flow on each new room-connection emission, so the
        // output always follows the latest connections.
        return FlowKt.transformLatest(observeOngoingRoomConnections, observeFocusedCallUseCaseKt$observeFocusedCallUseCase$1$onInvoke$$inlined$flatMapLatest$1);
    }

    @Override
    public final Flow observeWithContext(CommentRequest commentRequest, ServiceContext accountId) {
        EmptySerializer emptySerializer = (EmptySerializer) commentRequest;
        emptySerializer.getClass();
        return DateFormatHolder.trackedFlow(this, emptySerializer, accountId);
    }

    @Override
    public final String getName() {
        // A fixed literal, not derived from the runtime class name.
        return "ObserveFocusedCallUseCase";
    }

    @Override
    public final Map getDefaultArgs(CommentRequest commentRequest) {
        ((EmptySerializer) commentRequest).getClass();
        return MapsKt.emptyMap();
    }
}
