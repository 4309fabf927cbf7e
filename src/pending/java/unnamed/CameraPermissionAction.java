/*
 * No-argument action whose behavior depends on kind. Each branch records something through the
 * view model and then navigates with the NavController. Kinds 1 and 2 also set the view model's y
 * state flow to true or false before going to the granted or denied camera permission destination.
 * Kinds 0, 3 and any other value only call c.b and navigate. Every branch returns Unit.
 */
package unnamed;

import com.stripe.android.identity.analytics.IdentityAnalyticsRequestFactory$CameraEventKind;
import com.stripe.android.identity.analytics.IdentityAnalyticsRequestFactory$CameraSource;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class CameraPermissionAction implements Function0 {
    /**
     * Branches: 0 is country not listed, 1 is permission granted, 2 is permission denied, and 3 or
     * any other value is the missing-id screen with true or false.
     */
    public final int kind;
    public final com.stripe.android.identity.viewmodel.c viewModel;
    public final NavController callback;

    public CameraPermissionAction(com.stripe.android.identity.viewmodel.c viewModel, NavController navController, int i) {
        this.kind = i;
        // The switch has only a default branch, so the enum access and the field assignments
        // always run. The four-argument constructor skips the enum access and ignores its boolean.
        switch (i) {
            default:
                // touches the enum so that it is initialized
                IdentityAnalyticsRequestFactory$CameraSource[] sources = IdentityAnalyticsRequestFactory$CameraSource.$VALUES;
                this.viewModel = viewModel;
                this.callback = navController;
                return;
        }
    }

    public CameraPermissionAction(com.stripe.android.identity.viewmodel.c viewModel, NavController navController, int i, boolean z) {
        this.kind = i;
        this.viewModel = viewModel;
        this.callback = navController;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        NavController navController = this.callback;
        com.stripe.android.identity.viewmodel.c viewModel = this.viewModel;
        switch (i) {
            case 0:
                com.stripe.android.identity.analytics.c.b(viewModel.h, "country_not_listed", null, 2);
                IdentityNavigation.navigateTo(navController, CountryNotListedDestination.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                {
                    IdentityAnalyticsRequestFactory$CameraSource[] sources = IdentityAnalyticsRequestFactory$CameraSource.$VALUES;
                    com.stripe.android.identity.analytics.a analytics = viewModel.g;
                    // Sends camera_permission_granted with a map that combines the document_warmup
                    // permission entries and a camera_access_state built from true.
                    analytics.j("camera_permission_granted", analytics.a(MapsKt.plus(com.stripe.android.identity.analytics.a.e("document_warmup", IdentityAnalyticsRequestFactory$CameraEventKind.PERMISSION), MapsKt.mapOf(TuplesKt.to("camera_access_state", com.stripe.android.identity.analytics.a.c(Boolean.TRUE))))));
                    MutableStateFlow stateFlow = viewModel.y;
                    // compareAndSet is retried until it succeeds, so the flow ends up true even if
                    // another writer changes it between the read and the set. The cast checks that
                    // the old value is a Boolean.
                    while (true) {
                        Object value = stateFlow.getValue();
                        ((Boolean) value).booleanValue();
                        if (stateFlow.compareAndSet(value, Boolean.TRUE)) {
                            IdentityNavigation.navigateTo(navController, CameraPermissionGrantedDestination.INSTANCE);
                            return Unit.INSTANCE;
                        }
                    }
                }
            case 2:
                {
                    IdentityAnalyticsRequestFactory$CameraSource[] sources = IdentityAnalyticsRequestFactory$CameraSource.$VALUES;
                    com.stripe.android.identity.analytics.a analytics2 = viewModel.g;
                    Boolean bool2 = Boolean.FALSE;
                    // Same event shape as the granted branch, but camera_access_state is built
                    // from false.
                    analytics2.j("camera_permission_denied", analytics2.a(MapsKt.plus(com.stripe.android.identity.analytics.a.e("document_warmup", IdentityAnalyticsRequestFactory$CameraEventKind.PERMISSION), MapsKt.mapOf(TuplesKt.to("camera_access_state", com.stripe.android.identity.analytics.a.c(bool2))))));
                    MutableStateFlow stateFlow2 = viewModel.y;
                    while (true) {
                        Object value2 = stateFlow2.getValue();
                        ((Boolean) value2).booleanValue();
                        // Same retry loop, this time setting the flow to false before navigating
                        // to the denied destination.
                        if (stateFlow2.compareAndSet(value2, Boolean.FALSE)) {
                            IdentityNavigation.navigateTo(navController, CameraPermissionDeniedDestination.INSTANCE);
                            return Unit.INSTANCE;
                        }
                    }
                }
            case 3:
                com.stripe.android.identity.analytics.c.b(viewModel.h, "individual", null, 2);
                // Kind 3 passes true to MissingIdState. Every other unlisted kind reaches default
                // and passes false. Both first send the same individual label.
                IdentityNavigation.navigateTo(navController, new MissingIdState(true));
                return Unit.INSTANCE;
            default:
                com.stripe.android.identity.analytics.c.b(viewModel.h, "individual", null, 2);
                IdentityNavigation.navigateTo(navController, new MissingIdState(false));
                return Unit.INSTANCE;
        }
    }
}
