package com.telmelia.feature.thirdparty.inappupdate;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.telmelia.common.android.sharedui.composables.dialog.BottomDialogFragment;

import unnamed.FlexibleUpdateDialogFragmentInjector;
import unnamed.f4h;
import unnamed.ik0;
import unnamed.pt7;
import unnamed.q2h;
import unnamed.si5;
import unnamed.tp7;
import unnamed.uj8;

public abstract class Hilt_FlexibleUpdateDialogFragment extends BottomDialogFragment implements tp7 {

    public q2h componentContext;

    public volatile ik0 componentManager;

    public boolean injected = false;

    public final Object componentManagerLock = new Object();

    public boolean fragmentInjected = false;

    @Override
    public final Context getContext() {
        // Before attach this returns null instead of wrapping a missing base context.
        if (super.getContext() == null && !injected) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final f4h getDefaultViewModelProviderFactory() {
        return si5.n(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Returns the generated component, creating the component manager on first use.
     */
    @Override
    public final Object i() {
        // Double-checked locking: the volatile field is read without the lock, and the second
        // check keeps ik0 created once.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ik0(this);
                }
            }
        }
        return componentManager.i();
    }

    public final void ensureComponentContext() {
        if (componentContext == null) {
            Context componentContextBase = super.getContext();
            componentContext = new q2h(componentContextBase, this);
            injected = pt7.A(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // This fails when the wrapper already belongs to a different activity, which would leave
        // the fragment holding the old one.
        q2h componentContext = this.componentContext;
        uj8.j(componentContext == null || ik0.c(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        // The flag is set first, so the second onAttach overload finds it true and skips this
        // block.
        if (!fragmentInjected) {
            fragmentInjected = true;
            FlexibleUpdateDialogFragmentInjector injector = (FlexibleUpdateDialogFragmentInjector) i();
            FlexibleUpdateDialogFragment fragment = (FlexibleUpdateDialogFragment) this;
            // Nothing is assigned to the fragment here. getClass() only throws
            // NullPointerException if the component is null.
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned so views inflated for this dialog see a context wrapped around
        // the fragment.
        return baseInflater.cloneInContext(new q2h(baseInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (!fragmentInjected) {
            fragmentInjected = true;
            FlexibleUpdateDialogFragmentInjector injector = (FlexibleUpdateDialogFragmentInjector) i();
            FlexibleUpdateDialogFragment fragment = (FlexibleUpdateDialogFragment) this;
            injector.getClass();
        }
    }
}
