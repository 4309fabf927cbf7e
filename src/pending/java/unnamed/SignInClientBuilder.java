/*
 * Builds the Google Play services API client for sign-in. buildClient casts the API options to
 * GoogleSignInOptions and passes them, along with the context, looper, settings and both
 * callbacks, to a new GmsClient. getImpliedScopes derives its list from the same options object.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Factory for creating {@link GmsClient} instances.
 */
public final class SignInClientBuilder extends Api.AbstractClientBuilder {

  @Override
  public final Api.Client buildClient(
      Context context,
      Looper looper,
      ClientSettings clientSettings,
      Object apiOptions,
      GoogleApiClient.ConnectionCallbacks connectionCallbacks,
      GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
    // Options of any other type fail this cast with a ClassCastException.
    GoogleSignInOptions options = (GoogleSignInOptions) apiOptions;
    return new GmsClient(
        context,
        looper,
        clientSettings,
        options,
        connectionCallbacks,
        onConnectionFailedListener);
  }

  @Override
  public final List getImpliedScopes(Object apiOptions) {
    GoogleSignInOptions options = (GoogleSignInOptions) apiOptions;
    // Null options give an empty list, and Collections.emptyList is immutable.
    if (options == null) {
      return Collections.emptyList();
    }

    // A new ArrayList is built from the options' e field on each call, so callers can change the
    // result without affecting the options.
    return new ArrayList(options.e);
  }
}
