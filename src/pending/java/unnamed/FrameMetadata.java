/*
 * Describes an image frame's flash state, rotation in degrees, tag bundle and timestamp.
 */
package unnamed;

public interface FrameMetadata {
    int getFlashState();

    int getRotationDegrees();

    FrameTagBundle getTagBundle();

    long getTimestamp();
}
