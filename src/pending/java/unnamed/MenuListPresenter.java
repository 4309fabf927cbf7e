/*
 * Presents a menu as a list. Items come from a MenuAdapter tied to the bound MenuBuilder, clicks
 * are sent back to that builder, and the list view state is saved to and restored from a Bundle.
 * For a submenu with visible items, it builds a second presenter and shows the submenu in an alert
 * dialog, with a SubMenuDialogHelper acting as click, key and dismiss listener. bind must run
 * before any item click because clicks use the bound menuBuilder. When a callback is set, it is
 * told when a submenu opens and when a menu closes.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;

import androidx.appcompat.view.menu.ExpandedMenuView;

public final class MenuListPresenter implements PopupController, AdapterView.OnItemClickListener {

    public Context context;
    public LayoutInflater inflater;
    public ParamResolver callback;
    public MenuBuilder menuBuilder;
    public ExpandedMenuView expandedMenuView;
    public MenuAdapter adapter;

    public MenuListPresenter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Returns false and shows nothing when the submenu has no visible items; otherwise it shows
     * the dialog and returns true.
     */
    @Override
    public boolean canHandle(SubMenuBuilder menu) {
        if (!menu.hasVisibleItems()) {
            return false;
        }
        Context context = menu.context;
        SubMenuDialogHelper subMenuListener = new SubMenuDialogHelper();
        subMenuListener.menu = menu;
        AlertDialogBuilder builder = new AlertDialogBuilder(context);
        // The nested presenter uses the dialog builder's context and reports to the helper, not to
        // this presenter's callback.
        MenuListPresenter listPresenter = new MenuListPresenter(builder.getContext());
        subMenuListener.presenter = listPresenter;
        MenuListPresenter subMenuPresenter = subMenuListener.presenter;
        subMenuPresenter.callback = subMenuListener;
        menu.addMenuPresenter(subMenuPresenter, context);
        MenuListPresenter listPresenter2 = subMenuListener.presenter;
        // The adapter is created on demand so that it exists before it is put into the dialog
        // params.
        if (listPresenter2.adapter == null) {
            listPresenter2.adapter = new MenuAdapter(listPresenter2);
        }
        MenuAdapter adapter = listPresenter2.adapter;
        AlertParams params = builder.params;
        params.adapter = adapter;
        params.onClickListener = subMenuListener;
        View headerView = menu.headerView;
        // A header view replaces the whole title; only when there is none are the header icon and
        // title used.
        if (headerView != null) {
            params.customTitleView = headerView;
        } else {
            params.icon = menu.headerIcon;
            builder.setTitle(menu.headerTitle);
        }
        params.onKeyListener = subMenuListener;
        subMenuListener.dialog = builder.create();
        subMenuListener.dialog.setOnDismissListener(subMenuListener);
        // The window is read from the created dialog, so its attributes can be changed only after
        // create() and must be changed before show().
        WindowManager.LayoutParams lp = subMenuListener.dialog.getWindow().getAttributes();
        lp.type = 1003;
        lp.flags |= 0x20000;
        subMenuListener.dialog.show();
        // This presenter's own callback is notified only after the dialog is showing.
        ParamResolver callback = this.callback;
        if (callback != null) {
            callback.onOpenSubMenu(menu);
        }
        return true;
    }

    @Override
    public boolean canShow(FlagEvent2 registrar) {
        return false;
    }

    @Override
    public int getId() {
        return 0;
    }

    @Override
    public boolean isAttachedTo(FlagEvent2 registrar) {
        return false;
    }

    @Override
    public boolean isShowing() {
        return false;
    }

    /**
     * The context and inflater are replaced only when a context is already held, and the inflater
     * only when none exists; the menu is always rebound and any adapter is refreshed.
     */
    @Override
    public void bind(Context context, MenuBuilder menu) {
        if (this.context != null) {
            this.context = context;
            if (this.inflater == null) {
                this.inflater = LayoutInflater.from(context);
            }
        }
        this.menuBuilder = menu;
        MenuAdapter menuAdapter = this.adapter;
        if (menuAdapter != null) {
            menuAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Depends on bind having set menuBuilder and on the adapter already existing; the item at the
     * clicked position is performed with this presenter as the source.
     */
    @Override
    public void onItemClick(AdapterView adapterView, View view, int position, long id) {
        this.menuBuilder.performItemAction(adapter.getItem(position), this, 0);
    }

    /**
     * Expects the Bundle that saveState wrote. The hierarchy state is applied only when the key is
     * present, and expandedMenuView must then be set.
     */
    @Override
    public void restoreState(Parcelable parcelable) {
        SparseArray<Parcelable> sparseParcelableArray = ((Bundle) parcelable).getSparseParcelableArray("android:menu:list");
        if (sparseParcelableArray != null) {
            this.expandedMenuView.restoreHierarchyState(sparseParcelableArray);
        }
    }

    /**
     * Returns null when there is no expanded view, so there is nothing to restore later.
     */
    @Override
    public Parcelable saveState() {
        if (this.expandedMenuView == null) {
            return null;
        }
        Bundle bundle = new Bundle();
        SparseArray<Parcelable> sparseArray = new SparseArray<Parcelable>();
        View view = this.expandedMenuView;
        if (view != null) {
            view.saveHierarchyState(sparseArray);
        }
        bundle.putSparseParcelableArray("android:menu:list", sparseArray);
        return bundle;
    }

    @Override
    public void setAnchor(MenuBuilder menu, boolean isVisible) {
        ParamResolver callback = this.callback;
        if (callback != null) {
            callback.onCloseMenu(menu, isVisible);
        }
    }

    /**
     * Focusability is not stored; the call only refreshes the adapter.
     */
    @Override
    public void setFocusable(boolean isFocusable) {
        MenuAdapter menuAdapter = this.adapter;
        if (menuAdapter != null) {
            menuAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setListener(ParamResolver listener) {
        throw null;
    }
}
