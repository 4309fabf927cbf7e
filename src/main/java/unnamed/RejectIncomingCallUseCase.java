/*
 * Use case that rejects an incoming voice call described by a CallInvite2 wrapped in a ValueBox.
 * invoke casts its parameters and hands the run to RunMeasuredKt.runMeasured. onInvoke forwards to
 * execute. execute logs the rejection, takes the call SID and posts a VoiceCallActionLambda for it
 * through the provider's runOnMainThread. It then returns a success result at once.
 */
package unnamed;

import com.telmelia.domain.api.usecase.CoroutineUseCase;
import com.telmelia.domain.api.usecase.RunMeasuredKt;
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

public final class RejectIncomingCallUseCase implements CoroutineUseCase<ValueBox<CallInvite2>, Unit> {
    public final VoipProvider voiceManager;

    public RejectIncomingCallUseCase(VoipProvider voiceManager) {
        this.voiceManager = voiceManager;
    }

    @Override
    public final String getName() {
        return "RejectIncomingCallUseCase";
    }

    /**
     * Reports no parameters here and, below, no required permissions, so neither adds checks or
     * data to the run.
     */
    public final Map getParams(UseCaseParams params) {
        return MapsKt.emptyMap();
    }

    @Override
    public final LogLevel getLogLevel() {
        return LogLevelDefaults2.current.coroutineUseCaseLogLevel;
    }

    public final Set getRequiredPermissions() {
        return SetsKt.emptySet();
    }

    public final Object invoke(UseCaseParams params, ServiceContext serviceContext, CoroutineDispatcher dispatcher,
            CoroutineScope scope, Continuation continuation) {
        // params must be a ValueBox holding a CallInvite2. Anything else fails with a
        // ClassCastException at this cast or at the unwrap in execute.
        return RunMeasuredKt.runMeasured(this, (ValueBox<CallInvite2>) params, serviceContext, scope, continuation);
    }

    @Override
    public final Object onInvoke(UseCaseContext context, ValueBox params, Continuation continuation) {
        return execute(context, params, continuation);
    }

    public final Object execute(UseCaseContext context, UseCaseParams params,
            Continuation action) {
        CallInvite2 params2 = (CallInvite2) ((ValueBox) params).value;
        AppLogger.logInfo("RejectIncomingCallUseCase -> Rejecting call", null, new CallEventsConfigurer(params2, 5));
        // The SID is read now and captured by the posted action, so the action rejects this
        // specific call even if it runs later.
        String callSid = params2.getCallSid();
        // voiceManager is cast to TwilioAndroidVoipProvider, so any other VoipProvider fails here with a
        // ClassCastException.
        TwilioAndroidVoipProvider twilioProvider = (TwilioAndroidVoipProvider) voiceManager;

        twilioProvider.runOnMainThread(new VoiceCallActionLambda(callSid, twilioProvider, 0));

        // Success is returned without checking anything from runOnMainThread or the posted action.
        return new SuccessResult(Unit.INSTANCE);
    }
}
