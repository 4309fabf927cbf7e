/*
 * A dialog that hands its content, title, menu and lifecycle work to a display delegate, created
 * lazily and bound to its window. The constructor resolves the theme, creates the delegate and
 * calls the delegate's onCreate. Later content and lookup calls first make sure the delegate's
 * sub-decor exists, then act on it. Key events go through a compat helper with a forwarder built
 * on this dialog, which can reach the base dispatch through superDispatchKeyEvent. Stop and
 * dismiss wind down the delegate's action bar and lifecycle.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.telmelia.R;

public class ThemedDialog extends BaseDialog implements DelegateHost {
    public DisplayState delegate;
    public final KeyEventForwarder keyDispatcher;

    private static int resolveDialogThemeId(Context context, int themeId) {
        int resourceId;
        // A themeId of 0 means "use the context theme's dialogTheme attribute". It is resolved
        // here for the base constructor, and again in the constructor for the delegate.
        if (themeId == 0) {
            TypedValue typedValue = new TypedValue();
            context.getTheme().resolveAttribute(R.attr.dialogTheme, typedValue, true);
            resourceId = typedValue.resourceId;
        } else {
            resourceId = themeId;
        }
        return resourceId;
    }

    public ThemedDialog(Context context, int themeId) {
        super(context, resolveDialogThemeId(context, themeId));
        this.keyDispatcher = new KeyEventForwarder(this);
        // The delegate is created during construction, using the window the base constructor
        // already set up.
        DisplayContainer delegate = getDelegate();
        if (themeId == 0) {
            TypedValue typedValue2 = new TypedValue();
            context.getTheme().resolveAttribute(R.attr.dialogTheme, typedValue2, true);
            themeId = typedValue2.resourceId;
        }
        ((DisplayState) delegate).themeResId = themeId;
        // The delegate's onCreate runs here once, and again from the dialog's onCreate below.
        delegate.onCreate();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The view factory is installed before the base onCreate runs, and the delegate's onCreate
        // runs after it.
        getDelegate().installViewFactory();
        super.onCreate(savedInstanceState);
        getDelegate().onCreate();
    }

    @Override
    public final void addContentView(View view, ViewGroup.LayoutParams params) {
        // View tree owners are set before any content is added, as in every setContentView
        // variant.
        initViewTreeOwners();
        DisplayState delegate = (DisplayState) getDelegate();
        // ensureSubDecor builds the sub-decor if it is missing, so the content frame exists before
        // the view is added to it.
        delegate.ensureSubDecor();
        ((ViewGroup) delegate.subDecor.findViewById(android.R.id.content)).addView(view, params);
        // The delegate's window callback is told that the content changed, and the window's
        // current callback is passed to it.
        delegate.windowCallback.onContentChanged(delegate.window.getCallback());
    }

    public final DisplayContainer getDelegate() {
        // The delegate is created on first use and kept, so every later call returns the same one.
        if (delegate == null) {
            delegate = new DisplayState(getContext(), getWindow(), this, this);
        }
        return delegate;
    }

    public final boolean superDispatchKeyEvent(KeyEvent keyEvent) {
        return super.dispatchKeyEvent(keyEvent);
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        View decorView = getWindow().getDecorView();
        // Dispatch goes through the compat helper with the decor view and the forwarder, not
        // straight to the base dialog.
        return AppUiUtils2.dispatchKeyEventCompat(this.keyDispatcher, decorView, this, keyEvent);
    }

    @Override
    public final View findViewById(int i) {
        DisplayState delegate = (DisplayState) getDelegate();
        // Lookups also force the sub-decor to exist, so ids inside the delegate's layout can be
        // found.
        delegate.ensureSubDecor();
        return delegate.window.findViewById(i);
    }

    @Override
    public final void invalidateOptionsMenu() {
        DisplayState delegate = (DisplayState) getDelegate();
        // Nothing happens while no action bar exists. Otherwise the panel menu with id 0 is
        // invalidated.
        if (delegate.actionBar != null) {
            delegate.initActionBar();
            ActionModeImpl actionModeImpl = delegate.actionBar;
            actionModeImpl.getClass();
            delegate.invalidatePanelMenu(0);
        }
    }

    @Override
    public void setContentView(int i) {
        initViewTreeOwners();
        getDelegate().setContentView(i);
    }

    @Override
    public void setContentView(View view) {
        initViewTreeOwners();
        getDelegate().setContentView(view);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        initViewTreeOwners();
        getDelegate().setContentView(view, params);
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        getDelegate().setTitle(title);
    }

    @Override
    public final void setTitle(int i) {
        super.setTitle(i);
        // The delegate receives the resolved string, not the resource id.
        getDelegate().setTitle(getContext().getString(i));
    }

    @Override
    public final void dismiss() {
        super.dismiss();
        // The delegate is destroyed only after the base dismiss has finished.
        getDelegate().onDestroy();
    }

    @Override
    public final void onStop() {
        super.onStop();
        DisplayState delegate = (DisplayState) getDelegate();
        delegate.initActionBar();
        ActionModeImpl actionModeImpl = delegate.actionBar;
        if (actionModeImpl != null) {
            // On stop, the action bar's show and hide animation is turned off and any running show
            // animation is cancelled.
            actionModeImpl.showHideAnimationEnabled = false;
            ActionModeCallbackRef actionModeCallbackRef = actionModeImpl.currentShowAnim;
            if (actionModeCallbackRef != null) {
                actionModeCallbackRef.cancel();
            }
        }
    }
}
