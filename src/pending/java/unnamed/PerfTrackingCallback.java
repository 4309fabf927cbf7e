/*
 * Serves two unrelated roles through the same four fields. As an OkHttp Callback, it fills
 * NetworkMetrics for a request and then forwards the outcome to the wrapped callback. As an
 * ActionHandler built with the second constructor, it renders a modal dialog whose dismiss action,
 * color and content come from those fields. The callbacks cast the fields to network types and
 * handle treats startTime as a color, so each instance only works in the role its constructor set
 * up.
 */
package unnamed;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.google.firebase.perf.util.Timer;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

import com.telmelia.navigation.overlay.DialogOverlayContent;

public final class PerfTrackingCallback implements ActionHandler, Callback {
    public final Object delegate;
    public final Object metrics;
    public final long startTime;
    public final Object timer;

    public PerfTrackingCallback(Callback delegate, PerfConfig config, Timer timer, long startTime) {
        this.delegate = delegate;
        metrics = new NetworkMetrics(config);
        this.startTime = startTime;
        this.timer = timer;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        NetworkMetrics metrics = (NetworkMetrics) this.metrics;
        Request request = call.request();
        // The URL and method are copied only when the request and each of those parts are
        // non-null. A failure without them still records the start time and duration.
        if (request != null) {
            HttpUrl url = request.url();
            if (url != null) {
                metrics.setUrl(url.url().toString());
            }
            if (request.method() != null) {
                metrics.setHttpMethod(request.method());
            }
        }

        metrics.setRequestStartTime(startTime);
        // Metrics are recorded before the wrapped callback runs.
        CodeHelpers.recordDuration((Timer) timer, metrics, metrics);
        ((Callback) delegate).onFailure(call, e);
    }

    @Override
    public void onResponse(Call call, Response response) {
        long timerTime = ((Timer) timer).a();
        FirebasePerfOkHttpClient.a(response, (NetworkMetrics) metrics, startTime, timerTime);
        ((Callback) delegate).onResponse(call, response);
    }

    @Override
    public void handle(OverlayHolder holder, Composer composer, int changed) {
        composer.startRestartGroup(129365324);
        int dirty = changed;
        // The holder's state sits in bits 1–3, as 4 when changed and 2 when unchanged; this
        // object's state sits in bits 4–6, as 32 or 16. When both are unchanged, dirty & 19 is 18,
        // so the second argument to shouldExecute is false.
        int holderChanged = composer.changed(holder) ? 4 : 2;
        dirty = dirty | holderChanged | (composer.changed(this) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            // The remembered dismiss action is rebuilt when either input changed or nothing has
            // been remembered yet.
            int invalid = (dirty & 14) == 4 ? 1 : 0;
            if ((dirty & 112) == 32) {
                invalid |= 1;
            }

            Object remembered = composer.rememberedValue();
            if (invalid != 0 || remembered == ComposerEmpty.EMPTY) {
                remembered = new SwitchedInvoker(9, holder, this);
                composer.updateRememberedValue(remembered);
            }

            Function0 onDismiss = (Function0) remembered;
            long color = startTime;
            // 16 marks an unspecified color, so the theme color is used instead
            if (color != 16L) {
                composer.startReplaceGroup(-233967338);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-233965509);
                color = ((ThemeColors) composer.consume(CharacterSets.CHARACTER_MAP)).background;
                composer.endGroup(false);
            }

            UiHelpers2.ModalDialogContent(onDismiss, null, color, null, null, false, null, ConversationUiUtils.rememberComposableLambda(-1762536846, new DialogOverlayContent(this, holder), composer), composer, 12582912, 122);
        } else {
            composer.skipToGroupEnd();
        }

        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            // Recomposition calls back into handle through a lambda that captures this, the holder
            // and the original changed value.
            scope.block = new ComposeLambda4(this, holder, changed, 24);
        }

    }

    public PerfTrackingCallback(Unit unit, Function0 action, long color, androidx.compose.runtime.internal.a content) {
        this.delegate = unit;
        this.metrics = action;
        this.startTime = color;
        this.timer = content;
    }
}
