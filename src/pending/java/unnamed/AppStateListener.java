/*
 * Callback that receives a new Firebase Performance ApplicationProcessState value.
 */
package unnamed;

import com.google.firebase.perf.v1.ApplicationProcessState;

public interface AppStateListener {
    void onUpdateAppState(ApplicationProcessState applicationProcessState);
}
