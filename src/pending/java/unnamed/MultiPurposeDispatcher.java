/*
 * One class implements many single-method interfaces, and the int kind chosen at construction
 * decides what several of those methods do. create, convert, apply and then each branch on kind,
 * so an instance is only meaningful for the interface its kind was made for. The other methods
 * ignore kind. The static helpers cast values or build and throw exceptions, and share no state
 * with instances.
 */
package unnamed;

import android.content.Context;
import android.hardware.camera2.params.DynamicRangeProfiles;
import android.media.metrics.LogSessionId;
import android.os.Bundle;
import android.text.Spannable;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.util.Clock;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.tasks.Task;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.concurrent.UiExecutor;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;

import kotlin.ranges.IntProgression;
import kotlin.text.Charsets;

public final class MultiPurposeDispatcher
        implements DrmSessionManager.DrmSessionReference,
                   Handler,
                   FloatMapper,
                   SpanRenderer,
                   ValueMapper2,
                   Converter,
                   Bundleable.Creator,
                   Observer,
                   ListenerSet.Event,
                   Processor,
                   Supplier {
    /**
     * Values read below: 5 to 9 and 13 in apply, 14 to 16 in convert, 22 and 23 in create, and 25
     * in then.
     */
    public final int kind;

    public MultiPurposeDispatcher(int i) {
        this.kind = i;
    }

    @Override
    public TaskRunner create(
            InstrumentDescriptor instrumentDescriptor, TickSource tickSource, NumericValueSink numericValueSink) {
        int i = this.kind;
        // Kind 22 gives InternalThreadController and 23 gives FrameTaskScheduler; every other kind
        // gives SettingsScreenHost. Each is built from the same three arguments.
        if (i == 22) {
            return new InternalThreadController(instrumentDescriptor, tickSource, numericValueSink);
        }
        if (i != 23) {
            return new SettingsScreenHost(instrumentDescriptor, tickSource, numericValueSink);
        }
        return new FrameTaskScheduler(instrumentDescriptor, tickSource, numericValueSink);
    }

    @Override
    public float map(float f) {
        return f;
    }

    /**
     * The sender is not kept; kind 13 makes apply encode SessionData to UTF-8 bytes.
     */
    public MultiPurposeDispatcher(SessionSender sender) {
        this.kind = 13;
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        return ExoPlaybackException.a(bundle);
    }

    @Override
    public Object convert(GeoBuilder geoBuilder) {
        int i = this.kind;
        // Kinds 14, 15 and 16 each return get() on a different registrar field, cast to
        // ScheduledExecutorService, and any other kind returns UiExecutor.INSTANCE; geoBuilder is
        // not read.
        if (i == 14) {
            return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
        }
        if (i == 15) {
            return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
        }
        if (i != 16) {
            return UiExecutor.INSTANCE;
        }
        return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
    }

    public static LogSessionId noLogSession() {
        return LogSessionId.LOG_SESSION_ID_NONE;
    }

    @Override
    public void render(Context context, Spannable spannable, float fontSize, MultiPurposeDispatcher mp) {
        context.getClass();
        IconSpan[] spans = spannable.getSpans(0, spannable.length(), IconSpan.class);
        ArrayList spanStarts = new ArrayList(spans.length);
        for (IconSpan span : spans) {
            spanStarts.add(Integer.valueOf(spannable.getSpanStart(span)));
        }
        List emojiRanges = EmojiManager.findEmojis(spannable);
        int size = emojiRanges.size();
        for (int i = 0; i < size; i++) {
            EmojiRange range = (EmojiRange) emojiRanges.get(i);
            TreeNode3 emoji = range.emoji;
            IntProgression emojiRange = range.range;
            // Emojis that already carry an icon span are left alone
            if (!spanStarts.contains(Integer.valueOf(emojiRange.getFirst()))) {
                // The range's last index is inclusive, so the span ends one past it: an emoji at
                // 4..5 gets a span from 4 to 6. Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE. Only
                // start offsets are compared, so an existing span starting elsewhere inside the
                // range does not block a new one.
                spannable.setSpan(
                    new IconSpan(context, emoji, fontSize),
                    emojiRange.getFirst(),
                    emojiRange.getLast() + 1,
                    33
                );
            }
        }
    }

    /**
     * ListenerSet runs this for each registered listener, telling it the first frame was rendered.
     */
    @Override
    public void invoke(Object obj) {
        ((Player.Listener) obj).onRenderedFirstFrame();
    }

    @Override
    public Object apply(Object obj) {
        int i = this.kind;
        // Kinds 5 and 6 return the trimmed key or value. Kind 7 returns the trimmed key lowercased
        // with Locale.ROOT, so the result does not depend on the device locale.
        if (i == 5) {
            return UiSupport.trimOrEmpty((String) ((Map.Entry) obj).getKey());
        }
        if (i == 6) {
            return UiSupport.trimOrEmpty((String) ((Map.Entry) obj).getValue());
        }
        if (i != 7) {
            // Kinds 8 and 9 keep a non-empty trimmed value. When the value trims to empty, they
            // return a request or response header prefix plus toSlug of the key; for example, key
            // Accept under kind 8 yields the request prefix followed by toSlug of Accept.
            if (i == 8) {
                Map.Entry entry = (Map.Entry) obj;
                String trimOrEmpty = UiSupport.trimOrEmpty((String) entry.getValue());
                if (trimOrEmpty.isEmpty()) {
                    return "http.request.headers." + UiSupport.toSlug((String) entry.getKey());
                }
                return trimOrEmpty;
            } else if (i != 9) {
                if (i != 13) {
                    // Any kind not handled above treats obj as a Clock and wraps it in a new
                    // DefaultAnalyticsCollector.
                    return new DefaultAnalyticsCollector((Clock) obj);
                }
                SessionData sessionData = (SessionData) obj;
                String encode = SessionEncoder.INSTANCE.encode(sessionData);
                return encode.getBytes(Charsets.UTF_8);
            } else {
                Map.Entry entry2 = (Map.Entry) obj;
                String trimOrEmpty2 = UiSupport.trimOrEmpty((String) entry2.getValue());
                if (trimOrEmpty2.isEmpty()) {
                    return "http.response.headers." + UiSupport.toSlug((String) entry2.getKey());
                }
                return trimOrEmpty2;
            }
        } else {
            return UiSupport.trimOrEmpty((String) ((Map.Entry) obj).getKey()).toLowerCase(Locale.ROOT);
        }
    }

    public static void throwIllegalState(Object place, String message) {
        // The message comes first with place appended, so place x and message "bad: " produce the
        // text bad: x.
        throw new IllegalStateException(new StringBuilder(message).append(place).toString().toString());
    }

    public static DynamicRangeProfiles asDynamicRangeProfiles(Object arg0) {
        return (DynamicRangeProfiles) arg0;
    }

    public static void throwIllegalStateWithValue(Object place, String message, Object value) {
        throw new IllegalStateException(new StringBuilder(message).append(place).append(value).toString().toString());
    }

    /**
     * A format string that does not match args makes String.format throw an IllegalFormatException
     * before the IllegalArgumentException is built.
     */
    public static void throwIllegalArgument(String message, Object[] args) {
        String messageBuilder = String.format(message, args);
        throw new IllegalArgumentException(messageBuilder);
    }

    @Override
    public void release() {
        DrmSessionManager.DrmSessionReference.b();
    }

    /**
     * Ignores the task: kind 25 yields 403 and every other kind yields -1, boxed to an Integer.
     */
    @Override
    public Object then(Task task) {
        int failureCode;
        switch (this.kind) {
            case 25:
                failureCode = 403;
                break;
            default:
                failureCode = -1;
                break;
        }
        return failureCode;
    }
}
