/*
 * Wraps another holder and scales its Float state by 2.55, passing a null state through unchanged.
 */
package unnamed;

public final class PercentToVolumeAdapter extends DelegatingHolder {
    public final DelegatingHolder source;

    public PercentToVolumeAdapter(DelegatingHolder source) {
        super(2);
        this.source = source;
    }

    @Override
    public final Object wrapState(ScrollMetrics context) {
        Float f = (Float) this.source.wrapState(context);
        if (f == null) {
            return null;
        }
        // 2.55 maps the range 0 to 100 onto 0 to 255: 40 becomes 102 and 100 becomes about 255,
        // within float rounding.
        return Float.valueOf(f.floatValue() * 2.55f);
    }
}
