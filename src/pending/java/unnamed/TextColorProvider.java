/*
 * Returns a long chosen by kind from source. Kinds 0 and 1 resolve a color for a SizedPainterNode
 * through a chain of fallbacks, moving to the next source whenever the current one yields 16. Kind
 * 2 returns a ThresholdElementFactory timeout, and any other kind a FloatSpecModifier
 * timeoutMillis.
 */
package unnamed;

public final class TextColorProvider implements TimeSource2 {
    public final int kind;
    public final Object source;

    /**
     * kind decides which type source is cast to, so a mismatched pair fails with a
     * ClassCastException only when currentMillis runs.
     */
    public TextColorProvider(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final long currentMillis() {
        int i = this.kind;
        Object source = this.source;
        // j starts at 16, so a null configuration below leaves it at 16 and moves on to the next
        // fallback.
        long j = 16;
        switch (i) {
            case 0:
                SizedPainterNode sizedPainterNode = (SizedPainterNode) source;
                long j2 = sizedPainterNode.brush.currentMillis();
                if (j2 == 16) {
                    // The brush gave 16, so the ripple configuration's color is tried next, and
                    // ContentColorLocal after that.
                    RippleConfiguration rippleConfiguration = (RippleConfiguration) FontResources.currentValue(sizedPainterNode, ColorFactory.defaultModifier);
                    if (rippleConfiguration != null) {
                        j = rippleConfiguration.color;
                    }
                    if (j == 16) {
                        j = ((ColorUtils) FontResources.currentValue(sizedPainterNode, ContentColorLocal.key)).packedValue;
                    }
                } else {
                    j = j2;
                }
                return j;
            case 1:
                SizedPainterNode sizedPainterNode2 = (SizedPainterNode) source;
                long j3 = sizedPainterNode2.brush.currentMillis();
                if (j3 == 16) {
                    // The same chain as kind 0, but through RippleColorConfigLocal and then the
                    // ClientProvider.client color checked against the palette.
                    RippleColorConfig rippleConfig = (RippleColorConfig) FontResources.currentValue(sizedPainterNode2, RippleColorConfigLocal.key);
                    if (rippleConfig != null) {
                        j = rippleConfig.color;
                    }
                    if (j == 16) {
                        long j4 = ((ColorUtils) FontResources.currentValue(sizedPainterNode2, ClientProvider.client)).packedValue;
                        boolean i2 = ((ColorPalette2) FontResources.currentValue(sizedPainterNode2, SwitchColors.LocalColors)).isLight();
                        // Dark content on a dark palette falls back to white
                        j3 = (!i2 && UiHelpers5.luminance(j4) < 0.5) ? ColorUtils.WHITE : j4;
                    } else {
                        // A ripple color other than 16 is returned as is, without the palette
                        // check.
                        j3 = j;
                    }
                }
                return j3;
            case 2:
                return ((ThresholdElementFactory) source).timeout;
            // Every kind other than 0, 1 and 2 lands here.
            default:
                return ((FloatSpecModifier) source).timeoutMillis;
        }
    }
}
