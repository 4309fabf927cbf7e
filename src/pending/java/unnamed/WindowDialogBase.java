/*
 * Abstract WindowImplBase subtype that only passes its Window to the superclass constructor.
 */
package unnamed;

import android.view.Window;

public abstract class WindowDialogBase extends WindowImplBase {

    public WindowDialogBase(final Window window) {
        super(window);
    }
}
