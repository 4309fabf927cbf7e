/*
 * Holds one camera state and prints it as "[Result: <Value: STATE>]", where STATE is the state's
 * string form.
 */
package unnamed;

import androidx.camera.core.impl.CameraInternal$State;

public final class StateResult {
    public final CameraInternal$State state;

    public StateResult(CameraInternal$State state) {
        this.state = state;
    }

    @Override
    public final String toString() {
        String value = "Value: " + this.state;
        return "[Result: <" + value + ">]";
    }
}
