/*
 * Runs with a CacheDrawScope: it renders a shadow bitmap from the scope's size and returns the
 * draw result from onDrawWithContent. That result's MultiCaseLambda holds the provider, the
 * clipped flag, the bitmap and a color filter, so the bitmap and filter are built once per cache
 * pass and reused by each content draw.
 */
package unnamed;

import androidx.compose.ui.draw.CacheDrawScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ShadowDrawScopeFunction implements Function1 {
    public final long packedSize;
    public final Function0 provider;
    public final boolean clipped;

    public ShadowDrawScopeFunction(long packedSize, Function0 provider, boolean clipped) {
        this.packedSize = packedSize;
        this.provider = provider;
        this.clipped = clipped;
    }

    @Override
    public final Object invoke(Object object) {
        CacheDrawScope onDrawWithContent = (CacheDrawScope) object;

        // Half of the width unpacked from the high 32 bits of the packed size
        ImageBitmapWrapper renderShadowBitmap = ComposeSupport.renderShadowBitmap(onDrawWithContent, Float.intBitsToFloat((int) (onDrawWithContent.cacheParams.getSize() >> 32)) / 2.0f);

        BlendModeColorFilter2 blendModeColorFilter = new BlendModeColorFilter2(this.packedSize, 5);

        return onDrawWithContent.onDrawWithContent(new MultiCaseLambda(this.provider, this.clipped, renderShadowBitmap, blendModeColorFilter, 0));
    }
}
