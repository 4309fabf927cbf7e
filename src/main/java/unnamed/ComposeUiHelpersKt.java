/*
 * Holds small Android and Compose utilities: two shared composable lambdas built at class load, a
 * scale ratio between two packed sizes, theme-aware color lookup, a bundle check that catches
 * unparcel failures, UTF-8 URL encoding and a positive-size guard. The color lookups read
 * composition locals, so they must run during composition.
 */
package unnamed;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.foundation.layout.RowKt;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.util.Log;

import androidx.compose.ui.unit.LayoutDirection;

import com.telmelia.R;
import com.telmelia.designsystem.theme.Icon;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Reflection;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import kotlinx.datetime.LocalTime;

import okio.RealBufferedSink;
import okio.RealBufferedSource;

public abstract class ComposeUiHelpersKt {

    public static final int DefaultFlagB = 0;
    public static final int NoneIndex = 0;
    public static final ComposableLambda enableButtonContent;
    public static final ComposableLambda dismissButtonContent;

    static {
        // Each lambda is built once with tracking off, so every caller shares one instance; only
        // the variant number of ConditionalContentLambda differs between them.
        ConditionalContentLambda bannerBody = new ConditionalContentLambda(13);
        enableButtonContent = ComposableLambdaKt.composableLambdaInstance(1708964729, false, bannerBody);
        ConditionalContentLambda footerBody = new ConditionalContentLambda(14);
        dismissButtonContent = ComposableLambdaKt.composableLambdaInstance(1599036144, false, footerBody);
    }

















    // Both sizes are packed as two floats (width in the high bits, height in the low bits).
    public static final float minScaleRatio(long l, long l1) {
        // The high 32 bits hold the float bits of the width and the low 32 bits those of the
        // height.
        float lWidth = Float.intBitsToFloat((int) (l >> 32));
        float lHeight = Float.intBitsToFloat((int) (l & 0xFFFFFFFFL));
        float l1Width = Float.intBitsToFloat((int) (l1 >> 32));
        float l1Height = Float.intBitsToFloat((int) (l1 & 0xFFFFFFFFL));

        // For l = 100x50 and l1 = 200x75 the ratios are 2 and 1.5, so 1.5 is returned, the factor
        // that fits l inside l1; a zero dimension in l gives an infinite ratio by float division.
        return Math.min(l1Width / lWidth, l1Height / lHeight);
    }


    /**
     * Resolves the resource against the current context's theme and wraps the resulting ARGB int
     * as a Compose color long.
     */
    public static final long getThemeColor(int colorRes, androidx.compose.runtime.Composer composer) {
        Context context = (Context) composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext());
        Resources resources = (Resources) composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalResources());
        Resources.Theme theme = context.getTheme();
        ThreadLocal threadLocal = ThreadLocalHolder.threadLocal;
        return androidx.compose.ui.graphics.ColorKt.Color(resources.getColor(colorRes, theme));
    }

    /** The compiled-form callers' name for getThemeColor (Compose's colorResource). */
    public static final long colorResource(int colorRes, androidx.compose.runtime.Composer composer) {
        return getThemeColor(colorRes, composer);
    }





    /**
     * Returns null for a null bundle or one whose contents fail to unparcel, so callers must treat
     * both cases alike.
     */
    public static Bundle safeUnparcelBundle(Bundle bundle) {
        if (bundle == null) {
            return null;
        }

        // The loader is set first so that custom Parcelable values can resolve their classes when
        // the bundle unparcels.
        bundle.setClassLoader(ComposeUiHelpersKt.class.getClassLoader());
        Bundle result;

        try {
            // Forces the bundle to unparcel so bad content surfaces here.
            bundle.isEmpty();
            result = bundle;
        } catch (BadParcelableException ex) {
            Log.e("MediaSessionCompat", "Could not unparcel the data.");
            result = null;
        }

        return result;
    }

    /**
     * URLEncoder produces form encoding, so "a b" becomes "a+b" and non-ASCII characters become
     * percent-escaped UTF-8 bytes; a null s fails at getClass.
     */
    public static final String urlEncodeUtf8(String s) throws UnsupportedEncodingException {
        s.getClass();

        String encoded = URLEncoder.encode(s, Charsets.UTF_8.name());
        encoded.getClass();

        return encoded;
    }

    /**
     * Zero and negative values go to ImageHelper.throwIllegalArgument.
     */
    public static final void requirePositivePx(int px) {
        if (px > 0) {
            return;
        }
        ImageHelper.throwIllegalArgument("px must be > 0.");
    }

}
