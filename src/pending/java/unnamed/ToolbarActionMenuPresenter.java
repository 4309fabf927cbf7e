/*
 * Expands and collapses a menu item's action view inside a Toolbar. isAttachedTo does the
 * expansion: it attaches the action view, hides other children by moving them into toolbar.E0, and
 * marks the item expanded. canShow reverses this and restores the stashed children. expandedItem
 * records the expanded item, and bind and setFocusable keep it in step when the menu changes,
 * while state saving and the other presenter queries do nothing.
 */
package unnamed;

import android.content.Context;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;

public final class ToolbarActionMenuPresenter implements PopupController {
    public FlagEvent2 expandedItem;
    public MenuBuilder menu;
    public final Toolbar toolbar;

    public ToolbarActionMenuPresenter(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public final boolean canHandle(MenuItemImpl menuItemImpl) {
        return false;
    }

    @Override
    public final boolean canShow(FlagEvent2 flagEvent2) {
        Toolbar toolbar = this.toolbar;
        View view = toolbar.z;
        // The action view is told it is collapsing before it is removed.
        if (view instanceof CollapsibleHost) {
            ((CollapsibleActionFrame) ((CollapsibleHost) view)).collapsibleView.onActionViewCollapsed();
        }
        toolbar.removeView(toolbar.z);
        toolbar.removeView(toolbar.y);
        toolbar.z = null;
        ArrayList<View> arrayList = toolbar.E0;
        // E0 was filled from the last child to the first, so adding it back from its end restores
        // the original child order; the list is then cleared for the next expansion.
        for (int size = arrayList.size() - 1; size >= 0; size--) {
            toolbar.addView(arrayList.get(size));
        }
        arrayList.clear();
        this.expandedItem = null;
        toolbar.requestLayout();
        flagEvent2.expanded = false;
        flagEvent2.presenter.updateView(false);
        toolbar.v();
        return true;
    }

    @Override
    public final void restoreState(Parcelable parcelable) {
    }

    @Override
    public final Parcelable saveState() {
        return null;
    }

    @Override
    public final void setFocusable(boolean z) {
        FlagEvent2 flagEvent2;
        // Does nothing when no item is expanded; if the expanded item is still among the current
        // menu's items, compared by identity, it stays expanded, otherwise it is collapsed.
        if (this.expandedItem == null || (flagEvent2 = this.expandedItem) == null) {
            return;
        }
        MenuBuilder menuBuilder = this.menu;
        if (menuBuilder != null) {
            int size = menuBuilder.items.size();
            for (int i = 0; i < size; i++) {
                if (this.menu.getItem(i) == flagEvent2) {
                    return;
                }
            }
        }
        canShow(flagEvent2);
    }

    @Override
    public final int getId() {
        return 0;
    }

    @Override
    public final boolean isShowing() {
        return false;
    }

    @Override
    public final void setAnchor(MenuBuilder menuBuilder, boolean z) {
    }

    @Override
    public final boolean isAttachedTo(FlagEvent2 flagEvent2) {
        Toolbar toolbar = this.toolbar;
        toolbar.c();
        ViewParent parent = toolbar.y.getParent();
        // toolbar.y is moved under the toolbar and first detached from any other ViewGroup,
        // because a view can have only one parent.
        if (parent != toolbar) {
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(toolbar.y);
            }
            toolbar.addView(toolbar.y);
        }
        View actionView = flagEvent2.getActionView();
        toolbar.z = actionView;
        this.expandedItem = flagEvent2;
        ViewParent parent2 = actionView.getParent();
        if (parent2 != toolbar) {
            if (parent2 instanceof ViewGroup) {
                ((ViewGroup) parent2).removeView(toolbar.z);
            }
            ExtendedMarginLayoutParams i = Toolbar.i();
            // spacing = 2 marks the action view so that the stash loop below keeps it; the gravity
            // keeps only the bits of toolbar.n0 under mask 112.
            i.gravity = 8388611 | (toolbar.n0 & 112);
            i.spacing = 2;
            toolbar.z.setLayoutParams(i);
            toolbar.addView(toolbar.z);
        }
        for (int childCount = toolbar.getChildCount() - 1; childCount >= 0; childCount--) {
            View childAt = toolbar.getChildAt(childCount);
            // Every child except views with spacing 2 and toolbar.c is removed and stashed,
            // scanning from the end so that removeViewAt does not shift indices still to be
            // visited.
            if (((ExtendedMarginLayoutParams) childAt.getLayoutParams()).spacing != 2 && childAt != toolbar.c) {
                toolbar.removeViewAt(childCount);
                toolbar.E0.add(childAt);
            }
        }
        toolbar.requestLayout();
        flagEvent2.expanded = true;
        flagEvent2.presenter.updateView(false);
        View view = toolbar.z;
        if (view instanceof CollapsibleHost) {
            ((CollapsibleActionFrame) ((CollapsibleHost) view)).collapsibleView.onActionViewExpanded();
        }
        toolbar.v();
        return true;
    }

    @Override
    public final void bind(Context context, MenuBuilder menuBuilder) {
        FlagEvent2 flagEvent2;
        MenuBuilder menuBuilder2 = this.menu;
        // The expanded item is removed from the outgoing menu before the new menu is adopted.
        if (menuBuilder2 != null && (flagEvent2 = this.expandedItem) != null) {
            menuBuilder2.removeItem(flagEvent2);
        }
        this.menu = menuBuilder;
    }
}
