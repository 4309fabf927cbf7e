/*
 * Applies scroll-driven settings to a GraphicsLayerImpl on each invoke: a vertical offset, a
 * shadow, the stored OutlineFactory shape, and clipping.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScrollOffsetUpdater implements Function1 {
    public final float elevation;
    public final FloatProvider isScrolled;
    public final boolean isSmallTitle;
    public final float smallTitleGap;
    public final OutlineFactory transitionProgress;

    public ScrollOffsetUpdater(FloatProvider isScrolled, boolean isSmallTitle, float elevation, float smallTitleGap, OutlineFactory transitionProgress) {
        this.isScrolled = isScrolled;
        this.isSmallTitle = isSmallTitle;
        this.elevation = elevation;
        this.smallTitleGap = smallTitleGap;
        this.transitionProgress = transitionProgress;
    }

    @Override
    public final Object invoke(Object obj) {
        GraphicsLayerImpl layer = (GraphicsLayerImpl) obj;
        boolean elevated = true;
        // The shadow is off only when isScrolled reports 0 or less and isSmallTitle is false;
        // otherwise its elevation is density times smallTitleGap.
        if (!(this.isScrolled.value() > 0.0f) && !this.isSmallTitle) {
            elevated = false;
        }
        // The offset is isScrolled.value() times elevation in pixels, minus the float held in the
        // low 32 bits of spotShadowColor.
        layer.setTranslationY((this.isScrolled.value() * layer.toPx(this.elevation)) - Float.intBitsToFloat((int) (layer.spotShadowColor & 4294967295L)));
        layer.setShadowElevation(elevated ? layer.defaultDensity.getDensity() * this.smallTitleGap : 0.0f);
        layer.setShape(this.transitionProgress);
        layer.setClip(true);
        return Unit.INSTANCE;
    }
}
