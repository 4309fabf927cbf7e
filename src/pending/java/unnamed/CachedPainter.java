/*
 * Draws a shadow for an outline and caches one ShadowPainter2 per combination of shape, size,
 * layout direction, density and offset-free shadow in the shared MultiTypeHolder. i looks up or
 * builds the painter under a lock on that holder. Then, outside the lock, it shifts the canvas by
 * the shadow offset, draws with the combined alpha and shifts back. a and e only store the alpha
 * and color filter used by the next i call. Instances sharing one holder share its painters and
 * lookup key, so all access to them happens inside synchronized (cache).
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import kotlin.ranges.RangesKt;

public final class CachedPainter extends androidx.compose.ui.graphics.painter.a {
    public final OutlineFactory shaderBrush;
    public final Shadow size;
    public final MultiTypeHolder cache;
    public float alpha;
    public ColorFilter2 colorFilter;

    public CachedPainter(OutlineFactory shaderBrush, Shadow size, MultiTypeHolder cache) {
        this.shaderBrush = shaderBrush;
        this.size = size;
        this.cache = cache;
        this.alpha = 1.0F;

        LayoutDirection direction = LayoutDirection.Ltr;
    }

    @Override
    public final long h() {
        return 9205357640488583168L;
    }

    @Override
    public final void i(DrawScopeHelper drawScope) {
        ShadowPainter2 painter;
        synchronized (cache) {

            // One reusable key is filled in for lookups; stored entries get their own copy
            ShadowKey template = (ShadowKey) cache.secondary;
            if (template == null) {
                template = new ShadowKey(ComposeKeyHelper.FOCUS_FACTORY,
                        0L, LayoutDirection.Ltr, 1.0F, null);

                cache.secondary = template;
            }

            template.shape = shaderBrush;
            template.size = drawScope.getSize();
            template.layoutDirection = drawScope.getLayoutDirection();
            template.density = drawScope.c();

            size.getClass();

            // The shadow stored in the key has its offset zeroed, so shadows that differ only in
            // offset share one painter; the offset is applied by translating the canvas instead.
            template.shadow = new Shadow(0L,
                    size.color, size.alpha);

            SparseValueMap painters = (SparseValueMap) cache.primary;
            if (painters == null) {
                painters = new SparseValueMap();
                cache.primary = painters;
            }

            ShadowPainter2 existing = (ShadowPainter2) painters.get(template);

            // On a miss the outline is built while the lock is held. The entry is stored under a
            // fresh ShadowKey so that later changes to the reused template cannot alter it.
            if (existing == null) {
                PresenceBadge vl = shaderBrush.createOutline(template.size, template.layoutDirection, drawScope);

                existing = new ShadowPainter2(size, vl);
                SparseValueMap storedPainters = (SparseValueMap) cache.primary;
                if (storedPainters == null) {
                    storedPainters = new SparseValueMap();
                    cache.primary = storedPainters;
                }

                storedPainters.put(
                        new ShadowKey(
                                template.shape,
                                template.size,
                                template.layoutDirection,
                                template.density,
                                template.shadow),
                        existing);
            }
            painter = existing;
        }

        float shadowX = drawScope.toPxFromDp(DpOffset.getX(size.offset));
        float shadowY = drawScope.toPxFromDp(DpOffset.getY(size.offset));


        ((CallFlowHolder) drawScope.getDrawContext().canvas).translate(shadowX, shadowY);

        // The finally block shifts the canvas back even if drawing throws, so later drawing is not
        // left offset.
        try {
            // Combines this painter's alpha with the shadow's and clamps the result to 0..1: 0.8 ×
            // 0.5 gives 0.4, and 1.5 × 1.0 gives 1.0.
            float coercedAlpha = RangesKt.coerceIn(alpha * painter.owner.alpha, 0.0F, 1.0F);
            painter.draw(drawScope, colorFilter, drawScope.getSize(), painter.owner.color, coercedAlpha);
        } finally {
            ((CallFlowHolder) drawScope.getDrawContext().canvas).translate(-shadowX, -shadowY);
        }
    }

    @Override
    public final boolean a(float alpha) {
        this.alpha = alpha;
        return true;
    }

    @Override
    public final boolean e(ColorFilter2 colorFilter) {
        this.colorFilter = colorFilter;
        return true;
    }
}
