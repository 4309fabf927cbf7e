/*
 * Declares a curve contract: a duration, a conversion from curve time to milliseconds, and value
 * and velocity lookups by time.
 */
package unnamed;

public interface AnimationCurve {
    float getDuration();

    long toMillis(float curveTime);

    float lerp(float duration, float change);

    float valueAtTime(long time, float change);

    float velocityAt(float change, float duration, long time);
}
