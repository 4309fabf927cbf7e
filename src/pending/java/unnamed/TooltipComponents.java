/*
 * Composable tooltip pieces: two panel variants, a popup wrapper, and a helper that remembers the
 * tooltip state. Each show function opens a restart group and merges the caller's change flags
 * with the composer's own checks. It then renders or skips, and finally registers a restart object
 * that captures the final arguments for a later call. The two panel functions fill arguments from
 * theme tokens before drawing through PanelKt.Panel. showTooltipPopup remembers its state objects
 * and hands the tooltip and anchor lambdas to TooltipPopups.show.
 */
package unnamed;

public abstract class TooltipComponents {
    public static final PaddingValuesImpl contentPadding = new PaddingValuesImpl(8.0F, 4.0F, 8.0F, 4.0F);
    public static final float defaultSpacing;

    static {
        defaultSpacing = 16.0F;
    }

    public static final void showTooltipSurface(ComposableState composableState, ComposeModifier composeModifier, float f, OutlineFactory outlineFactory, long j, long j2, androidx.compose.runtime.internal.a content, Composer composer, int i) {
        composer.startRestartGroup(-343758958);
        // Change flags for each parameter, as tracked by the composer
        int i1;
        // The caller's flags in i are kept. When bits 1 and 2 are clear, composableState is
        // checked here, adding 4 if the composer reports a change and 2 if not. Bit 3 selects
        // changedInstance over changed.
        if ((i & 6) == 0) {
            i1 = (((i & 8) == 0 ? composer.changed(composableState) : composer.changedInstance(composableState)) ? 4 : 2) | i;
        } else {
            i1 = i;
        }
        int i2 = i1 | 0xdb0;
        if ((i & 0x6000) == 0) {
            i2 = i1 | 0x2db0;
        }
        if ((0x30000 & i) == 0) {
            i2 |= 0x10000;
        }
        int i3 = 0x6c00000 | ((0x180000 & i) == 0 ? i2 | 0x80000 : i2);
        if ((0x30000000 & i) == 0) {
            // content is compared with changedInstance. A change sets bit 29 (536870912);
            // otherwise bit 28 (268435456) is set.
            i3 |= composer.changedInstance(content) ? 536870912 : 268435456;
        }
        ComposeModifier modifier;
        OutlineFactory shape;
        // 306783378 is 0x12492492, the mask without bit 0. The second flag is therefore false only
        // when bit 0 is clear and, inside the mask, exactly bits 1, 4, 7 and so on up to 28 are
        // set.
        if (composer.shouldExecute(i3 & 1, (0x12492493 & i3) != 306783378)) {
            composer.startDefaults();
            int i4;
            // When bit 0 of i is set and the defaults are still valid, the caller's values stand.
            // Otherwise f, shape, both colors and modifier are all replaced by theme values,
            // whatever the caller passed.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                i4 = i3 & ~0x3fe000;
                modifier = composeModifier;
                shape = outlineFactory;
            } else {
                f = TooltipSizes.plainMaxWidth;
                shape = ThemeShapes.fromToken(PlainTooltipTokens.containerShape, composer);
                j = ThemeColors.fromToken(PlainTooltipTokens.contentColor, composer);
                j2 = ThemeColors.fromToken(PlainTooltipTokens.containerColor, composer);
                i4 = i3 & ~0x3fe000;
                modifier = EmptyModifier.INSTANCE;
            }
            composer.endDefaults();
            composer.startReplaceGroup(-1719831991);
            composer.end(false);
            androidx.compose.runtime.internal.a surfaceContent = ConversationUiUtils.rememberComposableLambda(-1573998995, new PlainTooltipContent(f, j, content), composer);
            // Shifting right by 9 moves bits 22 to 27 of i4 onto bits 13 to 18. Those are the only
            // bits of i5 that the Panel flags keep, besides the fixed 0xc00000.
            int i5 = i4 >> 9;
            PanelKt.Panel(modifier, shape, j2, 0L, 0.0F, 0.0F, null, surfaceContent, composer, 0xe000 & i5 | 0xc00000 | i5 & 0x70000, 72);
        } else {
            composer.skipToGroupEnd();
            modifier = composeModifier;
            shape = outlineFactory;
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart object captures f, shape and both colors after defaulting, so a later
            // restart receives the values actually drawn, together with the original i.
            scope.block = new PlainTooltipRestart(composableState, modifier, f, shape, j, j2, content, i);
        }
    }

    public static final void showTooltipIcon(ComposableState composableState, ComposeModifier composeModifier, float f, OutlineFactory outlineFactory, ColorScheme4 colorScheme4, float f2, androidx.compose.runtime.internal.a content, Composer composer, int i) {
        composer.startRestartGroup(236290785);
        int i1;
        if ((i & 6) == 0) {
            i1 = i | (((i & 8) == 0 ? composer.changed(composableState) : composer.changedInstance(composableState)) ? 4 : 2);
        } else {
            i1 = i;
        }
        if ((i & 0x30) == 0) {
            i1 |= composer.changed(composeModifier) ? 32 : 16;
        }
        int i2 = 0x36d80 | i1;
        if ((i & 0x180000) == 0) {
            i2 = 0xb6d80 | i1;
        }
        // colorScheme4 is compared only when bits 22 and 23 of i are clear, adding 8388608 (bit
        // 23) for a change or 4194304 (bit 22) otherwise. 0x36000000 is always added.
        int i3 = ((i & 0xc00000) == 0 ? i2 | (composer.changed(colorScheme4) ? 8388608 : 4194304) : i2) | 0x36000000;
        OutlineFactory shape;
        if (composer.shouldExecute(i3 & 1, (0x12492493 & i3) != 306783378)) {
            composer.startDefaults();
            int i4;
            // Unlike in showTooltipSurface, the modifier is never defaulted here; only f, shape
            // and f2 take theme values.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                shape = outlineFactory;
                i4 = i3 & ~0x380000;
            } else {
                f = TooltipSizes.richMaxWidth;
                shape = ThemeShapes.fromToken(ThemeColorRoles.containerShape, composer);
                f2 = ThemeColorRoles.elevation;
                i4 = i3 & ~0x380000;
            }
            composer.endDefaults();
            composer.startReplaceGroup(-111306598);
            composer.end(false);
            ComposeModifier sizedModifier = SizeModifier.sizeIn(composeModifier, 40.0F, 24.0F, f, 8);
            long containerColor = colorScheme4.containerColor;
            androidx.compose.runtime.internal.a iconContent = ConversationUiUtils.rememberComposableLambda(-1249811482, new ComposeSlotLambda4(12, colorScheme4, content), composer);
            // Shifting by 12 moves bits 25 to 30 of i4 onto bits 13 to 18 of the Panel flags.
            int i5 = i4 >> 12;
            PanelKt.Panel(sizedModifier, shape, containerColor, 0L, 0.0F, f2, null, iconContent, composer, 0xc00000 | 0xe000 & i5 | i5 & 0x70000, 72);
        } else {
            composer.skipToGroupEnd();
            shape = outlineFactory;
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposableInvoker(composableState, composeModifier, f, shape, colorScheme4, f2, content, i);
        }
    }

    public static final void showTooltipPopup(PopupPositionProvider popupPositionProvider, androidx.compose.runtime.internal.a tooltip, Mutator mutator, ComposeModifier composeModifier, boolean z, androidx.compose.runtime.internal.a content, Composer composer, int i, int i2) {
        composer.startRestartGroup(-293753984);
        int i3;
        if ((i & 6) == 0) {
            i3 = (composer.changed(popupPositionProvider) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i & 0x30) == 0) {
            i3 |= composer.changedInstance(tooltip) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i3 |= ((i & 0x200) == 0 ? composer.changed(mutator) : composer.changedInstance(mutator)) ? 256 : 128;
        }
        // When bit 3 of i2 is set, composeModifier is neither compared nor used, and EmptyModifier
        // replaces it further down.
        int i4 = i2 & 8;
        if (i4 != 0) {
            i3 |= 0xc00;
        } else if ((i & 0xc00) == 0) {
            i3 |= composer.changed(composeModifier) ? 2048 : 1024;
        }
        int i5 = i3 | 0x6000;
        // Bit 5 of i2 skips this comparison. Otherwise the composer compares the constant false,
        // not z.
        if ((i2 & 0x20) != 0) {
            i5 = 0x36000 | i3;
        } else if ((0x30000 & i) == 0) {
            i5 |= composer.changed(false) ? 131072 : 65536;
        }
        int i6 = 0xd80000 | i5;
        if ((0x6000000 & i) == 0) {
            i6 |= composer.changedInstance(content) ? 67108864 : 33554432;
        }
        ComposeModifier modifier;
        // The skip test matches the other show functions, but 0x2492493 and 38347922 (0x2492492)
        // stop at bit 25.
        if (composer.shouldExecute(i6 & 1, (0x2492493 & i6) != 38347922)) {
            if (i4 != 0) {
                modifier = EmptyModifier.INSTANCE;
            } else {
                modifier = composeModifier;
            }
            TooltipTransition transition = androidx.compose.animation.core.h.e(((androidx.compose.material3.o0) mutator).c, "tooltip transition",
                    composer, 48);
            // The first remembered slot holds the state from androidx.compose.runtime.f.j, and the
            // second holds a ComposableState. Each is created only while rememberedValue returns
            // ComposerEmpty.EMPTY and is then reused, so the lookups must keep this order for both
            // casts to hold.
            Object remembered = composer.rememberedValue();
            ColorFactory2 empty = ComposerEmpty.EMPTY;
            if (remembered == empty) {
                remembered = androidx.compose.runtime.f.j(null);
                composer.updateRememberedValue(remembered);
            }
            MutableStateHolder mutableState = (MutableStateHolder) remembered;
            Object rememberedState = composer.rememberedValue();
            if (rememberedState == empty) {
                new StateHolderLambda(mutableState, 17);
                rememberedState = new ComposableState();
                composer.updateRememberedValue(rememberedState);
            }
            ComposableState tooltipState = (ComposableState) rememberedState;
            androidx.compose.runtime.internal.a anchorContent = ConversationUiUtils.rememberComposableLambda(-23901870, new ComposeSlotLambda4(13, mutableState, content), composer);
            TooltipPopups.show(popupPositionProvider, ConversationUiUtils.rememberComposableLambda(-527401546, new TooltipContent(transition, tooltip, tooltipState), composer), mutator, modifier, false, anchorContent, composer,
                    i6 & 0xe | 0x6000030 | i6 & 0x380 | i6 & 0x1c00 | 0xe000 & i6 | 0x70000 & i6 | 0x380000 & i6
                    | i6 & 0x1c00000);
            z = true;
        } else {
            composer.skipToGroupEnd();
            modifier = composeModifier;
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TooltipPopupRestart(popupPositionProvider, tooltip, mutator, modifier, z, content, i, i2);
        }
    }

    /**
     * Returns a remembered tooltip state that is rebuilt only when the mutex or the persistence
     * flag is reported changed, or when nothing is remembered yet. If bit 1 of i2 is set,
     * isPersistent is false; otherwise it is true.
     */
    public static final androidx.compose.material3.o0 rememberTooltipState(int i, int i2, Composer composer) {
        boolean z = true;
        boolean isPersistent;
        if ((i2 & 2) != 0) {
            isPersistent = false;
        } else {
            isPersistent = true;
        }
        androidx.compose.foundation.k mutex = GlobalMutex.INSTANCE;
        // Traced cases: when i & 112 is 0, the result is composer.changed(isPersistent). When it
        // is 32, the result is true without querying the composer. When it is 16, the result is
        // false, again without a query.
        boolean persistentChanged = ((((i & 112) ^ 48) <= 32 || !composer.changed(isPersistent)) && (i & 48) != 32) ? false : z;
        // The non-short-circuit | makes composer.changed(mutex) run on every call, even when
        // persistentChanged is already true.
        boolean invalid = composer.changed(mutex) | persistentChanged;
        Object remembered = composer.rememberedValue();
        if (invalid || remembered == ComposerEmpty.EMPTY) {
            remembered = new androidx.compose.material3.o0(false, isPersistent, mutex);
            composer.updateRememberedValue(remembered);
        }
        return (androidx.compose.material3.o0) remembered;
    }
}
