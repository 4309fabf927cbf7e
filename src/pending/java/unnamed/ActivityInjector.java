/*
 * Runs one of several per-activity setup routines, chosen by an integer id, when a context becomes
 * available. Id 0 prepares the activity's display container, consumes the "androidx:appcompat"
 * restored-state entry, then creates the container. The other ids cast the owner to a specific
 * activity type and fill its fields from the application dependencies reached through its
 * generated component. Every branch except 0 checks and sets a flag on the activity before doing
 * its work, so repeated calls inject only once.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailability;
import com.telmelia.feature.call.CallActivity;
import com.telmelia.feature.main.MainActivity;
import com.telmelia.feature.permissions.PermissionRequestActivity;
import com.telmelia.feature.permissions.RolePermissionRequestActivity;
import com.telmelia.feature.thirdparty.inappupdate.ForceUpdateActivity;
import com.telmelia.feature.verification.StripeIdentityActivity;
import com.telmelia.identity.workspace.WorkspaceManager;
import com.telmelia.impersonate.HandleImpersonateUserActivity;

public final class ActivityInjector implements ContextListener {

    /**
     * Selects the branch in inject. The owner must be an instance of the class that branch casts
     * to (for example MainActivity for 4), otherwise the cast throws ClassCastException. Any value
     * outside 0 to 6 falls to the StripeIdentityActivity branch.
     */
    public final int injectorId;
    public final BaseCompatActivity owner;

    public ActivityInjector(BaseCompatActivity owner, int injectorId) {
        this.injectorId = injectorId;
        this.owner = owner;
    }

    @Override
    public final void inject(Context context) {
        switch (this.injectorId) {
            // This branch has no once-only flag, so each call repeats prepare, consume and create
            // in that order.
            case 0: {
                BaseCompatActivity owner = this.owner;
                DisplayContainer containerHostDelegate = owner.getDisplayContainer();
                containerHostDelegate.prepare();
                owner.stateController.registry.consumeRestoredState("androidx:appcompat");
                containerHostDelegate.create();
                break;
            }
            case 1: {
                InjectableActivity owner = (InjectableActivity) this.owner;
                // The flag is set before the fields are filled, so a second call returns at once
                // even if the first was still running.
                if (!owner.injected) {
                    owner.injected = true;
                    CallActivityComponent callComponent2 = (CallActivityComponent) owner.generatedComponent();
                    CallActivity component = (CallActivity) owner;
                    // The permissions util and an error reporter come from application-level
                    // providers; the error reporter is stored in the field named
                    // permissionRequestLauncher.
                    final ApplicationComponentImpl applicationComponent = ((FeatureRegistryComponent) callComponent2).dependencies;
                    component.permissions = (PermissionsUtil) applicationComponent.permissionsUtilProvider.get();
                    component.permissionRequestLauncher = (ErrorReporter) applicationComponent.errorReporterProvider.get();
                    break;
                }
                break;
            }
            case 2: {
                ForceUpdateActivity owner = (ForceUpdateActivity) this.owner;
                if (!owner.injectionDone) {
                    // Here only the flag is set. The getClass call throws NullPointerException if
                    // generatedComponent() returned null, so this branch does nothing beyond
                    // marking injection done and requiring the component to exist.
                    owner.injectionDone = true;
                    ((ForceUpdateActivityComponent) owner.generatedComponent()).getClass();
                    break;
                }
                break;
            }
            case 3: {
                HandleImpersonateUserActivity owner = (HandleImpersonateUserActivity) this.owner;
                if (!owner.injectionDone) {
                    owner.injectionDone = true;
                    ((HandleImpersonateUserActivityComponent) owner.generatedComponent()).getClass();
                    break;
                }
                break;
            }
            case 4: {
                MainActivity owner = (MainActivity) this.owner;
                if (!owner.injectionDone) {
                    owner.injectionDone = true;
                    MainActivityComponent mainActivityComponent = (MainActivityComponent) owner.generatedComponent();
                    MainActivity component = (MainActivity) owner;
                    final ApplicationComponentImpl applicationComponent = ((FeatureRegistryComponent) mainActivityComponent).dependencies;
                    component.googleApiAvailability = (GoogleApiAvailability) applicationComponent.googleApiAvailabilityProvider.get();
                    // Unlike the other fields, the workspace manager comes from the app module
                    // instead of a provider. It is passed to
                    // ComposeComponents.checkProvidedNotNull before being stored.
                    AppModule module = (AppModule) applicationComponent.appModuleProvider.get();
                    module.getClass();
                    WorkspaceManager provide = ((AppDependencyContainer) module).workspaceManager();
                    ComposeComponents.checkProvidedNotNull(provide);
                    component.workspaceManager = provide;
                    component.featureStatusProvider = (FeatureFlags3) applicationComponent.featureFlagsProvider.get();
                    break;
                }
                break;
            }
            case 5: {
                // Ids 5 and 6 are identical except for the component and activity types. Each
                // stores the application error reporter in componentManager.
                InjectableActivity owner = (InjectableActivity) this.owner;
                if (!owner.injected) {
                    owner.injected = true;
                    PermissionRequestActivityComponent activityComponent = (PermissionRequestActivityComponent) owner.generatedComponent();
                    ((PermissionRequestActivity) owner).componentManager = (ErrorReporter) ((FeatureRegistryComponent) activityComponent).dependencies.errorReporterProvider.get();
                    break;
                }
                break;
            }
            case 6: {
                InjectableActivity owner = (InjectableActivity) this.owner;
                if (!owner.injected) {
                    owner.injected = true;
                    RolePermissionRequestActivityComponent activityComponent = (RolePermissionRequestActivityComponent) owner.generatedComponent();
                    ((RolePermissionRequestActivity) owner).componentManager = (ErrorReporter) ((FeatureRegistryComponent) activityComponent).dependencies.errorReporterProvider.get();
                    break;
                }
                break;
            }
            default: {
                // As with ids 2 and 3, this branch only sets the flag and calls getClass on the
                // component. The activity cast still throws if the owner is not a
                // StripeIdentityActivity.
                InjectableActivity owner = (InjectableActivity) this.owner;
                if (!owner.injected) {
                    owner.injected = true;
                    StripeIdentityActivityComponent activityComponent = (StripeIdentityActivityComponent) owner.generatedComponent();
                    StripeIdentityActivity activity = (StripeIdentityActivity) owner;
                    activityComponent.getClass();
                    break;
                }
                break;
            }
        }
    }
}
