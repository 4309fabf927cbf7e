/*
 * Adapts location callbacks to a TaskCompletionSource: onResult hands a value from the response,
 * together with the task source, to TaskUtil.setResultOrApiException, and zze forwards to the
 * stored callback's notifyLocationResult.
 */
package unnamed;

import com.google.android.gms.common.api.internal.TaskUtil;

public final class TaskResultCallback extends LocationCallbackBase {
    public final TaskCompletionSource taskSource;
    public final LocationCallbackStub callback;

    public TaskResultCallback(TaskCompletionSource taskSource, LocationCallbackStub callback) {
        this.taskSource = taskSource;
        this.callback = callback;
    }

    @Override
    public final void onResult(com.google.android.gms.internal.location.zzg response) {
        TaskUtil.setResultOrApiException(response.c, this.taskSource);
    }

    @Override
    public final void zze() {
        this.callback.notifyLocationResult();
    }
}
