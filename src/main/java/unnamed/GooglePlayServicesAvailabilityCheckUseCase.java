/*
 * Checks whether Google Play services can be used on this device and reports the answer as one of
 * three values. onInvoke asks GoogleApiAvailability for a status code using the stored Context. It
 * maps 0 (ConnectionResult.SUCCESS) to available, a code the user can resolve to a resolvable
 * error that keeps the code, and any other code to unavailable. The use case has no dependencies,
 * logs at DEBUG and has no metadata.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailability;
import com.telmelia.logging.logger.LogLevel;

import java.util.Map;
import java.util.Set;

import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.coroutines.Continuation;

public final class GooglePlayServicesAvailabilityCheckUseCase implements UseCase<EmptySerializer, GooglePlayServicesAvailabilityUseCaseResult> {

    public final GoogleApiAvailability playServicesAvailability;

    public final Context context;

    public GooglePlayServicesAvailabilityCheckUseCase(GoogleApiAvailability playServicesAvailability, Context context) {

        this.playServicesAvailability = playServicesAvailability;

        this.context = context;

    }



    public Set getDependencies() {

        return SetsKt.emptySet();

    }



    @Override
    public LogLevel getLogLevel() {

        return LogLevel.DEBUG;

    }



    @Override
    public Object onInvoke(UseCaseContext $this$createFlow, EmptySerializer params, Continuation<? super UseCaseResult<? extends GooglePlayServicesAvailabilityUseCaseResult>> continuation) {

        GoogleApiAvailability playServicesAvailability = this.playServicesAvailability;

        Context context = this.context;

        int result = playServicesAvailability.isGooglePlayServicesAvailable(context);

        GooglePlayServicesAvailabilityUseCaseResult errorCode;

        if (result == 0) {

            errorCode = GooglePlayServicesAvailable.INSTANCE;

        } else if (playServicesAvailability.isUserResolvableError(result)) {

            // The raw status code is carried inside the result so that the specific resolvable
            // error stays available.
            errorCode = new GooglePlayServicesResolvableError(result);

        } else {

            errorCode = GooglePlayServicesUnavailable.INSTANCE;

        }

        // Every outcome, including an unavailable device, is returned as a SuccessResult; the
        // status is read from the wrapped value, not from a failure.
        return new SuccessResult<>(errorCode);

    }



    @Override
    public String getName() {

        return "GooglePlayServicesAvailabilityUseCase";

    }



    public Map getMetadata(EmptySerializer params) {

        return MapsKt.emptyMap();

    }

}
