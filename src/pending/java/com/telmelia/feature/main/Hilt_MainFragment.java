package com.telmelia.feature.main;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.telmelia.R;

import java.util.concurrent.ConcurrentHashMap;

import unnamed.ComponentContextWrapper;
import unnamed.ComponentManagerOwner;
import unnamed.FragmentComponentImpl;
import unnamed.HiltComponentHolder;
import unnamed.HiltFlags;
import unnamed.HomeFiltersStorage;
import unnamed.MainDependency;
import unnamed.MainFragmentInjector;
import unnamed.ProvidesChecks;
import unnamed.ScopedInstanceCache;
import unnamed.SingletonComponentImpl;
import unnamed.StorageScope;
import unnamed.StorageScopeImpl;
import unnamed.UiHelpers;
import unnamed.ViewModelFactories;
import unnamed.ViewModelFactory;

public abstract class Hilt_MainFragment extends Fragment implements ComponentManagerOwner {
    public ComponentContextWrapper componentManager;
    public boolean contextChecked = false;
    public volatile HiltComponentHolder generatedComponentManager;
    public boolean injected = false;
    public final Object componentManagerLock = new Object();

    public Hilt_MainFragment() {
        // fragment_main is the layout passed to the base Fragment constructor.
        super(R.layout.fragment_main);
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = new ComponentContextWrapper(context, this);
            this.contextChecked = HiltFlags.isDisableFragmentGetContextFix(super.getContext());
        }
    }

    /**
     * Sets mainDependency and homeFiltersStorage from the singleton component. Runs at most once
     * per instance, even when both onAttach overloads call it.
     */
    public final void injectFragment() {
        if (!this.injected) {
            this.injected = true;
            MainFragmentInjector injector = (MainFragmentInjector) this.generatedComponent();
            MainFragment fragment = (MainFragment) this;
            SingletonComponentImpl singletonComponent = ((FragmentComponentImpl) injector).singletonComponent;
            fragment.mainDependency = (MainDependency) singletonComponent.mainDependencyProvider.get();
            StorageScope storageScope = (StorageScope) singletonComponent.storageScopeProvider.get();
            StorageScopeImpl storageScopeImpl = (StorageScopeImpl) storageScope;
            ScopedInstanceCache cache = storageScopeImpl.instanceCache;
            // The storage is created once per scope and then served from the cache.
            Object cached = ((ConcurrentHashMap) cache.instances).get("com.telmelia.featurev2.home.`data`.HomeFiltersStorage");
            Object instance;
            if (cached == null) {
                // A second lookup under the map's lock ensures that two threads which both missed
                // create only one storage.
                synchronized ((ConcurrentHashMap) cache.instances) {
                    Object created = ((ConcurrentHashMap) cache.instances).get("com.telmelia.featurev2.home.`data`.HomeFiltersStorage");
                    if (created == null) {
                        created = new HomeFiltersStorage(storageScopeImpl.storageContext());
                        ((ConcurrentHashMap) cache.instances).put("com.telmelia.featurev2.home.`data`.HomeFiltersStorage", created);
                    }
                    // The cached entry goes through unwrap on both paths, whether it was just
                    // created or already present.
                    instance = ScopedInstanceCache.unwrap(created);
                }
            } else {
                instance = ScopedInstanceCache.unwrap(cached);
            }
            HomeFiltersStorage homeFiltersStorage = (HomeFiltersStorage) instance;
            // A null from the provider fails here instead of leaving the field unset.
            ProvidesChecks.checkNotNullFromProvides(homeFiltersStorage);
            fragment.homeFiltersStorage = homeFiltersStorage;
        }

    }

    @Override
    public final Context getContext() {
        // Before attach this returns null unless the flag read when the wrapper was created says
        // otherwise.
        if (super.getContext() == null && !this.contextChecked) {
            return null;
        }

        this.ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        if (this.generatedComponentManager == null) {
            // Double-checked locking over a volatile field, so the holder is built only once.
            synchronized (this.componentManagerLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new HiltComponentHolder(this);
                }
            }
        }

        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper wrapper = this.componentManager;
        // A null wrapper means this is the first attach. Later attaches must come from the same
        // activity, or checkState fails.
        boolean sameActivity = wrapper == null || HiltComponentHolder.findActivity(wrapper) == activity;
        String message = "onAttach called multiple times with different Context! Hilt Fragments should not be retained.";
        UiHelpers.checkState(sameActivity, message);
        this.ensureComponentManager();
        this.injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater parentInflater = super.onGetLayoutInflater(savedInstanceState);
        return parentInflater.cloneInContext(new ComponentContextWrapper(parentInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureComponentManager();
        this.injectFragment();
    }
}
