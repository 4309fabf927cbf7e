/*
 * Plain mutable record of a progress fraction, a value and three long timings.
 */
package unnamed;

public final class AnimationState3 {
    public float progress;
    public Object value;
    public long delay;
    public long duration;
    public long startTime;
}
