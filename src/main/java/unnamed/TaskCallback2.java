/*
 * Callback contract that takes a Google Play services Task.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

public interface TaskCallback2 {
    void onComplete(Task task);
}
