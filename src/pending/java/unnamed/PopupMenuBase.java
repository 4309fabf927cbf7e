/*
 * Base for menu popups backed by a list adapter. It gives fixed answers for several interface
 * methods: canShow and isAttachedTo return false, getId returns 0 and bind does nothing. Anchor,
 * offset, gravity, menu and listener setters are left to subclasses. List item clicks are routed
 * back to the menu, and measureContentWidth gives subclasses the width needed for the widest item.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

public abstract class PopupMenuBase implements ShowablePopup, PopupController, AdapterView.OnItemClickListener {
    public Rect popupBounds;

    /**
     * Measures every item unconstrained (a measure spec of 0 is UNSPECIFIED with size 0) and
     * returns the widest. It returns maxAllowedWidth as soon as any item reaches it, and an empty
     * adapter returns 0. With widths 120 and 300 and a cap of 250 it returns 250 at the second
     * item; with widths 120 and 200 it returns 200.
     */
    public static int measureContentWidth(ListAdapter listAdapter, Context context, int maxAllowedWidth) {
        int count = listAdapter.getCount();
        int maxWidth = 0;
        int currentViewType = 0;
        FrameLayout frameLayout = null;
        View itemView = null;
        for (int position = 0; position < count; position++) {
            int itemViewType = listAdapter.getItemViewType(position);
            // A measured view is offered back to getView only for items of the same view type. On
            // a type change it is dropped so the adapter builds a fresh one.
            if (itemViewType != currentViewType) {
                itemView = null;
                currentViewType = itemViewType;
            }
            // One FrameLayout is created lazily and passed as the parent to every getView call; it
            // is never added to any view hierarchy here.
            if (frameLayout == null) {
                frameLayout = new FrameLayout(context);
            }
            itemView = listAdapter.getView(position, itemView, frameLayout);
            itemView.measure(0, 0);
            int measuredWidth = itemView.getMeasuredWidth();
            if (measuredWidth >= maxAllowedWidth) {
                return maxAllowedWidth;
            }
            if (measuredWidth > maxWidth) {
                maxWidth = measuredWidth;
            }
        }
        return maxWidth;
    }

    @Override // unnamed.ShowablePopup
    public final boolean canShow(FlagEvent2 flagEvent2) {
        return false;
    }

    public abstract void setAnchorView(View view);

    @Override // unnamed.ShowablePopup
    public final void bind(Context context, MenuModel menuModel) {
    }

    public abstract void setForceShowIcon(boolean z);

    public abstract void setGravity(int i);

    @Override // unnamed.PopupController
    public final int getId() {
        return 0;
    }

    public abstract void setHorizontalOffset(int i);

    @Override // unnamed.ShowablePopup
    public final boolean isAttachedTo(FlagEvent2 flagEvent2) {
        return false;
    }

    public abstract void setMenu(MenuModel menuModel);

    public abstract void setOnDismissListener(PopupWindow.OnDismissListener onDismissListener);

    public abstract void setShowTitle(boolean z);

    public abstract void setVerticalOffset(int i);

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        ListAdapter adapter = (ListAdapter) parent.getAdapter();
        MenuListAdapter menuAdapter;
        // When the list has header or footer views, its adapter is a HeaderViewListAdapter, so the
        // MenuListAdapter is unwrapped to reach its menu. The item itself is still fetched from
        // the outer adapter, whose positions count the headers.
        if (adapter instanceof HeaderViewListAdapter) {
            menuAdapter = (MenuListAdapter) ((HeaderViewListAdapter) adapter).getWrappedAdapter();
        } else {
            menuAdapter = (MenuListAdapter) adapter;
        }
        menuAdapter.menu.performItemAction((MenuItem) adapter.getItem(position), this, this instanceof ListPopup ? 4 : 0);
    }
}
