/*
 * Menu click listener whose variant picks the action. Variant 0 calls a text context menu item's
 * onClick with an edit menu builder's actions. Any other variant fires the intent of a
 * TextClassification as a PendingIntent. Both paths return true, marking the click as handled.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.view.MenuItem;
import android.view.textclassifier.TextClassification;

public final class TextClassificationMenuListener implements MenuItem.OnMenuItemClickListener {
    public final int variant;
    public final Object first;
    public final Object second;

    public TextClassificationMenuListener(int i, Object obj, Object obj2) {
        this.variant = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        int i = this.variant;
        Object obj = this.second;
        Object obj2 = this.first;
        switch (i) {
            case 0:
                TextContextMenuItem textContextMenuItem = (TextContextMenuItem) obj2;
                EditMenuBuilder editMenuBuilder = (EditMenuBuilder) obj;
                textContextMenuItem.onClick.invoke(editMenuBuilder.actions);
                return true;
            default:
                Context context = (Context) obj2;
                TextClassification textClassification = (TextClassification) obj;
                String text = textClassification.getText();
                // The request code comes from the classified text's hash, or 0 when the text is
                // null, so equal texts produce the same request code.
                int requestCode = text != null ? text.hashCode() : 0;
                PendingIntent activity = PendingIntent.getActivity(context, requestCode, textClassification.getIntent(), 201326592);
                try {
                    // From API level 34 the intent goes through PendingIntents.sendSafely; below
                    // that it goes through a plain send.
                    if (Build.VERSION.SDK_INT >= 34) {
                        PendingIntents.sendSafely(activity);
                        return true;
                    }
                    activity.send();
                } catch (PendingIntent.CanceledException e) {
                    // A cancelled PendingIntent is rethrown unchecked, so the caller sees the
                    // CanceledException itself rather than a wrapper.
                    throw TextClassificationMenuListener.<RuntimeException>sneakyThrow(e);
                }
                return true;
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
