/*
 * Writes a ClipEntry to the system clipboard through a ClipboardAccessor. The ClipboardManager is
 * fetched again on each call, and Unit is returned for Kotlin callers.
 */
package unnamed;

import android.content.ClipData;
import android.os.Build;

import kotlin.Unit;

public final class ClipboardSetter implements Clipboard {
    public final ClipboardAccessor clipboardProvider;

    public ClipboardSetter(ClipboardAccessor clipboardAccessor) {
        this.clipboardProvider = clipboardAccessor;
    }

    // A null entry clears the clipboard; before API 28 an empty plain-text clip is set instead.
    public final Unit setClipEntry(ClipEntry clipEntry) {
        ClipboardAccessor clipboardProvider = this.clipboardProvider;
        if (clipEntry == null) {
            // ClipboardManager.clearPrimaryClip exists from API 28. Older versions overwrite the
            // clip with an empty plain-text one instead.
            if (Build.VERSION.SDK_INT >= 28) {
                ClipboardCompat.clearPrimaryClip(clipboardProvider.getClipboardManager());
            } else {
                clipboardProvider.getClipboardManager().setPrimaryClip(ClipData.newPlainText("", ""));
            }
        } else {
            clipboardProvider.getClipboardManager().setPrimaryClip(clipEntry.clipData);
        }
        return Unit.INSTANCE;
    }
}
