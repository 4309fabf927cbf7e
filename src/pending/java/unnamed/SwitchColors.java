/*
 * Builds a colour palette with defaults and maps palette colours to their matching content
 * colours, taking the current palette from the LocalColors local. defaultColors fills the few
 * overridable slots according to a bit mask of defaulted arguments. resolveColor compares a colour
 * against the palette slots in a fixed order. resolveCurrentColor applies resolveColor to the
 * current palette and falls back to another local.
 */
package unnamed;

import kotlin.ULong;

public abstract class SwitchColors {
    public static final DerivedStateCache LocalColors = new DerivedStateCache(new ConstantsProvider(24));

    /**
     * Set mask bits mean the argument was left out: 0x1 defaults primary, 0x20 surface, 0x40 error
     * and 0x400 onSurface, and every other slot is fixed. For example, mask 0x21 uses the default
     * primary and a white surface but keeps the given error and onSurface.
     */
    public static ColorPalette2 defaultColors(long primary, long surface, long error, long onSurface, int mask) {
        long primaryColor = (mask & 1) != 0 ? UiHelpers5.packArgb(4284612846L) : primary;
        long primaryVariant = UiHelpers5.packArgb(4281794739L);
        long secondary = UiHelpers5.packArgb(4278442694L);
        long secondaryVariant = UiHelpers5.packArgb(4278290310L);
        long white = ColorUtils.WHITE;
        long surfaceColor = (mask & 0x20) != 0 ? white : surface;
        long errorColor = (mask & 0x40) != 0 ? UiHelpers5.packArgb(4289724448L) : error;
        long black = ColorUtils.BLACK;
        long onSurfaceColor = (mask & 0x400) != 0 ? black : onSurface;
        return new ColorPalette2(primaryColor, primaryVariant, secondary, secondaryVariant, white, surfaceColor, errorColor, white, black, black, onSurfaceColor, white, true);
    }

    // Maps a palette color to the color drawn on top of it.
    public static final long resolveColor(ColorPalette2 $this$resolveColor, long color) {
        // Checks run in order and the first match wins: primary or its variant gives onPrimary,
        // secondary or its variant gives onSecondary, then background, surface and error are
        // tried. If two slots share a colour, the earlier check decides, and a colour matching
        // none yields ColorUtils.UNSPECIFIED.
        long primary = $this$resolveColor.primary();
        ReadableState onSecondaryState = $this$resolveColor.onSecondaryState;
        ReadableState onPrimaryState = $this$resolveColor.onPrimaryState;
        if (ULong.equals_impl0(color, primary) || ULong.equals_impl0(color, ((ColorUtils) ((SnapshotStateValue) $this$resolveColor.primaryVariantState).getValue()).packedValue)) {
            return ((ColorUtils) ((SnapshotStateValue) onPrimaryState).getValue()).packedValue;
        }
        if (ULong.equals_impl0(color, $this$resolveColor.secondary()) || ULong.equals_impl0(color, ((ColorUtils) ((SnapshotStateValue) $this$resolveColor.secondaryVariantState).getValue()).packedValue)) {
            return ((ColorUtils) ((SnapshotStateValue) onSecondaryState).getValue()).packedValue;
        }
        if (ULong.equals_impl0(color, $this$resolveColor.background())) {
            return $this$resolveColor.onBackground();
        }
        if (ULong.equals_impl0(color, $this$resolveColor.surface())) {
            return $this$resolveColor.onSurface();
        }
        if (ULong.equals_impl0(color, $this$resolveColor.error())) {
            return ((ColorUtils) ((SnapshotStateValue) $this$resolveColor.onErrorState).getValue()).packedValue;
        }
        return ColorUtils.UNSPECIFIED;
    }

    public static final long resolveCurrentColor(long color, Composer2 $composer) {
        $composer.startGroup(-583917585);
        // Reads the palette from LocalColors inside a group that is closed before returning on
        // every path.
        long resolvedColor = resolveColor((ColorPalette2) $composer.consumeLocal(LocalColors), color);
        // 16 is the packed unspecified color; fall back to the ambient one
        if (resolvedColor == 16L) {
            resolvedColor = ((ColorUtils) $composer.consumeLocal(ClientProvider.client)).packedValue;
        }
        $composer.endGroup(false);
        return resolvedColor;
    }
}
