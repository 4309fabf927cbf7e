/*
 * Contract exposing an enabled flag and a state typed as RoomId.
 */
package unnamed;

public interface EnabledState {
    boolean isEnabled();

    RoomId getState();
}
