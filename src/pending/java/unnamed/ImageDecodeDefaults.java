/*
 * Defines a fixed set of option holders, each wrapping a default value with the same tag 28. Two
 * getters read an option's value out of an ImageLoadOptions through CallCommands.getValue, naming
 * the holder to look up. All holders are built once in the static initializer, which runs before
 * either getter can reach them.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ColorSpace;

public abstract class ImageDecodeDefaults {
    public static final MultiRoleHolder DEFAULT_INSTANCES;
    public static final MultiRoleHolder BITMAP_CONFIG;
    public static final MultiRoleHolder COLOR_SPACE;
    public static final MultiRoleHolder FLAG_ENABLED;
    public static final MultiRoleHolder OPTIONAL_VALUE;
    public static final MultiRoleHolder FLAG_ALLOWED;
    public static final MultiRoleHolder FLAG_ACTIVE;
    public static final MultiRoleHolder FLAG_DISABLED;

    static {
        DefaultInstances ref = DefaultInstances.INSTANCE;
        int v = 28;
        MultiRoleHolder multiRoleHolder = new MultiRoleHolder((Object) ref, v);
        DEFAULT_INSTANCES = multiRoleHolder;
        MultiRoleHolder multiRoleHolder1 = new MultiRoleHolder((Object) BitmapConfigs.DEFAULT, v);
        BITMAP_CONFIG = multiRoleHolder1;

        // The local is null, so its declared Bitmap type places no limit on COLOR_SPACE or
        // OPTIONAL_VALUE; both simply start from null.
        Bitmap l = null;
        MultiRoleHolder multiRoleHolder2 = new MultiRoleHolder((Object) l, v);
        COLOR_SPACE = multiRoleHolder2;

        MultiRoleHolder multiRoleHolder3 = new MultiRoleHolder((Object) true, v);
        FLAG_ENABLED = multiRoleHolder3;

        MultiRoleHolder multiRoleHolder4 = new MultiRoleHolder((Object) l, v);
        OPTIONAL_VALUE = multiRoleHolder4;

        MultiRoleHolder multiRoleHolder5 = new MultiRoleHolder((Object) true, v);
        FLAG_ALLOWED = multiRoleHolder5;

        MultiRoleHolder multiRoleHolder6 = new MultiRoleHolder((Object) true, v);
        FLAG_ACTIVE = multiRoleHolder6;

        MultiRoleHolder multiRoleHolder7 = new MultiRoleHolder((Object) false, v);
        FLAG_DISABLED = multiRoleHolder7;
    }

    /**
     * Whatever getValue returns for BITMAP_CONFIG must be a Bitmap.Config or null; anything else
     * throws ClassCastException here.
     */
    public static final Bitmap.Config getBitmapConfig(ImageLoadOptions options) {
        Object obj = CallCommands.getValue(options, BITMAP_CONFIG);
        return (Bitmap.Config) obj;
    }

    /**
     * A null result passes the cast and is returned as null, so callers must cope with a missing
     * color space.
     */
    public static final ColorSpace getColorSpace(ImageLoadOptions options) {
        Object obj = CallCommands.getValue(options, COLOR_SPACE);
        return (ColorSpace) obj;
    }
}
