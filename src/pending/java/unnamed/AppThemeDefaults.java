/*
 * Sets up theme-wide composition values for Compose-style UI: a packed default background colour
 * and several locals created when the class loads. The text style, motion scale, shapes, spacing
 * and elevation locals are kept in fields. The helpers read these locals through a Composer2.
 * coerceMinimumWidth clamps a width while reading the motion-scale local, currentTextStyle returns
 * the text-style value, and withDefaultStyle copies a style using the default paragraph line
 * spacing.
 */
package unnamed;

public abstract class AppThemeDefaults {
    public static final long DefaultBackground = UiHelpers5.packArgb(4280595582L);
    public static final DerivedStateCache LocalElevation;
    public static final DerivedStateCache LocalMotionScale;
    public static final DerivedStateCache LocalShapes;
    public static final DerivedStateCache LocalSpacing;
    public static final DerivedStateCache LocalTextStyle;

    static {
        UiHelpers5.argbToLong(1090519039);
        LocalTextStyle = new DerivedStateCache(new ResourceValueSupplier(22));
        LocalMotionScale = new DerivedStateCache(new ResourceValueSupplier(27));
        LocalSpacing = new DerivedStateCache(new ResourceValueSupplier(28));
        CoroutineLauncher.createLocal(new ResourceValueSupplier(29));
        CoroutineLauncher.createLocal(new SupplierDispatcher(0));
        new DerivedStateCache(new SupplierDispatcher(1));
        LocalShapes = new DerivedStateCache(new SupplierDispatcher(2));
        LocalElevation = new DerivedStateCache(new SupplierDispatcher(3));
        CoroutineLauncher.createLocal(new ResourceValueSupplier(23));
        CoroutineLauncher.createLocal(new ResourceValueSupplier(24));
        CoroutineLauncher.createLocal(new ResourceValueSupplier(25));
        CoroutineLauncher.createLocal(new ResourceValueSupplier(26));
    }

    /**
     * Bit 2 of i set means the caller left minimumWidth out, and 2.0 is used instead. When value
     * is true the result is at least 1.0: minimumWidth 0.5 gives 1.0, and the default gives 2.0.
     * When value is false the result is always 1.0.
     */
    public static final float coerceMinimumWidth(boolean value, float minimumWidth, Composer2 $composer, int $changed, int i) {
        if ((i & 2) != 0) {
            minimumWidth = 2.0f;
        }
        DerivedStateCache derivedStateCache = LocalMotionScale;
        if (value) {
            // Each branch opens its own group with a distinct key, reads the motion-scale local
            // inside it, and closes the group before returning, which keeps the composer's groups
            // balanced.
            $composer.startGroup(-1363702541);
            ((MotionScaleSpec) $composer.consumeLocal(derivedStateCache)).getClass();
            float scaled = Math.max(1.0f, minimumWidth);
            $composer.endGroup(false);
            return scaled;
        }
        $composer.startGroup(-1363699464);
        ((MotionScaleSpec) $composer.consumeLocal(derivedStateCache)).getClass();
        $composer.endGroup(false);
        return 1.0f;
    }

    public static final StripeColors currentTextStyle(Composer2 $composer) {
        return (StripeColors) $composer.consumeLocal(LocalTextStyle);
    }

    /**
     * Reads lineSpacing and lineSpacingStyle from TextStyle2.DEFAULT's paragraph style. It passes
     * them to copyWith for textStyle, together with a new PlatformStyleOptions(true).
     */
    public static final TextStyle2 withDefaultStyle(TextStyle2 textStyle) {
        ParagraphSpec paragraphStyle = TextStyle2.DEFAULT.paragraphStyle;
        long lineSpacing = paragraphStyle.lineSpacing;
        LineSpacingStyle lineSpacingStyle = paragraphStyle.lineSpacingStyle;
        return TextStyle2.copyWith(textStyle, 0L, 0L, null, null, 0L, null, 0, lineSpacing, new PlatformStyleOptions(true), lineSpacingStyle, 15073279);
    }
}
