package com.telmelia.feature.tasks;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.telmelia.navigation.CircuitFragment;
import com.telmelia.navigation.deeplink.AppDeepLinks;

import unnamed.ActivityDependency;
import unnamed.FragmentComponentImpl;
import unnamed.GlobalTasksFragmentInjector;
import unnamed.f4h;
import unnamed.ik0;
import unnamed.pt7;
import unnamed.q2h;
import unnamed.si5;
import unnamed.tp7;
import unnamed.uj8;

public abstract class Hilt_GlobalTasksFragment extends CircuitFragment implements tp7 {

    public q2h componentContext;

    public volatile ik0 componentManager;

    public boolean injected = false;

    public final Object componentManagerLock = new Object();

    public boolean fragmentInjected = false;

    @Override
    public final Context getContext() {
        // With no base context and the flag still false, this returns null rather than building a
        // wrapper around a null context. Once the flag is set, the wrapper is returned even after
        // the base context is gone.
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
        // The volatile read skips the lock once the manager is set. The second check inside the
        // lock stops two threads from each creating an ik0.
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

    public final void inject() {
        // The flag is set before anything is resolved, so if both onAttach overloads run for one
        // attach, the fields are assigned only once.
        if (!fragmentInjected) {
            fragmentInjected = true;
            GlobalTasksFragmentInjector injector = (GlobalTasksFragmentInjector) i();
            GlobalTasksFragment fragment = (GlobalTasksFragment) this;
            FragmentComponentImpl component = (FragmentComponentImpl) injector;
            fragment.activityDependency = (ActivityDependency) component.activityComponent.activityDependencyProvider.get();
            fragment.deepLinks = (AppDeepLinks) component.singletonComponent.deepLinksProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        q2h componentContext = this.componentContext;
        // The wrapper is built only once. This fails if a later attach comes from a different
        // activity than the one the wrapper was built from.
        uj8.j(componentContext == null || ik0.c(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this fragment get a context that wraps the fragment, not the plain
        // host context.
        return baseInflater.cloneInContext(new q2h(baseInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }
}
