/*
 * Compose UI for a top bar. TopBar fills in theme-based defaults for colors, elevation, modifier
 * and actions, then delegates to BarSurface, which draws a tinted surface whose content applies
 * insets and padding. Both functions follow the restart-group protocol: open a group, derive
 * change bits from the flags word, skip work when nothing changed, and register a lambda that
 * re-runs the call with the same arguments. The two static modifiers are a 12-high spacer and a
 * full-width 68-high one.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public abstract class TopBarComposables {
    public static final UiModifier shortPadding;
    public static final UiModifier longPadding;

    static {
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        shortPadding = SizeModifier.height(emptyModifier, 12.0f);
        longPadding = SizeModifier.height(SizeModifier.fillWidth(emptyModifier, 1.0f), 68.0f);
    }

    public static final void BarSurface(long backgroundColor, long contentColor, float elevation, PaddingSpec padding,
            WindowInsetsSpec insets, UiModifier modifier, androidx.compose.runtime.internal.a content,
            UiComposer composer, int flags) {
        // The shape is fixed rather than passed in, yet it still gets its own change slot.
        ShapeSpec shape = ShapeConstants.DEFAULT;
        composer.startRestartGroup(1222317265);
        // Each parameter owns a group of change-tracking bits in the flags word.
        int dirty = flags;
        // When the caller left a slot at 0, the composer compares against the last value: the high
        // bit (4) means changed, the low bit (2) means same; contentColor uses the same pattern
        // shifted three bits (32/16).
        if ((flags & 6) == 0) {
            dirty |= composer.changedLong(backgroundColor) ? 4 : 2;
        }
        if ((flags & 48) == 0) {
            dirty |= composer.changedLong(contentColor) ? 32 : 16;
        }
        if ((flags & 384) == 0) {
            dirty |= composer.changedFloat(elevation) ? 256 : 128;
        }
        if ((flags & 3072) == 0) {
            dirty |= composer.changed(padding) ? 2048 : 1024;
        }
        if ((flags & 24576) == 0) {
            dirty |= composer.changed(shape) ? 16384 : 8192;
        }
        if ((flags & 196608) == 0) {
            dirty |= composer.changed(insets) ? 131072 : 65536;
        }
        if ((1572864 & flags) == 0) {
            dirty |= composer.changed(modifier) ? 1048576 : 524288;
        }
        if ((flags & 12582912) == 0) {
            dirty |= composer.changedInstance(content) ? 8388608 : 4194304;
        }
        // 4793490 is 2 in every one of the eight slots, so the body is skipped only when each
        // parameter reported "same" and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (4793491 & dirty) != 4793490)) {
            androidx.compose.runtime.internal.a surfaceContent = ConversationUiUtils.rememberComposableLambda(-1628734195, new BarSurfaceContentLambda(insets, padding, content, 0), composer);
            // The shifts move each parameter's slot to its position in TintedSurface's flags; for
            // example, backgroundColor's bits 1-3 land at 7-9.
            int shifted = dirty << 6;
            ComposeComponents.TintedSurface(modifier, shape, backgroundColor, contentColor, null, elevation, surfaceContent, composer,
                    ((dirty >> 18) & 14) | 1572864 | ((dirty >> 9) & 112) | (shifted & 896) | (shifted & 7168) | ((dirty << 9) & 458752), 16);
        } else {
            composer.skipToGroupEnd();
        }
        // A null scope means no restart is needed; otherwise the lambda replays this call with the
        // original flags.
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new BarSurfaceRestartLambda(backgroundColor, contentColor, elevation, padding, insets, modifier, content, flags);
        }
    }

    public static final void TopBar(WindowInsetsSpec insets, UiModifier modifier, Function2 title, Function3 actions,
            long backgroundColor, long contentColor, float elevation, UiComposer composer, int flags) {
        composer.startRestartGroup(138090236);
        // Only insets is compared here; the other slots come from a fixed constant.
        int dirty = flags | (composer.changed(insets) ? 32 : 16) | 13197696;
        UiModifier resolvedModifier;
        Function3 resolvedActions;
        if (composer.shouldExecute(dirty & 1, (4793491 & dirty) != 4793490)) {
            composer.startDefaults();
            int defaultsDirty;
            // When the caller set bit 0 and defaults are still valid, the caller's values are kept
            // and no defaults are computed.
            if ((flags & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedModifier = modifier;
                resolvedActions = actions;
                defaultsDirty = dirty & ~4128768;
            } else {
                // Default values: theme-based colors, standard elevation and actions.
                androidx.compose.runtime.internal.a defaultActions = ComposableSingletons$ButtonKt.lambda1;
                ColorPalette2 palette = (ColorPalette2) composer.consume(SwitchColors.LocalColors);
                // A light palette uses the primary color as background, and a dark one uses the
                // surface color; contentColor is then resolved from that background.
                if (palette.isLight()) {
                    backgroundColor = palette.primaryColor();
                } else {
                    backgroundColor = palette.surfaceColor();
                }
                contentColor = SwitchColors.resolveCurrentColor(backgroundColor, composer);
                resolvedActions = defaultActions;
                defaultsDirty = dirty & ~4128768;
                elevation = 4.0f;
                resolvedModifier = EmptyModifier.INSTANCE;
            }
            composer.endDefaults();
            // Padding is always DEFAULT_SPACING; the shift by 12 moves the insets change bits
            // (4-6) into BarSurface's insets slot (16-18).
            BarSurface(backgroundColor, contentColor, elevation, SpacingDefaults.DEFAULT_SPACING, insets, resolvedModifier,
                    ConversationUiUtils.rememberComposableLambda(-2019867954, new IndexedComposableLambda(10, title, resolvedActions), composer),
                    composer, ((defaultsDirty << 12) & 458752) | 14183808);
        } else {
            // On a skip, the previous modifier and actions are carried into the restart lambda
            // unchanged.
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
            resolvedActions = actions;
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            // The lambda captures the resolved values, including colors and elevation overwritten
            // by the defaults branch.
            scope.block = new TopBarRestartLambda(insets, resolvedModifier, title, resolvedActions, backgroundColor, contentColor, elevation, flags);
        }
    }
}
