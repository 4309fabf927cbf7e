/*
 * Panel surfaces whose elevation stacks through the LocalElevation composition local. Each Panel
 * variant fills omitted arguments from bits in i3, adds its own elevation to the value provided by
 * the enclosing panel, and provides the new total together with a content color. Drawing is then
 * handed to a remembered composable lambda. modifierWithElevation chains shadow, border,
 * background and graphics layer, and applyElevationOverlay tints the theme's primary color in dark
 * themes according to elevation.
 */
package unnamed;

import kotlin.ULong;
import kotlin.jvm.functions.Function0;

public abstract class PanelKt {
    /**
     * Starts from the default built by SupplierDispatcher. Each nested panel reads the current
     * value and provides the sum with its own elevation.
     */
    public static final ComposeStateProducer LocalElevation;

    static {
        SupplierDispatcher defaultElevation = new SupplierDispatcher(4);
        LocalElevation = new ComposeStateProducer(defaultElevation);
    }

    public static final void Panel(ComposeModifier modifier, OutlineFactory focusFactory, long j, long contentColorValue, float elevation, float shape, BorderStroke border, androidx.compose.runtime.internal.a content, Composer composer, int i2, int i3) {
        // Each bit of i3 marks one omitted argument: 1 modifier, 2 focus factory, 4 color, 8
        // content color, 16 elevation, 32 shape, 64 border.
        ComposeModifier modifier2 = (i3 & 1) != 0 ? EmptyModifier.INSTANCE : modifier;
        OutlineFactory outlineFactory = (i3 & 2) != 0 ? ComposeComponents2.FOCUS_FACTORY : focusFactory;
        long primary = (i3 & 4) != 0 ? ((ThemeContext) composer.consume(ThemeColorResolver.LocalColors)).primary : j;
        // The default content color is derived from the possibly defaulted primary, so it must be
        // resolved after the color.
        long contentColor = (i3 & 8) != 0 ? ThemeColorResolver.resolveColor(primary, composer) : contentColorValue;
        float ownElevation = (i3 & 16) != 0 ? 0.0f : elevation;
        float shape2 = (i3 & 32) != 0 ? 0.0f : shape;
        BorderStroke borderStroke = (i3 & 64) != 0 ? null : border;
        ProvidedValue[] providedValueArr = new ProvidedValue[2];
        ComposeStateProducer localElevation = PanelKt.LocalElevation;
        // Example: an own elevation of 2 inside a panel that provided 4 gives 6 for this panel and
        // everything nested in it.
        float f2 = ownElevation + ((Dp) composer.consume(localElevation)).value;
        providedValueArr[0] = StringUtils.provideColor(contentColor, ColorKeys.CONTENT);
        providedValueArr[1] = localElevation.provides(new Dp(f2));
        // The content lambda receives the summed elevation f2, not only this panel's own value.
        CoroutineLauncher.provideValues(providedValueArr, ConversationUiUtils.rememberComposableLambda(421772006, new PointerAreaContent2(modifier2, outlineFactory, primary, f2, borderStroke, shape2, content), composer), composer, 56);
    }

    public static final void PanelWithBackground(boolean z, Function0 onClick, ComposeModifier modifier, boolean z2, OutlineFactory focusFactory, long j, BorderStroke border, androidx.compose.runtime.internal.a content, Composer composer, int i2, int i3) {
        // Here bit 8 of i3 defaults z2 to true and bit 512 drops the border. The content color is
        // always derived from j.
        boolean z3 = (i3 & 8) != 0 ? true : z2;
        long contentColor = ThemeColorResolver.resolveColor(j, composer);
        BorderStroke borderStroke = (i3 & 512) != 0 ? null : border;
        composer.startReplaceableGroup(1528143336);
        Object objRememberedValue = composer.rememberedValue();
        // When the slot is empty, an interaction source is created through
        // rememberInteractionSource.
        if (objRememberedValue == ComposerEmpty.EMPTY) {
            objRememberedValue = StringBuilders.rememberInteractionSource(composer);
        }
        SharedEventFlow sharedEventFlow = (SharedEventFlow) objRememberedValue;
        composer.endReplaceableGroup(false);
        ProvidedValue[] providedValueArr = new ProvidedValue[2];
        ComposeStateProducer localElevation = PanelKt.LocalElevation;
        // This variant adds no elevation of its own, so nested panels see the enclosing value
        // unchanged.
        float f2 = ((Dp) composer.consume(localElevation)).value + 0.0f;
        providedValueArr[0] = StringUtils.provideColor(contentColor, ColorKeys.CONTENT);
        providedValueArr[1] = localElevation.provides(new Dp(f2));
        CoroutineLauncher.provideValues(providedValueArr, ConversationUiUtils.rememberComposableLambda(1508735219, new ContentLambda10(modifier, focusFactory, j, f2, borderStroke, z, sharedEventFlow, z3, onClick, content), composer), composer, 56);
    }

    public static final void PanelWithTitle(Function0 onClick, ComposeModifier modifier, boolean z, OutlineFactory focusFactory, long j, long contentColorValue, float elevation, float shape, BorderStroke border, SharedEventFlow sharedEventFlow, androidx.compose.runtime.internal.a content, Composer composer, int i2, int i3) {
        boolean z2 = (i3 & 4) != 0 ? true : z;
        float ownElevation = (i3 & 64) != 0 ? 0.0f : elevation;
        BorderStroke borderStroke = (i3 & 256) != 0 ? null : border;
        SharedEventFlow interactionSource;
        // A caller-supplied source is used as is; otherwise one comes from the slot. Each branch
        // opens and closes its own group with a distinct key, so the slot table stays aligned when
        // a caller switches between the two.
        if (sharedEventFlow == null) {
            composer.startReplaceableGroup(-1701037204);
            Object objRememberedValue = composer.rememberedValue();
            if (objRememberedValue == ComposerEmpty.EMPTY) {
                objRememberedValue = StringBuilders.rememberInteractionSource(composer);
            }
            interactionSource = (SharedEventFlow) objRememberedValue;
            composer.endReplaceableGroup(false);
        } else {
            composer.startReplaceableGroup(2023337163);
            composer.endReplaceableGroup(false);
            interactionSource = sharedEventFlow;
        }
        ProvidedValue[] providedValueArr = new ProvidedValue[2];
        ComposeStateProducer localElevation = PanelKt.LocalElevation;
        // Own elevation is added to the enclosing value. Shape, color j and content color take no
        // defaults in this variant.
        float f2 = ((Dp) composer.consume(localElevation)).value + ownElevation;
        providedValueArr[0] = StringUtils.provideColor(contentColorValue, ColorKeys.CONTENT);
        providedValueArr[1] = localElevation.provides(new Dp(f2));
        CoroutineLauncher.provideValues(providedValueArr, ConversationUiUtils.rememberComposableLambda(849208527, new PanelTitleContent(f2, shape, j, borderStroke, modifier, interactionSource, focusFactory, content, onClick, z2), composer), composer, 56);
    }

    public static final ComposeModifier modifierWithElevation(ComposeModifier composeModifier, OutlineFactory outlineFactory, long j, BorderStroke borderStroke, float f2) {
        ComposeModifier borderModifier = EmptyModifier.INSTANCE;
        // A shadow is added only for a positive elevation. Zero or a negative value adds only the
        // empty modifier.
        ComposeModifier withShadow = composeModifier.then(f2 > 0.0f ? androidx.compose.ui.graphics.d.b(borderModifier, 0.0f, 0.0f, 0.0f, f2, outlineFactory, 124895) : borderModifier);
        // Without a border stroke the empty modifier stays in place, so the then() call below
        // leaves the chain unchanged.
        if (borderStroke != null) {
            float width = borderStroke.width;
            SolidColorPainter brush = borderStroke.brush;
            borderModifier = new BorderModifierElement(width, brush, outlineFactory);
        }
        // Final order is the caller's modifier, then shadow, border, background color j and
        // graphics layer, with the last two given the outline factory.
        return AppHelpers3.withGraphicsLayer(UiHelpers2.withBackgroundColor(withShadow.then(borderModifier), j, outlineFactory), outlineFactory);
    }

    public static final long applyElevationOverlay(long j, float f2, Composer composer) {
        ThemeContext themeContext = (ThemeContext) composer.consume(ThemeColorResolver.LocalColors);
        boolean isDark = (Boolean) composer.consume(ThemeColorResolver.LocalIsDark);
        long primary = themeContext.primary;
        int pureBlack = ColorUtils.PURE_BLACK;
        // Only the theme's primary color in a dark theme is tinted. Every other color is returned
        // unchanged.
        if (ULong.equals_impl0(j, primary) && isDark) {
            // Zero elevation returns primary untouched.
            if (Dp.isEqual(f2, 0.0f)) {
                return primary;
            }
            // Overlay alpha grows with the logarithm of the elevation.
            j = UiHelpers5.blendColors(ColorUtils.copyWithAlpha(((float) Math.log(f2 + 1.0f) * 4.5f + 2.0f) / 100.0f, 14, themeContext.contrastLevel), primary);
        }
        return j;
    }
}
