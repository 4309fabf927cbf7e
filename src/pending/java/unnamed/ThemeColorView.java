/*
 * View that, on each configuration change, reads the background color of a given ViewGroup and
 * stores it on a BackgroundOverlayController when it differs from the stored color. The color is 0
 * unless the background is a ColorDrawable. After a new color is stored, the controller's listener
 * entries are checked from last to first, and the first entry that still has children causes
 * ErrorFactory to build an exception that is thrown.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public final class ThemeColorView extends View {
    public final BackgroundOverlayController controller;
    public final ViewGroup viewGroup;

    public ThemeColorView(BackgroundOverlayController backgroundOverlayController, Context context, ViewGroup viewGroup) {
        super(context);
        this.controller = backgroundOverlayController;
        this.viewGroup = viewGroup;
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        BackgroundOverlayController controller = this.controller;
        ArrayList arrayList = controller.listeners;
        Drawable background = this.viewGroup.getBackground();
        // A missing background, or any non-color drawable such as a gradient, counts as color 0.
        int colorAccessor = background instanceof ColorDrawable ? ((ColorDrawable) background).getColor() : 0;
        // An unchanged color leaves the controller and its entries untouched, so repeated
        // configuration changes with the same background do nothing.
        if (controller.backgroundColor != colorAccessor) {
            // The color is stored before the entries are checked, so it stays updated even if an
            // exception follows.
            controller.backgroundColor = colorAccessor;
            // Walks from the last entry down. For example, with three entries where only the
            // second has children, the third is checked, the second throws, and the first is never
            // reached.
            for (int size = arrayList.size() - 1; size >= 0; size--) {
                ArrayList arrayList2 = ((OverlayEntry) arrayList.get(size)).children;
                int last = arrayList2.size() - 1;
                // Any entry that still holds children aborts the update.
                if (last >= 0) {
                    // last is the index of the entry's final child, and it is passed to
                    // ErrorFactory together with the child list to build the exception.
                    throw ErrorFactory.elementError(last, arrayList2);
                }
            }
        }
    }
}
