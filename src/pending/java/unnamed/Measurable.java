/*
 * A Transformer2 that also exposes a timestamp and scale and pivot values for both x and y.
 */
package unnamed;

public interface Measurable extends Transformer2 {
    long getTimestamp();

    float getScaleX();

    float getScaleY();

    float getPivotX();

    float getPivotY();
}
