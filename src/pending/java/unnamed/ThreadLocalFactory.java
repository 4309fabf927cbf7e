/*
 * Provides one ThreadLocal class whose classId picks what each thread's first get() creates. The
 * options are a Choreographer-based context, a UTC date format, a handler wrapper, a UTF-8 decoder
 * or charset, graphics path objects, a four-float scratch array, a WeakReferenceKey, or 0L.
 * Objects that keep state between calls, such as SimpleDateFormat and CharsetDecoder, are not
 * thread-safe, so each thread gets its own.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.jvm.internal.Intrinsics;

public final class ThreadLocalFactory extends ThreadLocal {
    public final int classId;

    public ThreadLocalFactory(int i) {
        this.classId = i;
    }

    @Override
    public final Object initialValue() {
        switch (this.classId) {
            case 0:
                Object obj = androidx.compose.ui.platform.j.Y;
                Choreographer instance = Choreographer.getInstance();
                Looper myLooper = Looper.myLooper();
                // This option needs a Looper on the calling thread. Without one, it calls
                // throwIllegalStateMessage and returns null.
                if (myLooper != null) {
                    Handler handler = HandlerFactory.createAsync(myLooper);
                    androidx.compose.ui.platform.j jVar = new androidx.compose.ui.platform.j(instance, handler);
                    // The context is combined with its own X element before it is returned.
                    return jVar.plus(jVar.X);
                }
                ImageHelper.throwIllegalStateMessage("no Looper on this thread");
                return null;
            case 1:
                Locale locale = Locale.US;
                // The quoted T and Z are literal text. Setting Locale.US and the UTC zone keeps
                // the output the same whatever the device's default locale and zone are.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", locale);
                simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                return simpleDateFormat;
            case 2:
                // The main thread reuses the shared main wrapper, and a thread with no Looper gets
                // null. Any other Looper thread gets a new Handler bound to its own Looper.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    return ConversationContent.mainHandlerWrapper();
                }
                if (Looper.myLooper() == null) {
                    return null;
                }
                Looper myLooper2 = Looper.myLooper();
                return new HandlerWrapper(new Handler(myLooper2));
            case 3:
                Charset forName = Charset.forName("UTF-8");
                Intrinsics.checkNotNullExpressionValue(forName, "forName(...)");
                // A CharsetDecoder keeps state between calls, so each thread needs its own
                // decoder.
                return forName.newDecoder();
            case 4:
                Charset forName2 = Charset.forName("UTF-8");
                Intrinsics.checkNotNullExpressionValue(forName2, "forName(...)");
                return forName2;
            case 5:
                return new PathMeasure();
            case 6:
                return new Path();
            case 7:
                return new Path();
            case 8:
                // A per-thread four-float scratch array, reused by every get() on that thread.
                return new float[4];
            case 9:
                return new WeakReferenceKey();
            default:
                // Any classId above 9 gives a boxed 0L.
                return 0L;
        }
    }
}
