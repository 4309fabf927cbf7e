package com.telmelia.feature.conversation.single.interaction;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import unnamed.ActivityInteractionComponent;
import unnamed.ChatUiUtilsKt;
import unnamed.ComponentContextWrapper;
import unnamed.ComposableWidgets;
import unnamed.ComposeDependencies;
import unnamed.EmojiPopupFactory;
import unnamed.HiltComponentHolder;
import unnamed.SettingsMarker;
import unnamed.UiHelpers7;
import unnamed.ViewModelFactory;

/**
 * Base for ActivityInteractionDialog. It builds the component on demand and fills
 * emojiPopupFactory on first attach.
 */
public abstract class Hilt_ActivityInteractionDialog extends BottomSheetDialogFragment implements SettingsMarker {
    public ComponentContextWrapper componentContext;
    public volatile HiltComponentHolder componentManager;
    public boolean disableGetContextFix = false;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_ActivityInteractionDialog() {
        super(0);
    }

    @Override
    public final Context getContext() {
        // Before attach this returns null unless the get-context fix is disabled.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return ChatUiUtilsKt.createFragmentViewModel(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile field lets other threads see the holder once it is
        // built, and the lock ensures only one holder is built.
        if (this.componentManager == null) {
            Object obj = this.componentManagerLock;
            synchronized (obj) {
                if (this.componentManager == null) {
                    this.componentManager = new HiltComponentHolder(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void initComponentContext() {
        if (this.componentContext == null) {
            // The wrapper is built once per fragment. The flag is read from the same base context.
            this.componentContext = new ComponentContextWrapper(super.getContext(), this);
            this.disableGetContextFix = ComposableWidgets.isDisableFragmentGetContextFix(super.getContext());
        }
    }

    public final void inject() {
        // Both onAttach overloads reach here, so the flag keeps the field from being set twice.
        if (!injected) {
            injected = true;
            ActivityInteractionComponent component = (ActivityInteractionComponent) generatedComponent();
            ((ActivityInteractionDialog) this).emojiPopupFactory = (EmojiPopupFactory) ((ComposeDependencies) component).singletonComponent.emojiPopupFactoryProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper componentContextWrapper = this.componentContext;
        // A second attach with a different activity is rejected, because the wrapper from the
        // earlier attach still refers to the old one.
        UiHelpers7.checkState(componentContextWrapper == null || HiltComponentHolder.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Views are inflated through a clone bound to the wrapper, so they see this fragment's
        // component context.
        return layoutInflater.cloneInContext(new ComponentContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }
}
