package base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.LayoutRes;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base shared by several screens (billing settings, snippet list, number select, gallery):
 * the fragment inflates {@code layoutRes} itself (a subclass binds it in onViewCreated), gets the
 * component-aware context and the Hilt view-model factory, and is injected once on attach.
 *
 * <p>{@code screenId} tells the subclasses apart where the shared code must, i.e. which screen's
 * injector runs on attach; a screen built with the one-argument constructor has id -1. The screens
 * in the build have no injected fields, so injection only checks that the fragment component is
 * there.
 */
public abstract class BaseFragment extends Fragment implements GeneratedComponentManager<Object> {
    public final int screenId;
    public ContextWrapper componentManager;
    public boolean disableGetContext = false;
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public BaseFragment(@LayoutRes int layoutRes) {
        this(layoutRes, -1);
    }

    public BaseFragment(@LayoutRes int layoutRes, int screenId) {
        super(layoutRes);
        this.screenId = screenId;
    }

    public final void initializeComponent() {
        if (componentManager == null) {
            // Built once, from the first attached context, and reused by every later getContext.
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /** Either onAttach overload may run first; the flag makes injection happen once. */
    public final void inject() {
        if (!injected) {
            injected = true;
            generatedComponent().getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentManager;
        // A later attach to a different activity fails here, since the wrapper still holds the
        // first one.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponent();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponent();
        inject();
    }

    @Override
    public final Context getContext() {
        // While detached this returns null, as the platform fragment does, unless
        // disableGetContext was set at attach time.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        initializeComponent();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field publishes the holder, the lock stops two
        // holders from being built.
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater see the component-aware context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
