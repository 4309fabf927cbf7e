/*
 * Hands the Uri kept in a shared holder to onResult when an activity returns a success result, and
 * does nothing otherwise.
 */
package unnamed;

import android.net.Uri;

import androidx.activity.result.ActivityResult;

import kotlin.jvm.functions.Function1;

public final class ActivityResultUriCallback implements zf {
    public final Function1 onResult;
    public final DelegatingHolder uriHolder;

    public ActivityResultUriCallback(Function1 onResult, DelegatingHolder uriHolder) {
        this.onResult = onResult;
        this.uriHolder = uriHolder;
    }

    @Override
    public final void a(Object arg0) {
        ActivityResult result = (ActivityResult)arg0;
        // -1 is Activity.RESULT_OK
        if (result.c == -1) {
            // The Uri is read from the holder when the result arrives, not when this callback is
            // built.
            Uri uri = (Uri)uriHolder.primary;
            onResult.invoke(uri);
        }
    }
}
