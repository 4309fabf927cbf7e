/*
 * Supplies a MenuItem that keeps no state: getters return false, 0 or null, setters store nothing
 * and return null, and setShowAsAction has an empty body. Since nothing is stored, calls in any
 * number and order leave the item reporting the same defaults, so code that reads a value back
 * after setting it still sees the default.
 */
package unnamed;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.ActionProvider;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

public final class EmptyMenuItem implements MenuItem {
    /**
     * Reports that no action view was collapsed or expanded; getActionView returns null, so there
     * is never one to toggle.
     */
    @Override
    public final boolean collapseActionView() {
        return false;
    }


    @Override
    public final boolean expandActionView() {
        return false;
    }


    @Override
    public final ActionProvider getActionProvider() {
        return null;
    }


    @Override
    public final View getActionView() {
        return null;
    }


    /**
     * Returns the char 0, so the item exposes no alphabetic shortcut, and getNumericShortcut below
     * does the same for the numeric one.
     */
    @Override
    public final char getAlphabeticShortcut() {
        return 0;
    }


    /**
     * Group id, item id and order are all 0, the value of Menu.NONE, so a click handler that
     * switches on the item id will only ever see 0.
     */
    @Override
    public final int getGroupId() {
        return 0;
    }


    @Override
    public final Drawable getIcon() {
        return null;
    }


    @Override
    public final Intent getIntent() {
        return null;
    }


    @Override
    public final int getItemId() {
        return 0;
    }


    @Override
    public final ContextMenu.ContextMenuInfo getMenuInfo() {
        return null;
    }


    @Override
    public final char getNumericShortcut() {
        return 0;
    }


    @Override
    public final int getOrder() {
        return 0;
    }


    @Override
    public final SubMenu getSubMenu() {
        return null;
    }


    /**
     * Title and condensed title are null rather than an empty string, so callers that display or
     * measure the title must handle null.
     */
    @Override
    public final CharSequence getTitle() {
        return null;
    }


    @Override
    public final CharSequence getTitleCondensed() {
        return null;
    }


    @Override
    public final boolean hasSubMenu() {
        return false;
    }


    @Override
    public final boolean isActionViewExpanded() {
        return false;
    }


    @Override
    public final boolean isCheckable() {
        return false;
    }


    @Override
    public final boolean isChecked() {
        return false;
    }


    /**
     * isEnabled and isVisible both return false, so the item reports itself disabled and hidden
     * whatever setEnabled or setVisible received.
     */
    @Override
    public final boolean isEnabled() {
        return false;
    }


    @Override
    public final boolean isVisible() {
        return false;
    }


    /**
     * Each setter from here on discards its argument and returns null rather than this item, so
     * callers must not chain a further call on the returned value.
     */
    @Override
    public final MenuItem setActionProvider(ActionProvider actionProvider) {
        return null;
    }


    @Override
    public final MenuItem setActionView(View view) {
        return null;
    }


    @Override
    public final MenuItem setActionView(int i) {
        return null;
    }


    @Override
    public final MenuItem setAlphabeticShortcut(char c) {
        return null;
    }


    @Override
    public final MenuItem setCheckable(boolean z) {
        return null;
    }


    @Override
    public final MenuItem setChecked(boolean z) {
        return null;
    }


    @Override
    public final MenuItem setEnabled(boolean z) {
        return null;
    }


    @Override
    public final MenuItem setIcon(Drawable icon) {
        return null;
    }


    @Override
    public final MenuItem setIcon(int i) {
        return null;
    }


    @Override
    public final MenuItem setIntent(Intent intent) {
        return null;
    }


    @Override
    public final MenuItem setNumericShortcut(char c) {
        return null;
    }


    @Override
    public final MenuItem setOnActionExpandListener(MenuItem.OnActionExpandListener onActionExpandListener) {
        return null;
    }


    @Override
    public final MenuItem setOnMenuItemClickListener(MenuItem.OnMenuItemClickListener onMenuItemClickListener) {
        return null;
    }


    @Override
    public final MenuItem setShortcut(char numericChar, char alphaChar) {
        return null;
    }


    /**
     * Unlike the other setters this one returns void, so its empty body is all it does.
     */
    @Override
    public final void setShowAsAction(int i) {

    }


    @Override
    public final MenuItem setShowAsActionFlags(int i) {
        return null;
    }


    @Override
    public final MenuItem setTitle(CharSequence title) {
        return null;
    }


    @Override
    public final MenuItem setTitle(int i) {
        return null;
    }


    @Override
    public final MenuItem setTitleCondensed(CharSequence titleCondensed) {
        return null;
    }


    /**
     * setVisible(true) leaves isVisible returning false, since nothing is stored.
     */
    @Override
    public final MenuItem setVisible(boolean z) {
        return null;
    }
}
