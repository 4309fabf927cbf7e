/*
 * Completes a ResultCompletionSource when a location status result arrives. On success the task
 * gets Boolean.TRUE; otherwise it fails with an ApiException built from the result's status.
 */
package unnamed;

import com.google.android.gms.common.api.internal.TaskUtil;

public final class SetBooleanResultCallback extends StatusCallbackStub {
    public final ResultCompletionSource taskCompletionSource;

    public SetBooleanResultCallback(ResultCompletionSource taskCompletionSource) {
        this.taskCompletionSource = taskCompletionSource;
    }

    @Override
    public final void handleResult(com.google.android.gms.internal.location.zzg result) {
        // TaskUtil sets TRUE when the status in result.c is successful and sets an ApiException
        // otherwise.
        TaskUtil.setResultOrApiException(result.c, Boolean.TRUE, this.taskCompletionSource);
    }

    @Override
    public final void zze() {
    }
}
