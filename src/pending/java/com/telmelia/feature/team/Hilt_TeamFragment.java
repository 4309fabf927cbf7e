package com.telmelia.feature.team;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.p;

import com.telmelia.navigation.deeplink.AppDeepLinks;

import unnamed.ActivityDependency;
import unnamed.FragmentComponentImpl;
import unnamed.TeamFragmentInjector;
import unnamed.f4h;
import unnamed.ik0;
import unnamed.pt7;
import unnamed.q2h;
import unnamed.si5;
import unnamed.tp7;
import unnamed.uj8;

public abstract class Hilt_TeamFragment extends p implements tp7 {

    public q2h componentContext;

    public volatile ik0 componentManager;

    public boolean injected = false;

    public final Object componentManagerLock = new Object();

    public boolean fragmentInjected = false;

    /**
     * The wrapper is created on first use and then kept, so the base context captured here stays
     * fixed for this instance.
     */
    public final void ensureComponentContext() {
        if (componentContext == null) {
            Context componentContextBase = super.getContext();
            componentContext = new q2h(componentContextBase, this);
            injected = pt7.A(super.getContext());
        }
    }

    public final void inject() {
        // Marking as injected first makes a repeat call, from either onAttach overload, a no-op.
        if (!fragmentInjected) {
            fragmentInjected = true;
            TeamFragmentInjector injector = (TeamFragmentInjector) i();
            TeamFragment fragment = (TeamFragment) this;
            FragmentComponentImpl component = (FragmentComponentImpl) injector;
            fragment.deepLinks = (AppDeepLinks) component.singletonComponent.deepLinksProvider.get();
            fragment.activityDependency = (ActivityDependency) component.activityComponent.activityDependencyProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Before attach there is nothing to wrap, so callers get null. After the flag is set, the
        // cached wrapper is returned even when the base context is null.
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
        // Double-checked locking on the volatile field ensures only one ik0 is ever created, even
        // if several threads race here.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ik0(this);
                }
            }
        }
        return componentManager.i();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        q2h componentContext = this.componentContext;
        // This guards against reattaching to a new activity while keeping a wrapper built for the
        // old one.
        uj8.j(componentContext == null || ik0.c(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        return baseInflater.cloneInContext(new q2h(baseInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }
}
