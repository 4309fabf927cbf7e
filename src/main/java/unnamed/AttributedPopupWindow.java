/*
 * Final PopupWindow subclass whose one constructor forwards the context, attribute set, default
 * style attribute and default style resource to the framework constructor.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.PopupWindow;

public final class AttributedPopupWindow extends PopupWindow {
    public AttributedPopupWindow(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
