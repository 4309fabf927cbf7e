package unnamed;

import com.telmelia.logging.logger.event.AnalyticsEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The attribute blocks of the voice services' log calls, one kind a call site. None captures a
 * value: each tags its entry as part of the call flow, as the voice services' other log blocks do.
 */
public final class LogMessageProvider implements Function1<AnalyticsEvent, Unit> {
    public final int kind;

    public LogMessageProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Unit invoke(AnalyticsEvent extras) {
        switch (this.kind) {
            case 2:
                // VoiceConnectionService: an outgoing connection without a call id.
            case 7:
                // VoiceService -> onCreate
            case 8:
                // VoiceService -> onBind
            case 9:
                // VoiceService -> onStartCommand
            case 10:
                // VoiceService -> onDestroy
            default:
                extras.getClass();
                extras.tags.add("CALL_FLOW");
                return Unit.INSTANCE;
        }
    }
}
