/*
 * Hilt base class for BottomSheetFragment. On attach it builds a component-aware ContextWrapper,
 * creates the fragment component lazily under a lock, and injects once. Both onAttach overloads
 * call ensureComponentManager and then inject, so getContext and layout inflation both see the
 * wrapped context. generatedComponent may be reached from several threads, so it creates the
 * holder with a double check on a volatile field. The onAttach(Activity) overload also rejects a
 * second attach to a different activity.
 */
package com.telmelia.feature.legacy.bottomsheet;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import android.content.ContextWrapper;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import unnamed.BottomSheetFragmentInjector;

public abstract class Hilt_BottomSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentManager<Object>
{
    /**
     * Wrapped context that getContext returns; ensureComponentManager creates it once, and nothing
     * here resets it.
     */
    public ContextWrapper componentManager;
    public boolean disableGetContextFix;
    public final Object componentLock;
    public boolean injected;
    public volatile FragmentComponentManager componentHolder;

    public Hilt_BottomSheetFragment()
    {
        super();
        this.disableGetContextFix = false;
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final Context getContext()
    {
        Context context;
        // Null is returned only when super has no context and the fix flag is off; in every other
        // case the wrapper is created if needed and returned.
        if(super.getContext() == null && !this.disableGetContextFix)
        {
            context = null;
        }
        else
        {
            this.ensureComponentManager();
            context = this.componentManager;
        }

        return context;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory()
    {
        return DefaultViewModelFactories.getFragmentFactory( this, super.getDefaultViewModelProviderFactory() );
    }

    @Override
    public final Object generatedComponent()
    {
        // The volatile read skips the lock once the holder exists, and the second check inside the
        // lock stops two threads from each creating a FragmentComponentManager.
        if(this.componentHolder == null)
        {
            Object lock = this.componentLock;
            synchronized(lock)
            {
                if(this.componentHolder == null)
                {
                    this.componentHolder = new FragmentComponentManager( this );
                }
            }
        }

        return this.componentHolder.generatedComponent();
    }

    public final void ensureComponentManager()
    {
        if(this.componentManager == null)
        {
            this.componentManager = FragmentComponentManager.createContextWrapper( super.getContext(), this );
            // The flag is read at the same moment the wrapper is built, so getContext behaves the
            // same way from the first attach on.
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled( super.getContext() );
        }
    }

    @Override
    public final void onAttach( Activity activity )
    {
        super.onAttach( activity );
        ContextWrapper wrapper = this.componentManager;
        // Passes on the first attach, when there is no wrapper yet, or when the wrapper still
        // resolves to this same activity; a fragment reattached to a new activity fails here.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity( wrapper ) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );

        this.ensureComponentManager();
        this.inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater( Bundle savedInstanceState )
    {
        LayoutInflater inflater = super.onGetLayoutInflater( savedInstanceState );
        // The inflater is cloned so that views inflated by this fragment get the component-aware
        // wrapper as their context.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper( inflater, this )
        );
    }

    @Override
    public final void onAttach( Context context )
    {
        super.onAttach( context );
        this.ensureComponentManager();
        this.inject();
    }

    private void inject()
    {
        // The injected flag makes repeated onAttach calls, including both overloads, inject only
        // once.
        if(!this.injected)
        {
            this.injected = true;
            BottomSheetFragmentInjector injector = (BottomSheetFragmentInjector)this.generatedComponent();
            BottomSheetFragment fragment = (BottomSheetFragment)this;
            injector.getClass();
        }
    }
}
