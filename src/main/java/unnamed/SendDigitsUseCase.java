/*
 * Use case that cleans a digit string for a call and hands it to the voice provider. onInvoke logs
 * the attempt, normalizes and filters the characters, and then either returns a Failure when
 * nothing usable remains or schedules a DigitSender on the provider's main thread and returns
 * success. execute routes through runMeasured, and the remaining overrides supply a name, a log
 * level, empty metadata and no dependencies.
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

public final class SendDigitsUseCase implements CoroutineUseCase<SendDigitsInput, Unit> {
    public final VoipProvider client;

    public SendDigitsUseCase(VoipProvider client) {
        this.client = client;
    }

    /**
     * The dispatcher argument is not passed on; runMeasured receives the use case itself, the
     * params cast to SendDigitsInput, the context and the scope.
     */
    public final Object execute(UseCaseParams useCaseParams, ServiceContext serviceContext, CoroutineDispatcher coroutineDispatcher, CoroutineScope coroutineScope, Continuation continuation) {
        return RunMeasuredKt.runMeasured(this, (SendDigitsInput) useCaseParams, serviceContext, coroutineScope, continuation);
    }

    @Override
    public final Map getMetadata(SendDigitsInput useCaseParams) {
        ((SendDigitsInput) useCaseParams).getClass();
        return MapsKt.emptyMap();
    }

    @Override
    public final LogLevel getLogLevel() {
        // Read from LogLevelDefaults2.current on each call rather than stored in the use case.
        return LogLevelDefaults2.current.coroutineUseCaseLogLevel;
    }

    public final Set dependencies() {
        return SetsKt.emptySet();
    }

    @Override
    public final Object onInvoke(UseCaseContext useCaseScope, SendDigitsInput useCaseParams, Continuation continuation) {
        try {
            SendDigitsInput input = (SendDigitsInput) useCaseParams;
            CallInfo call = input.call;
            String digits = input.digits;
            AppLogger logger = AppLogger.INSTANCE;
            AppLogger.logInfo("SendDigitsUseCase -> Sending digits", null, new CallLogAttributes(call, 11));
            // Treat the asterisk operator sign as '*' and keep only dialable characters
            String normalized = digits.replace('\u2217', '*');
            StringBuilder builder = new StringBuilder();
            int length = normalized.length();
            // Filtering is case-sensitive and drops everything else; e.g. "1 (800) ∗5#" becomes
            // "1800*5#", while an uppercase "W" is removed.
            for (int i = 0; i < length; i++) {
                char charAt = normalized.charAt(i);
                if ("0123456789*#w".indexOf(charAt) >= 0) {
                    ((Appendable) builder).append(charAt);
                }
            }
            String validDigits = builder.toString();
            // Input with no accepted characters, such as "abc" or an empty string, is logged as a
            // warning but returned as a Failure at ERROR level, without touching the provider.
            if (validDigits.length() == 0) {
                AppLogger failureLogger = AppLogger.INSTANCE;
                AppLogger.logWarning("SendDigitsUseCase -> Failed to send digits, no valid digits to send", null, new CallLogAttributes(call, 12));
                Unit unit = Unit.INSTANCE;
                return new Failure(null, "SendDigitsUseCase -> Failed to send digits, no valid digits to send", unit, LogLevel.ERROR);
            }
            String callId = call.id;
            TwilioAndroidVoipProvider provider = (TwilioAndroidVoipProvider) client;
            // Throws NullPointerException when the call has no id, before anything is handed to
            // the provider.
            callId.getClass();
            provider.runOnMainThread(new DigitSender(callId, validDigits, provider, 1));
            // Success is returned right after DigitSender is passed to runOnMainThread; the
            // outcome of the send itself is not checked here.
            return new SuccessResult(Unit.INSTANCE);
        } catch (Throwable thrown) {
            // Any throwable, checked or not, is rethrown unchanged through sneakyThrow rather than
            // wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final String getName() {
        return "SendDigitsUseCase";
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
