/*
 * Serves fonts and raw resources. loadTypeface loads a font by resource id and applies variation
 * axes, load opens a raw resource as an InputStream, and write closes such a stream. The type
 * field, fixed by the constructor used, decides which fetcher mapRequest builds.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Typeface;

import com.auth0.android.provider.AuthenticationActivity;

import java.io.IOException;
import java.io.InputStream;

public final class FontResourceLoader implements RequestMapper, ResourceLoader {
    /**
     * The Context constructor sets 0, the activity constructor sets 4, and the two-argument
     * constructor stores any value passed. Only 1 changes what mapRequest returns.
     */
    public final int type;

    public final Context context;

    public FontResourceLoader(Context context) {
        this.type = 0;
        // The application context is kept rather than the one passed in; the two-argument
        // constructor stores its context as given.
        this.context = context.getApplicationContext();
    }

    @Override
    public Class getResourceType() {
        return InputStream.class;
    }

    @Override
    public void write(Object object) throws IOException {
        ((InputStream) object).close();
    }

    public Typeface loadTypeface(FontRequest request) {
        Typeface typeface = null;
        // A null request fails this test, and the method then returns null.
        if (request instanceof FontRequest) {
            Typeface originalTypeface = FontLoader.loadFont(request.resId, this.context);
            originalTypeface.getClass();
            FontVariations variations = request.variations;
            ThreadLocal paintHolder = ThreadLocalHolder2.threadLocal;
            if (originalTypeface != null) {
                if (variations.axes.isEmpty()) {
                    typeface = originalTypeface;
                } else {
                    // Each thread reuses one Paint, so no locking is needed and no Paint is
                    // allocated after the first call on that thread.
                    Object cachedPaint = ThreadLocalHolder2.threadLocal.get();
                    Paint paint;
                    if (cachedPaint == null) {
                        paint = new Paint();
                        ThreadLocalHolder2.threadLocal.set(paint);
                    } else {
                        paint = (Paint) cachedPaint;
                    }

                    // Paint skips setFontVariationSettings when the string equals its current one.
                    // Clearing it first makes the new settings apply to the freshly set typeface,
                    // even when they match the previous call's settings.
                    paint.setFontVariationSettings(null);
                    paint.setTypeface(originalTypeface);
                    paint.setFontVariationSettings(FontVariationSettings.buildFontVariationSettings(variations, this.context));
                    Typeface variedTypeface = paint.getTypeface();
                    typeface = variedTypeface;
                }
            }
        }

        return typeface;
    }

    @Override
    public Object load(int resourceId, Resources.Theme theme, Resources resources) {
        return resources.openRawResource(resourceId);
    }

    @Override
    public DataFetcher mapRequest(FieldMetadata metadata) {
        DataFetcher fetcher;
        // Type 1 yields a SingleRequest that refers back to this loader; every other type yields a
        // FallbackFetcher.
        switch (this.type) {
            case 1:
                SingleRequest request = new SingleRequest(this.context, this);
                fetcher = request;
                break;
            default:
                FallbackFetcher fallback = new FallbackFetcher(this.context, 2);
                fetcher = fallback;
        }

        return fetcher;
    }

    public FontResourceLoader(Context context, int type) {
        this.type = type;
        this.context = context;
    }

    public FontResourceLoader(AuthenticationActivity activity) {
        this.type = 4;
        this.context = activity.getApplicationContext();
    }
}
