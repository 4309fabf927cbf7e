/*
 * Binder callback from Google Play services that completes a pending task from a Status: TaskUtil
 * sets the stored Boolean as the result when the status is successful and sets an ApiException
 * built from the status otherwise.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.common.api.internal.TaskUtil;

public final class StatusResultCallback extends IStatusCallback.Stub {
    public final TaskCompleter completer;
    public final Object value;

    public StatusResultCallback(Boolean bool, TaskCompleter completer) {
        this.value = bool;
        this.completer = completer;
    }

    @Override
    public final void onResult(Status status) {
        TaskUtil.setResultOrApiException(status, this.value, this.completer);
    }
}
