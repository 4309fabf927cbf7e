package unnamed;

import com.telmelia.domain.api.usecase.CoroutineUseCase$invoke$2$invokeSuspend$$inlined$measureAction$1;
import com.telmelia.domain.api.usecase.CoroutineUseCaseKt;
import com.telmelia.logging.logger.LogLevel;
import com.telmelia.voice.TwilioAndroidVoipProvider;

import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

/**
 * Rejects an incoming call by its call SID. It asks for no permissions and logs no parameters.
 */
public final class RejectIncomingCallUseCase implements UseCase2 {
    public final Context2 voiceManager;

    public RejectIncomingCallUseCase(Context2 voiceManager) {
        this.voiceManager = voiceManager;
    }

    @Override
    public final String getName() {
        return "RejectIncomingCallUseCase";
    }

    @Override
    public final Map getParams(UseCaseParams params) {
        return MapsKt.emptyMap();
    }

    @Override
    public final LogLevel getLogLevel() {
        return LogLevelDefaults2.coroutineUseCase.logLevel;
    }

    @Override
    public final Set getRequiredPermissions() {
        return SetsKt.emptySet();
    }

    @Override
    public final Object invoke(UseCaseParams params, ServiceContext serviceContext, CoroutineDispatcher dispatcher,
            CoroutineScope scope, Continuation continuation) {
        // params must be a ValueBox, since the cast here fails for any other UseCaseParams.
        return CoroutineUseCaseKt.invoke(this, (ValueBox) params, serviceContext, scope, continuation);
    }

    @Override
    public final Object execute(UseCaseContext context, UseCaseParams params,
            CoroutineUseCase$invoke$2$invokeSuspend$$inlined$measureAction$1 action) {
        CallInvite3 params2 = (CallInvite3) ((ValueBox) params).value;
        AppLogger.logInfo("RejectIncomingCallUseCase -> Rejecting call", null, new CallEventsConfigurer(params2, 5), 2);
        String callSid = params2.callSid;
        // voiceManager is cast to TwilioAndroidVoipProvider, so any other Context2 fails here with a
        // ClassCastException.
        TwilioAndroidVoipProvider twilioProvider = (TwilioAndroidVoipProvider) voiceManager;

        // The rejection is passed to runOnMainThread, and the SuccessResult returned below is the
        // same whatever the rejection's outcome.
        twilioProvider.runOnMainThread(new VoiceCallActionLambda(callSid, twilioProvider, 0));

        return new Success(Unit.INSTANCE);
    }
}
