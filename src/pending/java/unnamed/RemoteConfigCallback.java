/*
 * Forwards a success result, cast to Boolean, or a failure exception to the static methods b and a
 * on the stored Firebase RemoteConfigManager.
 */
package unnamed;

import com.google.firebase.perf.config.RemoteConfigManager;

public final class RemoteConfigCallback implements SuccessCallback, FailureCallback {
  public final RemoteConfigManager manager;

  public RemoteConfigCallback(RemoteConfigManager manager) {
    this.manager = manager;
  }

  @Override
  public void onSuccess(Object result) {
    RemoteConfigManager.b(this.manager, (Boolean) result);
  }

  @Override
  public void onFailure(Exception ex) {
    RemoteConfigManager.a(this.manager, ex);
  }
}
