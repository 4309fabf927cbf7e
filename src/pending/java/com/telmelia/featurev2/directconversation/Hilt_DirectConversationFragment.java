package com.telmelia.featurev2.directconversation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.telmelia.navigation.CircuitFragment;

import unnamed.FragmentComponentImpl;
import unnamed.FragmentInjector;
import unnamed.f4h;
import unnamed.ik0;
import unnamed.kr2;
import unnamed.pt7;
import unnamed.q2h;
import unnamed.si5;
import unnamed.tp7;
import unnamed.uj8;

/**
 * Hilt base for DirectConversationFragment. injectOnce casts this to that class, so any other
 * subclass fails with ClassCastException.
 */
public abstract class Hilt_DirectConversationFragment extends CircuitFragment implements tp7 {
    public q2h contextWrapper;
    public volatile ik0 generatedComponent;
    public final Object componentLock = new Object();
    public boolean contextReady = false;
    public boolean injected = false;

    @Override 
    public final Context getContext() {
        // Before attach there is no super context, and null is returned unless contextReady was
        // already set.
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
        // Double-checked locking. The volatile field lets the unlocked read see a fully built
        // component, and the lock stops two threads from creating separate ones.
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
        // The wrapper is created only once, and later calls keep the first context.
        if (this.contextWrapper == null) {
            this.contextWrapper = new q2h(super.getContext(), this);
            this.contextReady = pt7.A(super.getContext());
        }
    }

    public final void injectOnce() {
        if (!this.injected) {
            // The flag is set before the lookup, so injection runs at most once per instance, even
            // across repeated attaches.
            this.injected = true;
            FragmentInjector injector = (FragmentInjector) i();
            ((DirectConversationFragment) this).circuit = (kr2) ((FragmentComponentImpl) injector).activityComponent.circuitProvider.get();
        }
    }

    @Override 
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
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
        super.onAttach(context);
        ensureComponentManager();
        injectOnce();
    }
}
