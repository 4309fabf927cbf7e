/*
 * Looks up the system clipboard manager through the context on the first request and caches it, so
 * later calls skip the system service lookup.
 */
package unnamed;

import android.content.ClipboardManager;
import android.content.Context;

public final class ClipboardAccessor implements ClipboardSource {
    public final Context context;
    public ClipboardManager clipboardManager;

    public ClipboardAccessor(Context context) {
        this.context = context;
    }

    public final ClipboardManager getClipboardManager() {
        ClipboardManager clipboardManager = this.clipboardManager;
        if (clipboardManager == null) {
            // "clipboard" is the service name for ClipboardManager. A null result is stored as
            // null, so the lookup simply repeats on the next call.
            Object systemService = this.context.getSystemService("clipboard");
            clipboardManager = (ClipboardManager) systemService;
            this.clipboardManager = clipboardManager;
        }
        return clipboardManager;
    }
}
