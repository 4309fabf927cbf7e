/*
 * Sizing and colour values for a drawn element. Implementers must provide the colours and scale;
 * corner radius, size, inset, width limit and stroke width have defaults.
 */
package unnamed;

public interface ElementMetrics
{
    default float getCornerRadius() {
        return 16.0f;
    }

    /**
     * Both 48 values are packed into one long by ComposeUtilsKt.packSize.
     */
    default long getDefaultSize() {
        return ComposeUtilsKt.packSize(48.0f, 48.0f);
    }

    default float getInset() {
        return 0.0f;
    }

    default float getMaxWidth() {
        return Float.MAX_VALUE;
    }

    long getBackgroundColor();

    long getBorderColor();

    long getContentColor();

    float getScale();

    default float getStrokeWidth() {
        return 2.0f;
    }
}
