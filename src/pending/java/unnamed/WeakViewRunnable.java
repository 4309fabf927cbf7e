/*
 * Holds an EditText only through a weak reference. onDispose posts this runnable to the view's
 * handler if the view still exists and has a handler. run then calls EditTextHelper.update with
 * whatever the reference returns, which may be null.
 */
package unnamed;

import android.os.Handler;
import android.widget.EditText;

import java.lang.ref.WeakReference;

public final class WeakViewRunnable extends AppHelpers3 implements Runnable {
    public final WeakReference viewRef;

    public WeakViewRunnable(EditText editText) {
        this.viewRef = new WeakReference(editText);
    }

    @Override
    public final void run() {
        EditTextHelper.update((EditText) this.viewRef.get(), 1);
    }

    @Override
    public final void onDispose() {
        EditText editText = (EditText) this.viewRef.get();
        if (editText != null) {
            Handler handler = editText.getHandler();
            if (handler != null) {
                handler.post(this);
            }
        }
    }
}
