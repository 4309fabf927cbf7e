/*
 * Copies DurationConstants.BASE into a static field once, when the class initializes.
 */
package unnamed;

public abstract class DefaultDurationHolder {
    public static final long defaultDuration;

    static {
        defaultDuration = DurationConstants.BASE;
    }
}
