/*
 * Bridges a wrapped content value to the platform View receive-content API.
 */
package unnamed;

import android.view.ContentInfo;
import android.view.View;

import java.util.Objects;

public abstract class ReceiveContentCompat {
    public static String[] getMimeTypes(View view) {
        return view.getReceiveContentMimeTypes();
    }

    public static WrappedValue onReceiveContent(View view, WrappedValue wrappedValue) {
        ContentInfo contentInfo = wrappedValue.drawableState.toContentInfo();
        Objects.requireNonNull(contentInfo);
        ContentInfo performReceiveContent = view.performReceiveContent(contentInfo);
        // Null means the view consumed everything, and getting the same object back means nothing
        // was consumed, so the original wrapper is reused; any other result is the remainder,
        // wrapped anew.
        if (performReceiveContent == null) {
            return null;
        }
        if (performReceiveContent == contentInfo) {
            return wrappedValue;
        }
        return new WrappedValue(new ContentInfoWrapper(performReceiveContent));
    }
}
