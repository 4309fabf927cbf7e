/*
 * Copies text to the system clipboard through the ClipboardManager it is given.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;

public final class ClipboardHelper {
    public final ClipboardManager clipboardManager;

    public ClipboardHelper(ClipboardManager clipboardManager) {
        this.clipboardManager = clipboardManager;
    }

    public final void copyToClipboard(String str) {
        // The same string serves as both the clip's label and its text.
        this.clipboardManager.setPrimaryClip(ClipData.newPlainText(str, str));
    }
}
