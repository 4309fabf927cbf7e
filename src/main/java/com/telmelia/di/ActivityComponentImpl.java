package com.telmelia.di;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * One activity's component: it sets the activity's @Inject fields (through the
 * `*_GeneratedInjector` interfaces of the activities it serves) and hands the activity the
 * factory that creates its view models from the graph. It builds the component of each of the
 * activity's Hilt fragments and views.
 */
public final class ActivityComponentImpl implements ActivityComponent, GeneratedComponent,
        DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        ViewComponentManager.ViewComponentBuilderEntryPoint,
        // Entry points of the activities with nothing injected: their bases only cast to them.
        com.telmelia.feature.verification.StripeIdentityActivity_GeneratedInjector,
        com.telmelia.impersonate.HandleImpersonateUserActivity_GeneratedInjector,
        com.telmelia.stripe.identity.StripeIdentityActivity_GeneratedInjector,
        com.telmelia.feature.thirdparty.inappupdate.ForceUpdateActivity_GeneratedInjector,
        com.telmelia.feature.permissions.PermissionRequestActivity_GeneratedInjector,
        com.telmelia.feature.permissions.RolePermissionRequestActivity_GeneratedInjector,
        com.telmelia.feature.main.MainActivity_GeneratedInjector,
        com.telmelia.feature.call.CallActivity_GeneratedInjector {
    public final AppComponent appComponent;
    public final Activity activity;

    ActivityComponentImpl(AppComponent appComponent, Activity activity) {
        this.appComponent = appComponent;
        this.activity = activity;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                ViewModelComponentImpl.KEYS, new ViewModelComponentImpl.Builder(appComponent));
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentComponentImpl.Builder(this);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
        return new ViewComponentImpl.Builder(this);
    }

    /** The permission screens hand their answers to the program's one PermissionRequestManager. */
    @Override
    public void injectPermissionRequestActivity(com.telmelia.feature.permissions.PermissionRequestActivity activity) {
        activity.permissionRequestManager = appComponent.permissionRequestManager();
    }

    @Override
    public void injectRolePermissionRequestActivity(com.telmelia.feature.permissions.RolePermissionRequestActivity activity) {
        activity.permissionRequestManager = appComponent.permissionRequestManager();
    }

    /**
     * MainActivity's fields: Play Services (the global banner's warning), the feature flags (the
     * E2E launch overrides are set on them) and the workspace store (the E2E sign-in saves into
     * it). Its view models come from the factory above.
     */
    @Override
    public void injectMainActivity(com.telmelia.feature.main.MainActivity activity) {
        activity.googleApiAvailability = com.google.android.gms.common.GoogleApiAvailability.getInstance();
        activity.featureStatusProvider = appComponent.featureStatusProvider();
        activity.workspaceManager = appComponent.workspaceManager();
    }

    /** The call screen asks for the microphone (and Bluetooth) before it answers or places a call. */
    @Override
    public void injectCallActivity(com.telmelia.feature.call.CallActivity activity) {
        activity.permissionRequestLauncher = appComponent.permissionRequester();
    }
}
