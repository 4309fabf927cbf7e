/*
 * Contract for a menu popup presenter that can be bound to a context and menu, anchored, given a
 * listener and made focusable. It can be asked whether it is attached, can handle a submenu, can
 * show or is showing. Its state can be saved and restored as a Parcelable.
 */
package unnamed;

import android.content.Context;
import android.os.Parcelable;

public interface PopupController {
    void bind(Context context, MenuBuilder menu);

    void setAnchor(MenuBuilder menu, boolean flag);

    int getId();

    void setListener(ParamResolver paramResolver);

    boolean isAttachedTo(FlagEvent2 flagEvent);

    boolean canHandle(NestedMenu subMenu);

    boolean canShow(FlagEvent2 flagEvent);

    void setFocusable(boolean focusable);

    /**
     * Takes a Parcelable produced by saveState.
     */
    void restoreState(Parcelable parcelable);

    Parcelable saveState();

    boolean isShowing();
}
