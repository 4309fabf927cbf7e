/*
 * Declares player operations: clearing, querying active, paused and duration state, and setting
 * mute.
 */
package unnamed;

public interface MediaPlayerControls {
    void clear();

    boolean isActive();

    long getDuration();

    boolean isPaused();

    boolean setMuted(boolean muted);
}
