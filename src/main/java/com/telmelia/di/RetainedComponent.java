/*
 * Supplies the per-activity retained scope. It keeps the app component and a saved-state holder,
 * owns one retained lifecycle that every caller shares, and hands out activity component builders.
 * Each builder must be given an activity before build, which then creates an ActivityComponentImpl
 * from the app component and that activity.
 */
package com.telmelia.di;

import android.app.Activity;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponent;

/**
 * An activity's retained component: it lives as long as the activity's view-model store and
 * builds the component of each activity instance.
 */
public final class RetainedComponent implements ActivityRetainedComponent, GeneratedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
    public final AppComponent appComponent;
    public final SavedStateHandleHolder savedStateHandleHolder;
    // Hilt's manager calls dispatchOnCleared when the activity finishes for good.
    private final RetainedLifecycleImpl lifecycle = new RetainedLifecycleImpl();

    RetainedComponent(AppComponent appComponent, SavedStateHandleHolder savedStateHandleHolder) {
        this.appComponent = appComponent;
        this.savedStateHandleHolder = savedStateHandleHolder;
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // The same instance is returned on every call, so all listeners registered through it see
        // the one clear event.
        return lifecycle;
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        // Each call gets a separate builder, so two activity instances being built at once do not
        // overwrite each other's activity field.
        return new ActivityBuilder(this);
    }

    static final class ActivityBuilder implements ActivityComponentBuilder {
        private final RetainedComponent retainedComponent;
        private Activity activity;

        ActivityBuilder(RetainedComponent retainedComponent) {
            this.retainedComponent = retainedComponent;
        }

        @Override
        public ActivityComponentBuilder activity(Activity activity) {
            this.activity = activity;
            return this;
        }

        @Override
        public ActivityComponentImpl build() {
            // Enforces the required call order: calling build without a prior activity call fails
            // immediately instead of creating a component with a null activity.
            if (activity == null) {
                throw new IllegalStateException("Activity must be set");
            }
            return new ActivityComponentImpl(retainedComponent.appComponent, activity);
        }
    }
}
