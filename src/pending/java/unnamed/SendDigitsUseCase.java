package unnamed;

import com.telmelia.domain.api.usecase.CoroutineUseCase$invoke$2$invokeSuspend$$inlined$measureAction$1;
import com.telmelia.domain.api.usecase.CoroutineUseCaseKt;
import com.telmelia.logging.logger.LogLevel;
import com.telmelia.voice.TwilioVoipProvider;

import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.coroutines.Continuation;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

/**
 * Sends the digits from SendDigitsInput to its call after dropping characters that cannot be
 * dialed.
 */
public final class SendDigitsUseCase implements CoroutineUseCase2 {
    public final Context2 client;

    public SendDigitsUseCase(Context2 client) {
        this.client = client;
    }

    @Override
    public final Object execute(UseCaseParams useCaseParams, ServiceContext serviceContext, CoroutineDispatcher coroutineDispatcher, CoroutineScope coroutineScope, Continuation continuation) {
        return CoroutineUseCaseKt.runMeasured(this, (SendDigitsInput) useCaseParams, serviceContext, coroutineScope, continuation);
    }

    @Override
    public final Map getMetadata(UseCaseParams useCaseParams) {
        ((SendDigitsInput) useCaseParams).getClass();
        return MapsKt.emptyMap();
    }

    @Override
    public final LogLevel logLevel() {
        return LogLevelDefaults.INSTANCE.logLevel;
    }

    @Override
    public final Set dependencies() {
        return SetsKt.emptySet();
    }

    @Override
    public final Object perform(UseCaseScope useCaseScope, UseCaseParams useCaseParams, CoroutineUseCase$invoke$2$invokeSuspend$$inlined$measureAction$1 continuation) {
        try {
            SendDigitsInput input = (SendDigitsInput) useCaseParams;
            CallInfo call = input.call;
            String digits = input.digits;
            AppLogger logger = AppLog.instance;
            AppLog.info("SendDigitsUseCase -> Sending digits", null, new CallLogAttributes(call, 11), 2);
            // Treat the asterisk operator sign as '*' and keep only dialable characters
            String normalized = StringsKt.W(digits, '\u2217', '*');
            StringBuilder builder = new StringBuilder();
            int length = normalized.length();
            for (int i = 0; i < length; i++) {
                char charAt = normalized.charAt(i);
                // Only 0-9, '*', '#' and 'w' are kept. Example: "1-800 *2" becomes "1800*2".
                if (StringsKt.r("0123456789*#w", charAt)) {
                    ((Appendable) builder).append(charAt);
                }
            }
            String validDigits = builder.toString();
            // Input with nothing dialable, including an empty string, returns ErrorResult and
            // enqueues nothing.
            if (validDigits.length() == 0) {
                AppLogger failureLogger = AppLog.instance;
                AppLog.warn("SendDigitsUseCase -> Failed to send digits, no valid digits to send", null, new CallLogAttributes(call, 12), 2);
                Unit unit = Unit.INSTANCE;
                return new ErrorResult(null, "SendDigitsUseCase -> Failed to send digits, no valid digits to send", unit, null, 9);
            }
            String callId = call.id;
            // The client is cast to the concrete provider, so any other Context2 implementation
            // throws ClassCastException here.
            TwilioVoipProvider provider = (TwilioVoipProvider) client;
            callId.getClass();
            provider.enqueue(new VoipAction(callId, validDigits, provider, 1));
            // Success is returned as soon as the action is enqueued.
            return new SuccessResult(Unit.INSTANCE);
        } catch (Throwable thrown) {
            // Rethrows the original throwable without wrapping, whether or not it is checked.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final String getName() {
        return "SendDigitsUseCase";
    }

    /**
     * The unchecked cast lets a checked exception escape without a throws clause. The return type
     * exists only so callers can write "throw sneakyThrow(...)".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
