/*
 * Maps each GlideRequestType ordinal to a switch case number: DRAWABLE 1, BITMAP 2, GIF 3, and 0
 * for any other constant.
 */
package unnamed;

import com.skydoves.landscapist.glide.GlideRequestType;

public abstract class GlideRequestTypeWhenMappings {
    public static final int[] $SwitchMap$com$skydoves$landscapist$glide$GlideRequestType;

    static {
        int[] mapping = new int[GlideRequestType.values().length];
        // NoSuchFieldError is caught so that a constant missing at run time leaves its slot at 0
        // instead of failing class initialization.
        try {
            mapping[GlideRequestType.DRAWABLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[GlideRequestType.BITMAP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[GlideRequestType.GIF.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$skydoves$landscapist$glide$GlideRequestType = mapping;
    }
}
