/*
 * Adds one mutable long, position, to what UiHelpers4 provides.
 */
package unnamed;

public final class MediaPosition extends UiHelpers4 {
    public long position;
}
