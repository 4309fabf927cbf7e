/*
 * Adapts an ActionBarContextView to the ActionModeBase contract. Title, subtitle, custom view and
 * title-optional state are read from and written to the context view. Menu preparation, item
 * clicks and finishing are forwarded to callback. No constructor sets the fields, so they must be
 * assigned before any method runs, or the calls throw NullPointerException.
 */
package unnamed;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class ActionModeWrapper extends ActionModeBase implements MenuCallback {
    public Context context;
    public ActionBarContextView contextView;
    public MultiTypeHolder callback;
    public WeakReference customViewRef;
    public boolean finished;
    public MenuModel menu;

    @Override
    public final void finish() {
        // Guards against repeat calls, so callback.finishActionMode runs at most once per wrapper.
        if (finished) {
            return;
        }
        finished = true;
        callback.finishActionMode(this);
    }

    @Override
    public final View getCustomView() {
        // Only a weak reference is kept, so this returns null when no view is set or after the
        // view has been collected.
        Reference reference = this.customViewRef;
        if (reference != null) {
            return (View) reference.get();
        }
        return null;
    }

    @Override
    public final MenuModel getMenu() {
        return this.menu;
    }

    @Override
    public final MenuInflater getMenuInflater() {
        // A new inflater is built on each call from the context view's context, not from the
        // context field.
        return new ModeMenuInflater(this.contextView.getContext());
    }

    @Override
    public final CharSequence getSubtitle() {
        return this.contextView.getSubtitle();
    }

    @Override
    public final CharSequence getTitle() {
        return this.contextView.getTitle();
    }

    @Override
    public final void invalidate() {
        this.callback.prepareActionMode(this, this.menu);
    }

    @Override
    public final boolean isTitleOptional() {
        return this.contextView.s0;
    }

    @Override
    public final void setCustomView(View view) {
        this.contextView.setCustomView(view);
        // Passing null clears the stored reference as well as the view.
        this.customViewRef = view != null ? new WeakReference<>(view) : null;
    }

    @Override
    public final void setSubtitleRes(int resId) {
        setSubtitle(this.context.getString(resId));
    }

    @Override
    public final void setSubtitle(CharSequence charSequence) {
        this.contextView.setSubtitle(charSequence);
    }

    @Override
    public final void setTitleRes(int resId) {
        setTitle(this.context.getString(resId));
    }

    @Override
    public final void setTitle(CharSequence charSequence) {
        this.contextView.setTitle(charSequence);
    }

    @Override
    public final void setTitleOptional(boolean titleOptional) {
        this.titleOptionalHint = titleOptional;
        this.contextView.setTitleOptional(titleOptional);
    }

    @Override
    public final void hideOverflow(MenuModel menuModel) {
        invalidate();
        // After the menu is prepared again, n() is called on the context view's presenter, and
        // only when one exists.
        androidx.appcompat.widget.b presenter = this.contextView.n;
        if (presenter != null) {
            presenter.n();
        }
    }

    @Override
    public final boolean onMenuItemClick(MenuModel menuModel, MenuItem menuItem) {
        // callback.primary must be a MultiTypeHolder4, or the cast throws ClassCastException.
        return ((MultiTypeHolder4) this.callback.primary).onActionItemClicked2(this, menuItem);
    }
}
