/*
 * Callback that maps one input object to a Play services Task and may throw interruption,
 * execution or JSON exceptions.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.ExecutionException;

import org.json.JSONException;

public interface TaskContinuation {
    Task then(Object obj) throws InterruptedException, ExecutionException, JSONException;
}
