/*
 * Menu click listener whose mode is fixed by the constructor used. In mode 1 it wraps the clicked
 * item with MenuItemWrapper and forwards it to a delegate listener. In mode 0 it treats target as
 * a reflective Method and invokes it on handler with the item. If that method returns boolean, its
 * value becomes the result; with any other return type the click counts as handled.
 */
package unnamed;

import android.view.MenuItem;

import java.lang.reflect.Method;

public final class MenuItemClickDispatcher
implements MenuItem.OnMenuItemClickListener {
    public static final Class[] PARAM_TYPES = new Class[]{MenuItem.class};
    public final int mode;
    public Object target;
    public Object handler;

    public MenuItemClickDispatcher(MenuItemWrapper menuItemWrapper, MenuItem.OnMenuItemClickListener onMenuItemClickListener) {
        this.mode = 1;
        this.target = menuItemWrapper;
        this.handler = onMenuItemClickListener;
    }

    /**
     * This constructor leaves target and handler null, so both public fields must be set to a
     * Method and its receiver before a click arrives.
     */
    public MenuItemClickDispatcher() {
        this.mode = 0;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        boolean bl;
        switch (this.mode) {
            // Every mode other than 0, meaning mode 1 here, takes this delegating path.
            default: {
                return ((MenuItem.OnMenuItemClickListener)this.handler).onMenuItemClick(((MenuItemWrapper)this.target).wrap(menuItem));
            }
            // Case 0 has no body and drops out of the switch into the reflective call below.
            case 0: 
        }
        Object object = this.handler;
        Method method = (Method)this.target;
        try {
            if (method.getReturnType() == Boolean.TYPE) {
                Object object2 = method.invoke(object, menuItem);
                bl = (Boolean)object2;
            } else {
                method.invoke(object, menuItem);
                bl = true;
            }
        }
        catch (Exception exception) {
            // Exceptions from the reflective call, such as access or invocation failures, are
            // passed to ResponseHandler.throwRuntimeFromCause. false is returned only if that call
            // returns normally.
            ResponseHandler.throwRuntimeFromCause(exception);
            bl = false;
        }
        return bl;
    }
}
