package com.telmelia.feature.legacy.bottomsheet;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import unnamed.BottomSheetFragmentInjector;
import unnamed.ChatUiUtilsKt;
import unnamed.ComponentContextWrapper;
import unnamed.ComposableWidgets;
import unnamed.HiltComponentHolder;
import unnamed.RuntimeUtils;
import unnamed.SettingsMarker;
import unnamed.ViewModelFactory;

/**
 * Base for BottomSheetFragment. It supplies a context that wraps the component and injects once on
 * attach.
 */
public abstract class Hilt_BottomSheetFragment extends BottomSheetDialogFragment implements SettingsMarker
{
    public ComponentContextWrapper componentManager;
    public boolean disableGetContextFix;
    public final Object componentLock;
    public boolean injected;
    public volatile HiltComponentHolder componentHolder;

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
        // While detached this returns null unless disableGetContextFix is set. Otherwise it
        // returns the wrapping context.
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
    public final ViewModelFactory getDefaultViewModelProviderFactory()
    {
        return ChatUiUtilsKt.createFragmentViewModel( this, super.getDefaultViewModelProviderFactory() );
    }

    @Override
    public final Object generatedComponent()
    {
        // Double-checked locking. Because the field is volatile, other threads see only a fully
        // built holder.
        if(this.componentHolder == null)
        {
            Object lock = this.componentLock;
            synchronized(lock)
            {
                if(this.componentHolder == null)
                {
                    this.componentHolder = new HiltComponentHolder( this );
                }
            }
        }

        return this.componentHolder.generatedComponent();
    }

    public final void ensureComponentManager()
    {
        // Created once. The fix flag is read from the same base context at that moment.
        if(this.componentManager == null)
        {
            this.componentManager = new ComponentContextWrapper( super.getContext(), this );
            this.disableGetContextFix = ComposableWidgets.isDisableFragmentGetContextFix( super.getContext() );
        }
    }

    @Override
    public final void onAttach( Activity activity )
    {
        super.onAttach( activity );
        ComponentContextWrapper wrapper = this.componentManager;
        // Re-attaching this instance to a different activity fails here. Re-attaching to the same
        // activity passes.
        RuntimeUtils.checkState(
                wrapper == null || HiltComponentHolder.findActivity( wrapper ) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );

        this.ensureComponentManager();
        this.inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater( Bundle savedInstanceState )
    {
        LayoutInflater inflater = super.onGetLayoutInflater( savedInstanceState );
        // The inflater is cloned with a wrapping context so views inflated by this fragment see
        // the component.
        return inflater.cloneInContext(
                new ComponentContextWrapper( inflater, this )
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
        // Both onAttach overloads can run. This flag makes injection happen only once.
        if(!this.injected)
        {
            this.injected = true;
            BottomSheetFragmentInjector injector = (BottomSheetFragmentInjector)this.generatedComponent();
            BottomSheetFragment fragment = (BottomSheetFragment)this;
            injector.getClass();
        }
    }
}
