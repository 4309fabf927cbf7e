package com.telmelia.featurev2.globalsearch;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.telmelia.navigation.CircuitFragment;
import com.telmelia.navigation.deeplink.DeepLinkHandler;

import unnamed.FragmentComponentImpl;
import unnamed.GlobalSearchInjector;
import unnamed.f4h;
import unnamed.ik0;
import unnamed.kr2;
import unnamed.pt7;
import unnamed.q2h;
import unnamed.si5;
import unnamed.tp7;
import unnamed.uj8;

/**
 * Hilt base for GlobalSearchFragment. injectOnce casts this to that class and its component type.
 */
public abstract class Hilt_GlobalSearchFragment extends CircuitFragment implements tp7 {
    public q2h contextWrapper;
    public volatile ik0 generatedComponent;
    public final Object componentLock = new Object();
    public boolean contextReady = false;
    public boolean injected = false;

    @Override 
    public final Context getContext() {
        // Returns null only while super has no context and contextReady is false. Otherwise the
        // wrapper is built on demand.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureComponentManager();
        return this.contextWrapper;
    }

    @Override
    public final f4h getDefaultViewModelProviderFactory() {
        return si5.n(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object i() {
        // The volatile field plus the second null check inside the lock ensure one component is
        // created and seen fully built.
        if (this.generatedComponent == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new ik0(this);
                }
            }
        }
        return this.generatedComponent.i();
    }

    public final void ensureComponentManager() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new q2h(super.getContext(), this);
            this.contextReady = pt7.A(super.getContext());
        }
    }

    public final void injectOnce() {
        if (!this.injected) {
            // The flag is set first, so neither a second attach nor a failed provider lookup ever
            // triggers another injection.
            this.injected = true;
            GlobalSearchInjector injector = (GlobalSearchInjector) i();
            GlobalSearchFragment fragment = (GlobalSearchFragment) this;
            FragmentComponentImpl component = (FragmentComponentImpl) injector;
            fragment.circuit = (kr2) component.activityComponent.circuitProvider.get();
            fragment.deepLinkHandler = (DeepLinkHandler) component.singletonComponent.deepLinkHandlerProvider.get();
        }
    }

    @Override 
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The condition holds on a first attach, or when ik0.c of the existing wrapper is this
        // same activity.
        uj8.j(this.contextWrapper == null || ik0.c(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectOnce();
    }

    @Override 
    public final LayoutInflater onGetLayoutInflater(Bundle icicle) {
        LayoutInflater inflater = super.onGetLayoutInflater(icicle);
        return inflater.cloneInContext(new q2h(inflater, this));
    }

    @Override 
    public final void onAttach(Context context) {
        // Both attach overloads run the same setup. The null check and the injected flag make any
        // repeat a no-op.
        super.onAttach(context);
        ensureComponentManager();
        injectOnce();
    }
}
