/*
 * Packs unrelated one-argument functions into one Function1 class; the type code fixed at
 * construction picks which branch invoke runs. Most branches cast the argument to the type they
 * expect and null-check it through getClass(), so a wrong type raises ClassCastException and null
 * raises NullPointerException. A branch either returns a value built from its argument or returns
 * Unit after changing that argument, as the builder and tag branches do. Any type outside 0 to 28
 * falls through to the default branch.
 */
package unnamed;

import com.stripe.android.core.strings.StaticResolvableString;

import io.ktor.client.plugins.UserAgentConfig;
import io.ktor.client.plugins.UserAgentKt;
import io.ktor.client.plugins.api.ClientPluginBuilder;
import io.ktor.http.URLBuilder;
import io.ktor.http.URLBuilderKt;
import io.ktor.http.URLUtilsKt;
import io.ktor.network.sockets.SocketOptions;
import io.ktor.network.sockets.UDPSocketBuilder;
import io.ktor.util.collections.TreeLike;

import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

import kotlinx.serialization.json.JsonBuilder;

public final class LambdaDispatcher7 implements Function1 {
    /**
     * Chooses the branch in invoke; it is final, so an instance always behaves the same way.
     */
    public final int type;

    public LambdaDispatcher7(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.type) {
            case 0: {
                String value = (String) p0;
                value.getClass();
                // The characters are passed to ArraysKt.B, and the resulting text becomes a
                // StaticResolvableString with an empty argument list.
                char[] chars = value.toCharArray();
                String text = ArraysKt.B(chars);
                return new StaticResolvableString(text, CollectionsKt.emptyList());
            }
            case 1: {
                JsonBuilder builder = (JsonBuilder) p0;
                builder.getClass();
                // Lets the configured Json decoder skip input keys that have no matching property
                // instead of failing on them.
                builder.setIgnoreUnknownKeys(true);
                return Unit.INSTANCE;
            }
            case 2: {
                // Re-reads the total duration and adjusts the running seek animation when it changed.
                androidx.compose.animation.core.e state = (androidx.compose.animation.core.e) p0;
                // Read before the observer runs, so a duration changed during observation shows up
                // in the comparison below.
                long previousDuration = state.w;
                ReadObserver observer = state.y;
                if (observer != null) {
                    observer.observe(state, androidx.compose.animation.core.h.a, state.x);
                }
                long duration = state.w;
                if (previousDuration != duration) {
                    SeekAnimationState animation = state.l0;
                    if (animation != null) {
                        // If the animation has already passed the new end, the state's F method is
                        // called instead of the animation being given the new duration.
                        if (animation.progressNanos > duration) {
                            state.F();
                        } else {
                            animation.durationNanos = duration;
                            if (animation.spec == null) {
                                // Without an explicit spec, the span is scaled from the start
                                // fraction: for initialValue 0.25 and a duration of 1,000,000,000
                                // ns this gives round(0.75 × 1,000,000,000) = 750,000,000 ns.
                                animation.specDurationNanos = MathKt.roundToLong((1.0 - animation.initialValue.get(0)) * state.w);
                            }
                        }
                    } else if (duration != 0L) {
                        state.J();
                    }
                }
                return Unit.INSTANCE;
            }
            case 3:
                return TreeLike.a((TreeLike) p0);
            case 4:
                return TreeLike.b((TreeLike) p0);
            case 5: {
                RowCursor cursor = (RowCursor) p0;
                cursor.getClass();
                // A set drops duplicate values, and a cursor with no rows yields an empty set.
                Set set = SetsKt.createSetBuilder();
                while (cursor.next()) {
                    // Column 0 is read as a long and narrowed to int, which keeps only its low 32
                    // bits.
                    set.add((int) cursor.getLong(0));
                }
                return SetsKt.build(set);
            }
            case 6: {
                Extras extras = (Extras) p0;
                extras.getClass();
                // Each tag branch changes the caller's Extras and returns Unit; tags is a Set, so
                // adding a tag already present leaves it unchanged.
                extras.tags.add("CALL_FLOW");
                return Unit.INSTANCE;
            }
            case 7: {
                Extras extras = (Extras) p0;
                extras.getClass();
                extras.tags.add("TWILIO_SDK");
                return Unit.INSTANCE;
            }
            case 8: {
                Extras extras = (Extras) p0;
                extras.getClass();
                extras.tags.add("TWILIO_SDK");
                return Unit.INSTANCE;
            }
            case 9: {
                Extras extras = (Extras) p0;
                extras.getClass();
                extras.tags.add("TWILIO_SDK");
                return Unit.INSTANCE;
            }
            case 10:
                return UDPSocketBuilder.c((SocketOptions.UDPSocketOptions) p0);
            case 11:
                return UDPSocketBuilder.b((SocketOptions.UDPSocketOptions) p0);
            case 12:
                return UDPSocketBuilder.a((SocketOptions.UDPSocketOptions) p0);
            case 13:
                return URLBuilderKt.a((URLBuilder) p0);
            case 14:
                return URLUtilsKt.a((Pair) p0);
            case 15: {
                SkipMarker marker = (SkipMarker) p0;
                marker.getClass();
                // Puts a dash and a space in front of the label, so a label of "Intro" becomes "-
                // Intro".
                return "- ".concat(marker.label);
            }
            case 16: {
                ((StringResultListener) p0).getClass();
                return Unit.INSTANCE;
            }
            case 17: {
                Extras extras = (Extras) p0;
                extras.getClass();
                Set tags = extras.tags;
                tags.add("CALL_FLOW");
                tags.add("CALL_TOKEN");
                return Unit.INSTANCE;
            }
            case 18: {
                Extras extras = (Extras) p0;
                extras.getClass();
                Set tags = extras.tags;
                tags.add("CALL_FLOW");
                tags.add("CALL_TOKEN");
                return Unit.INSTANCE;
            }
            case 19:
                return UserAgentKt.a((UserAgentConfig) p0);
            case 20:
                return UserAgentKt.c((ClientPluginBuilder) p0);
            case 21:
                return UserAgentKt.b((UserAgentConfig) p0);
            case 22:
                // From case 22 on, the argument is ignored apart from the null check and a fixed
                // name is returned.
                p0.getClass();
                return "UserDetailScreen";
            case 23:
                p0.getClass();
                return "Call";
            case 24:
                p0.getClass();
                return "ClearFlashMessage";
            case 25:
                p0.getClass();
                return "CopyValue";
            case 26:
                p0.getClass();
                return "DismissFromNumberSelection";
            case 27:
                p0.getClass();
                return "Email";
            case 28:
                p0.getClass();
                return "Message";
            default:
                p0.getClass();
                return "NavigateBack";
        }
    }
}
