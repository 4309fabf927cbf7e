/*
 * Adapts a MenuItemDelegate to the platform MenuItem interface. Most calls are forwarded
 * unchanged, and most setters return the wrapper so calls can be chained. The rest convert objects
 * crossing between the two sides. Listeners are wrapped together with this wrapper. Action
 * providers pass through ActionProviderVisibilityAdapter. Action views that implement
 * CollapsibleActionView are boxed in a CollapsibleActionFrame when set and unboxed when read, so
 * the caller gets back the view it gave. The delegate is required and is fixed at construction.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.ActionProvider;
import android.view.CollapsibleActionView;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

import java.lang.reflect.Method;

public final class MenuItemWrapper extends ComponentBase implements MenuItem {
    public Method reflectMethod;
    /**
     * The delegate that every call goes to. It is set once in the constructor, and the constructor
     * rejects null.
     */
    public final MenuItemDelegate wrappedItem;

    public MenuItemWrapper(Context context, MenuItemDelegate menuItemDelegate) {
        super(context);
        // A null delegate is rejected through ImageHelper.throwIllegalArgument. The throw null
        // after it runs only if that call returns, and then fails with NullPointerException.
        if (menuItemDelegate == null) {
            ImageHelper.throwIllegalArgument("Wrapped Object can not be null.");
            throw null;
        }
        this.wrappedItem = menuItemDelegate;
    }

    @Override // android.view.MenuItem
    public final boolean collapseActionView() {
        return this.wrappedItem.collapseActionView();
    }

    @Override // android.view.MenuItem
    public final boolean expandActionView() {
        return this.wrappedItem.expandActionView();
    }

    /**
     * Reverses setActionProvider: it returns the platform provider held inside the delegate's
     * adapter, or null when the delegate holds no adapter.
     */
    @Override // android.view.MenuItem
    public final android.view.ActionProvider getActionProvider() {
        ActionProviderVisibilityAdapter actionProviderWrapper = this.wrappedItem.getActionProviderWrapper();
        if (actionProviderWrapper != null) {
            return actionProviderWrapper.actionProvider;
        }
        return null;
    }

    @Override // android.view.MenuItem
    public final View getActionView() {
        // Reverses the boxing done by the setActionView methods: a CollapsibleActionFrame is
        // unwrapped to the view inside it. Any other view, including null, is returned as the
        // delegate reports it.
        View actionView = this.wrappedItem.getActionView();
        return actionView instanceof CollapsibleActionFrame ? (View) ((CollapsibleActionFrame) actionView).collapsibleView : actionView;
    }

    /**
     * This getter and the plain ones after it, up to isVisible, return the delegate's values with
     * no conversion.
     */
    @Override // android.view.MenuItem
    public final int getAlphabeticModifiers() {
        return this.wrappedItem.getAlphabeticModifiers();
    }

    @Override // android.view.MenuItem
    public final char getAlphabeticShortcut() {
        return this.wrappedItem.getAlphabeticShortcut();
    }

    @Override // android.view.MenuItem
    public final CharSequence getContentDescription() {
        return this.wrappedItem.getContentDescription();
    }

    @Override // android.view.MenuItem
    public final int getGroupId() {
        return this.wrappedItem.getGroupId();
    }

    @Override // android.view.MenuItem
    public final Drawable getIcon() {
        return this.wrappedItem.getIcon();
    }

    @Override // android.view.MenuItem
    public final ColorStateList getIconTintList() {
        return this.wrappedItem.getIconTintList();
    }

    @Override // android.view.MenuItem
    public final PorterDuff.Mode getIconTintMode() {
        return this.wrappedItem.getIconTintMode();
    }

    @Override // android.view.MenuItem
    public final Intent getIntent() {
        return this.wrappedItem.getIntent();
    }

    @Override // android.view.MenuItem
    public final int getItemId() {
        return this.wrappedItem.getItemId();
    }

    @Override // android.view.MenuItem
    public final ContextMenu.ContextMenuInfo getMenuInfo() {
        return this.wrappedItem.getMenuInfo();
    }

    @Override // android.view.MenuItem
    public final int getNumericModifiers() {
        return this.wrappedItem.getNumericModifiers();
    }

    @Override // android.view.MenuItem
    public final char getNumericShortcut() {
        return this.wrappedItem.getNumericShortcut();
    }

    @Override // android.view.MenuItem
    public final int getOrder() {
        return this.wrappedItem.getOrder();
    }

    @Override // android.view.MenuItem
    public final SubMenu getSubMenu() {
        return this.wrappedItem.getSubMenu();
    }

    @Override // android.view.MenuItem
    public final CharSequence getTitle() {
        return this.wrappedItem.getTitle();
    }

    @Override // android.view.MenuItem
    public final CharSequence getTitleCondensed() {
        return this.wrappedItem.getTitleCondensed();
    }

    @Override // android.view.MenuItem
    public final CharSequence getTooltipText() {
        return this.wrappedItem.getTooltipText();
    }

    @Override // android.view.MenuItem
    public final boolean hasSubMenu() {
        return this.wrappedItem.hasSubMenu();
    }

    @Override // android.view.MenuItem
    public final boolean isActionViewExpanded() {
        return this.wrappedItem.isActionViewExpanded();
    }

    @Override // android.view.MenuItem
    public final boolean isCheckable() {
        return this.wrappedItem.isCheckable();
    }

    @Override // android.view.MenuItem
    public final boolean isChecked() {
        return this.wrappedItem.isChecked();
    }

    @Override // android.view.MenuItem
    public final boolean isEnabled() {
        return this.wrappedItem.isEnabled();
    }

    @Override // android.view.MenuItem
    public final boolean isVisible() {
        return this.wrappedItem.isVisible();
    }

    @Override // android.view.MenuItem
    public final android.view.MenuItem setActionProvider(android.view.ActionProvider actionProvider) {
        // The adapter is always built, but it reaches the delegate only for a non-null provider; a
        // null provider passes null instead.
        ActionProviderVisibilityAdapter actionProviderVisibilityAdapter = new ActionProviderVisibilityAdapter(this, actionProvider);
        ActionProviderVisibilityAdapter providerWrapper = actionProvider == null ? null : actionProviderVisibilityAdapter;
        this.wrappedItem.setActionProviderWrapper(providerWrapper);
        return this;
    }

    /**
     * The delegate is given the resource id first. The view it then reports is read back, and if
     * it implements CollapsibleActionView, it is set again inside a CollapsibleActionFrame,
     * matching what setActionView(View) does.
     */
    @Override // android.view.MenuItem
    public final android.view.MenuItem setActionView(int i) {
        MenuItemDelegate menuItemDelegate = this.wrappedItem;
        menuItemDelegate.setActionView(i);
        View actionView = menuItemDelegate.getActionView();
        if (actionView instanceof CollapsibleActionView) {
            menuItemDelegate.setActionView(new CollapsibleActionFrame(actionView));
        }
        return this;
    }

    @Override // android.view.MenuItem
    public final android.view.MenuItem setAlphabeticShortcut(char c) {
        // The delegate's own return value is dropped and this is returned, so chained calls keep
        // going through the wrapper.
        this.wrappedItem.setAlphabeticShortcut(c);
        return this;
    }

    @Override // android.view.MenuItem
    public final android.view.MenuItem setCheckable(boolean z) {
        this.wrappedItem.setCheckable(z);
        return this;
    }

    @Override // android.view.MenuItem
    public final android.view.MenuItem setChecked(boolean z) {
        this.wrappedItem.setChecked(z);
        return this;
    }

    @Override // android.view.MenuItem
    public final android.view.MenuItem setContentDescription(CharSequence charSequence) {
        this.wrappedItem.setContentDescription(charSequence);
        return this;
    }

    @Override // android.view.MenuItem
    public final android.view.MenuItem setEnabled(boolean z) {
        this.wrappedItem.setEnabled(z);
        return this;
    }

    @Override // android.view.MenuItem
    public final android.view.MenuItem setIcon(Drawable drawable) {
        this.wrappedItem.setIcon(drawable);
        return this;
    }

    @Override // android.view.MenuItem
    public final android.view.MenuItem setIconTintList(ColorStateList colorStateList) {
        this.wrappedItem.setIconTintList(colorStateList);
        return this;
    }

    @Override // android.view.MenuItem
    public final android.view.MenuItem setIconTintMode(PorterDuff.Mode mode) {
        this.wrappedItem.setIconTintMode(mode);
        return this;
    }

    @Override // android.view.MenuItem
    public final android.view.MenuItem setIntent(Intent intent) {
        this.wrappedItem.setIntent(intent);
        return this;
    }

    @Override // android.view.MenuItem
    public final android.view.MenuItem setNumericShortcut(char c) {
        this.wrappedItem.setNumericShortcut(c);
        return this;
    }

    /**
     * A null listener is forwarded as null. Otherwise the listener is wrapped together with this
     * wrapper in MenuItemExpandListenerWrapper.
     */
    @Override // android.view.MenuItem
    public final android.view.MenuItem setOnActionExpandListener(MenuItem.OnActionExpandListener onActionExpandListener) {
        this.wrappedItem.setOnActionExpandListener(onActionExpandListener != null ? new MenuItemExpandListenerWrapper(this, onActionExpandListener) : null);
        return this;
    }

    /**
     * A null listener is forwarded as null. Otherwise MenuItemClickDispatcher receives this
     * wrapper together with the listener.
     */
    @Override // android.view.MenuItem
    public final android.view.MenuItem setOnMenuItemClickListener(MenuItem.OnMenuItemClickListener onMenuItemClickListener) {
        this.wrappedItem.setOnMenuItemClickListener(onMenuItemClickListener != null ? new MenuItemClickDispatcher(this, onMenuItemClickListener) : null);
        return this;
    }

    @Override // android.view.MenuItem
    public final android.view.MenuItem setShortcut(char c, char c2) {
        this.wrappedItem.setShortcut(c, c2);
        return this;
    }

    /**
     * Returns nothing, as MenuItem.setShowAsAction requires; setShowAsActionFlags is the chaining
     * form.
     */
    @Override // android.view.MenuItem
    public final void setShowAsAction(int i) {
        this.wrappedItem.setShowAsAction(i);
    }

    @Override // android.view.MenuItem
    public final android.view.MenuItem setShowAsActionFlags(int i) {
        this.wrappedItem.setShowAsActionFlags(i);
        return this;
    }

    @Override // android.view.MenuItem
    public final android.view.MenuItem setTitle(CharSequence charSequence) {
        this.wrappedItem.setTitle(charSequence);
        return this;
    }

    @Override // android.view.MenuItem
    public final android.view.MenuItem setTitleCondensed(CharSequence charSequence) {
        this.wrappedItem.setTitleCondensed(charSequence);
        return this;
    }

    @Override // android.view.MenuItem
    public final android.view.MenuItem setTooltipText(CharSequence charSequence) {
        this.wrappedItem.setTooltipText(charSequence);
        return this;
    }

    @Override // android.view.MenuItem
    public final android.view.MenuItem setVisible(boolean z) {
        return this.wrappedItem.setVisible(z);
    }

    /**
     * The overloads that take modifier ints pass both the character and the modifiers to the
     * delegate unchanged.
     */
    @Override // android.view.MenuItem
    public final android.view.MenuItem setAlphabeticShortcut(char c, int i) {
        this.wrappedItem.setAlphabeticShortcut(c, i);
        return this;
    }

    @Override // android.view.MenuItem
    public final android.view.MenuItem setIcon(int i) {
        this.wrappedItem.setIcon(i);
        return this;
    }

    @Override // android.view.MenuItem
    public final android.view.MenuItem setNumericShortcut(char c, int i) {
        this.wrappedItem.setNumericShortcut(c, i);
        return this;
    }

    @Override // android.view.MenuItem
    public final android.view.MenuItem setShortcut(char c, char c2, int i, int i2) {
        this.wrappedItem.setShortcut(c, c2, i, i2);
        return this;
    }

    @Override // android.view.MenuItem
    public final android.view.MenuItem setTitle(int i) {
        this.wrappedItem.setTitle(i);
        return this;
    }

    /**
     * A CollapsibleActionView is stored inside a frame, so the delegate holds the frame;
     * getActionView unwraps it again. Other views and null are stored as given.
     */
    @Override // android.view.MenuItem
    public final android.view.MenuItem setActionView(View view) {
        View collapsibleActionFrame = view instanceof CollapsibleActionView ? new CollapsibleActionFrame(view) : view;
        this.wrappedItem.setActionView(collapsibleActionFrame);
        return this;
    }
}
