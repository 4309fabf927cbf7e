/*
 * Completes an in-app update install task from its result Bundle after the parent's handling. An
 * error.code of 0 completes the task with null. Any other code fails the task with
 * InstallException, and a missing code reads as -2, which also fails it.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.play.core.install.InstallException;

public final class InstallTaskCallback extends AppUpdateCallbackStub {
    public InstallTaskCallback(AppUpdateManager appUpdateManager, TaggedLogger taggedLogger, TaskCompletionSource taskCompletionSource) {
        super(appUpdateManager, taggedLogger, taskCompletionSource);
    }

    @Override
    public final void onCompleteUpdate(Bundle bundle) {
        super.onCompleteUpdate(bundle);
        if (bundle.getInt("error.code", -2) != 0) {
            this.task.setException(new InstallException(bundle.getInt("error.code", -2)));
        } else {
            this.task.setResult(null);
        }
    }
}
