/*
 * Static wrappers that put Android framework calls behind plain methods. Several guard with
 * Build.VERSION.SDK_INT, or catch any Throwable and fall back to an older call or a neutral value;
 * the rest forward their arguments unchanged. Two methods bridge Compose semantics and view
 * translation, both keyed by the semantics id. sendTranslationRequests builds requests from
 * semantics text, and applyTranslationResponses feeds translated text back through a semantics
 * action.
 */
package unnamed;

import android.app.Notification;
import android.app.job.JobParameters;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.NinePatch;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.RenderEffect;
import android.graphics.RenderNode;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.net.NetworkRequest;
import android.os.Build;
import android.util.LongSparseArray;
import android.view.Display;
import android.view.DisplayCutout;
import android.view.RoundedCorner;
import android.view.View;
import android.view.translation.TranslationRequestValue;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationRequest;
import android.view.translation.ViewTranslationResponse;
import android.widget.EdgeEffect;

import androidx.work.impl.background.systemjob.SystemJobService;

import java.util.List;
import java.util.Locale;
import java.util.function.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public abstract class FrameworkCompat {
    /**
     * Both the request and the returned array are null-checked with getClass, so a null from
     * either throws NullPointerException.
     */
    public static int[] capabilitiesOf(NetworkRequest networkRequest) {
        networkRequest.getClass();
        int[] capabilities = networkRequest.getCapabilities();
        capabilities.getClass();
        return capabilities;
    }

    public static EdgeEffect createEdgeEffect(Context context) {
        // The constructor taking an attribute set is tried first, with a null set; if it throws
        // anything, the single-argument constructor is used instead.
        try {
            return new EdgeEffect(context, null);
        } catch (Throwable th) {
            return new EdgeEffect(context);
        }
    }

    public static RenderEffect createBlurEffect(float f, float f2, int i) {
        // When both radii are zero, a zero offset effect is returned instead of a blur, leaving
        // content unmoved. Otherwise the int tile mode is mapped by ComposeComponents3.toTileMode.
        return (f == 0.0f && f2 == 0.0f) ? RenderEffect.createOffsetEffect(0.0f, 0.0f) : RenderEffect.createBlurEffect(f, f2, ComposeComponents3.toTileMode(i));
    }

    /**
     * For each key, reads the android:text value of the translation response and passes its text
     * as an AnnotatedText to the function of the accessibility action found in the matching
     * semantics entry's configuration. A null at any step skips that key, and the action's Boolean
     * result is ignored.
     */
    public static void applyTranslationResponses(androidx.compose.ui.contentcapture.b contentCaptureHolder, LongSparseArray longSparseArray) {
        int size = longSparseArray.size();
        for (int i = 0; i < size; i++) {
            long keyAt = longSparseArray.keyAt(i);
            ViewTranslationResponse viewTranslationResponse = (ViewTranslationResponse) longSparseArray.get(keyAt);
            if (viewTranslationResponse != null) {
                TranslationResponseValue value = viewTranslationResponse.getValue("android:text");
                if (value != null) {
                    CharSequence text = value.getText();
                    if (text != null) {
                        // The long key is cast to int for the lookup, so a key outside the int
                        // range wraps to a different id.
                        SemanticsEntry entry = (SemanticsEntry) contentCaptureHolder.d().b((int) keyAt);
                        if (entry != null) {
                            androidx.compose.ui.semantics.c configuration = entry.configuration;
                            if (configuration != null) {
                                AccessibilityAction accessibilityAction = (AccessibilityAction) androidx.compose.ui.semantics.b.a(configuration.d_2, androidx.compose.ui.semantics.a.l);
                                if (accessibilityAction != null) {
                                    Function1 function1 = (Function1) accessibilityAction.action;
                                    if (function1 != null) {
                                        Boolean bool = (Boolean) function1.invoke(new AnnotatedText(text.toString()));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    public static void drawGlyphs(Canvas canvas, int[] iArr, int i, float[] fArr, int i2, int i3, Font font, Paint paint) {
        canvas.drawGlyphs(iArr, i, fArr, i2, i3, font, paint);
    }

    public static void drawNinePatch(Canvas canvas, NinePatch ninePatch, Rect rect, Paint paint) {
        canvas.drawPatch(ninePatch, rect, paint);
    }

    public static void drawNinePatchF(Canvas canvas, NinePatch ninePatch, RectF rectF, Paint paint) {
        canvas.drawPatch(ninePatch, rectF, paint);
    }

    public static Path getCutoutPathOf(DisplayCutout displayCutout) {
        return displayCutout.getCutoutPath();
    }

    /**
     * Any failure from getDistance is reported as a distance of 0.
     */
    public static float getEdgeDistance(EdgeEffect edgeEffect) {
        try {
            return edgeEffect.getDistance();
        } catch (Throwable th) {
            return 0.0f;
        }
    }

    public static Shader.TileMode decalTileMode() {
        return Shader.TileMode.DECAL;
    }

    public static RoundedCornerInfo getRoundedCornerInfo(Display display, int i) {
        // Returns null below API 31, or when the display reports no rounded corner for i.
        if (Build.VERSION.SDK_INT < 31) {
            return null;
        }
        RoundedCorner roundedCorner = display.getRoundedCorner(i);
        if (roundedCorner == null) {
            return null;
        }
        // Positions 0 to 3 map to the same values 0 to 3. For example, position 2 passes the first
        // two checks and stops with cornerPosition 2. Any other value goes to
        // ImageHelper.throwIllegalArgument with a message ending in the position.
        int cornerPosition = 0;
        int position = roundedCorner.getPosition();
        if (position != 0) {
            cornerPosition = 1;
            if (position != 1) {
                cornerPosition = 2;
                if (position != 2) {
                    cornerPosition = 3;
                    if (position != 3) {
                        ImageHelper.throwIllegalArgument(StringUtils.buildIntMessage(position, "Invalid position: "));
                        return null;
                    }
                }
            }
        }
        int radius = roundedCorner.getRadius();
        Point center = roundedCorner.getCenter();
        return new RoundedCornerInfo(cornerPosition, radius, center);
    }

    public static int normalizeStopReason(JobParameters jobParameters) {
        int stopReason = jobParameters.getStopReason();
        String unused = SystemJobService.v;
        // Stop reasons 0 to 15 pass through unchanged; anything else, for example 20, becomes
        // -512.
        if (stopReason != 0 && stopReason != 1 && stopReason != 2 && stopReason != 3 && stopReason != 4 && stopReason != 5 && stopReason != 6 && stopReason != 7 && stopReason != 8 && stopReason != 9 && stopReason != 10 && stopReason != 11 && stopReason != 12 && stopReason != 13 && stopReason != 14 && stopReason != 15) {
            return -512;
        }
        return stopReason;
    }

    /**
     * Three tests in order: first, on API 31 and above, a platform name equal to Spreadtrum
     * ignoring case. Second, the lowercased hardware name checked with StringsKt.l0 against ums.
     * Third, for Itel devices only, the hardware name checked against sp.
     */
    public static final boolean isSpreadtrumDevice() {
        if (Build.VERSION.SDK_INT >= 31 && StringsKt.equals("Spreadtrum", DeviceProperties.getPlatform(), true)) {
            return true;
        }
        String str = Build.HARDWARE;
        str.getClass();
        Locale locale = Locale.ROOT;
        String lowerCase = str.toLowerCase(locale);
        lowerCase.getClass();
        if (StringsKt.l0(lowerCase, "ums")) {
            return true;
        }
        String str2 = Build.MANUFACTURER;
        str2.getClass();
        // Only devices whose manufacturer or brand is Itel, ignoring case, reach the sp test; all
        // others return false here.
        if (!StringsKt.equals(str2, "Itel", true)) {
            String str3 = Build.BRAND;
            str3.getClass();
            if (!StringsKt.equals(str3, "Itel", true)) {
                return false;
            }
        }
        String lowerCase2 = str.toLowerCase(locale);
        lowerCase2.getClass();
        return StringsKt.l0(lowerCase2, "sp");
    }

    public static Typeface createWeightedTypeface(Configuration configuration, Typeface typeface) {
        int fontWeightAdjustment;
        // Returns null below API 31, when the adjustment is Integer.MAX_VALUE (the framework's
        // undefined value), when it is 0, or when no typeface is given.
        if (Build.VERSION.SDK_INT < 31 || (fontWeightAdjustment = ErrorLogger.getFontWeightAdjustment(configuration)) == Integer.MAX_VALUE || fontWeightAdjustment == 0 || typeface == null) {
            return null;
        }
        // The new weight is the typeface weight plus the adjustment, clamped to 1..1000. For
        // example, 400 plus 300 gives 700, while 900 plus 300 is clamped to 1000; italic is kept
        // as it was.
        return Typeface.create(typeface, FormatStyleMapper.clampWeight(typeface.getWeight() + ErrorLogger.getFontWeightAdjustment(configuration), 1, 1000), typeface.isItalic());
    }

    public static void sendTranslationRequests(androidx.compose.ui.contentcapture.b contentCaptureHolder, long[] jArr, Consumer consumer) {
        // Each id is cast to int to find its semantics entry. Ids with no entry, configuration or
        // text list are skipped, and no request is sent for them.
        for (long id : jArr) {
            SemanticsEntry entry = (SemanticsEntry) contentCaptureHolder.d().b((int) id);
            if (entry != null) {
                androidx.compose.ui.semantics.c configuration = entry.configuration;
                if (configuration != null) {
                    // The request is addressed with the host view's autofill id paired with the
                    // configuration's f value.
                    ViewTranslationRequest.Builder builder = new ViewTranslationRequest.Builder(contentCaptureHolder.c_2.getAutofillId(), configuration.f);
                    List list = (List) androidx.compose.ui.semantics.b.a(configuration.d_2, androidx.compose.ui.semantics.d.C);
                    if (list != null) {
                        // Several text segments are joined with newlines into one android:text
                        // value before the built request is handed to the consumer.
                        String joined = TextJoiner.join(list, "\n", null, 62);
                        builder.setValue("android:text", TranslationRequestValue.forText(new AnnotatedText(joined)));
                        consumer.accept(builder.build());
                    }
                }
            }
        }
    }

    /**
     * If onPullDistance throws, onPull is applied instead and 0 is returned as the consumed
     * distance.
     */
    public static float onPullDistanceSafe(EdgeEffect edgeEffect, float f, float f2) {
        try {
            return edgeEffect.onPullDistance(f, f2);
        } catch (Throwable th) {
            edgeEffect.onPull(f, f2);
            return 0.0f;
        }
    }

    public static void setAuthenticationNotRequired(Notification.Action.Builder builder) {
        builder.setAuthenticationRequired(false);
    }

    public static void setForegroundBehavior(Notification.Builder builder, int i) {
        builder.setForegroundServiceBehavior(i);
    }

    public static void setRenderEffectOn(RenderNode renderNode, RenderEffectHolder renderEffectHolder) {
        // A null holder clears any render effect from the node.
        renderNode.setRenderEffect(renderEffectHolder != null ? renderEffectHolder.createRenderEffect() : null);
    }

    public static void setViewRenderEffect(View view, RenderEffectHolder renderEffectHolder) {
        // As with the render node, a null holder removes the view's effect.
        view.setRenderEffect(renderEffectHolder != null ? renderEffectHolder.createRenderEffect() : null);
    }

    public static int[] getTransportTypesOf(NetworkRequest networkRequest) {
        // Null-checks the request and the array in the same way as capabilitiesOf.
        networkRequest.getClass();
        int[] transportTypes = networkRequest.getTransportTypes();
        transportTypes.getClass();
        return transportTypes;
    }
}
