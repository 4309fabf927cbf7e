/*
 * Playback control contract: pause, play, seek by milliseconds, and get or set mode and track.
 * onEvent does nothing by default.
 */
package unnamed;

public interface PlayerCallbacks {
    NoOpSessionListener DEFAULT = new NoOpSessionListener();

    void pause();

    void play();

    void seekTo(int timeMs);

    void setMode(Payload mode);

    void setTrack(Camera2ConfigBuilder track);

    Payload getMode();

    default void onEvent(Clearable event) {
    }
}
