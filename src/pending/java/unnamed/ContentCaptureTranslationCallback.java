/*
 * Singleton translation callback that passes each clear, hide and show event to the content
 * capture manager of a view of the cast type, and reports every event as handled.
 */
package unnamed;

import android.view.View;
import android.view.translation.ViewTranslationCallback;

public final class ContentCaptureTranslationCallback implements ViewTranslationCallback {
    public static final ContentCaptureTranslationCallback INSTANCE = new ContentCaptureTranslationCallback();

    @Override
    public final boolean onClearTranslation(View view) {
        // A null view throws NullPointerException here; a view of any other type fails the cast
        // with ClassCastException.
        view.getClass();
        ((androidx.compose.ui.platform.c) view).getContentCaptureManager$ui().g();
        return true;
    }

    @Override
    public final boolean onHideTranslation(View view) {
        view.getClass();
        ((androidx.compose.ui.platform.c) view).getContentCaptureManager$ui().h();
        return true;
    }

    @Override
    public final boolean onShowTranslation(View view) {
        view.getClass();
        ((androidx.compose.ui.platform.c) view).getContentCaptureManager$ui().i();
        return true;
    }
}
