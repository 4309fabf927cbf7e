/*
 * Draws a slider-style thumb in Jetpack Compose and supplies its colours. Thumb resolves default
 * arguments and change flags, then calls ThumbImpl, which remembers a layout lambda and a
 * ThumbDrawer and hands both to ConversationUtils.SwipeableRow. drawThumb paints a rounded
 * rectangle through one shared path. resolveColors builds a ColorFilterProvider from slider tokens
 * and caches it on the theme, and colorsOf reads that theme from the composition.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ThumbColors {
    public static final ThumbColors INSTANCE = new ThumbColors();
    /**
     * The handle width token serves as the thumb size; defaultThumbSize below repeats it.
     */
    public static final float thumbSize = SliderTokenValues.handleWidth;
    public static final float defaultThumbSize = ThumbColors.thumbSize;
    /**
     * One path shared by every drawThumb call; it is rewound after each draw, so draws must not
     * overlap.
     */
    public static final ShapePath trackPathCache = PathFactory.createPath();

    /**
     * recompositionHash holds a 3-bit group per parameter saying whether the caller already knows
     * it changed, and startKeyHash marks defaulted parameters: 0x2 modifier, 0x10 thumbContent,
     * 0x40 thumbWidth. Groups left at zero are filled in by asking the composer.
     */
    public final void Thumb(androidx.compose.material3.g0 state, UiModifier modifier, boolean enabled, ColorFilterProvider colors,
            Function2 thumbContent, Function3 thumbIcon, float thumbWidth, float thumbHeight, UiComposer content,
            int recompositionHash, int startKeyHash) {
        content.startRestartGroup(49984771);
        int changedValue;
        if ((recompositionHash & 6) == 0) {
            // Example: when the state group is zero and state changed, 4 is or'ed in; when it is
            // unchanged, 2 is.
            changedValue = (content.changedInstance(state) ? 4 : 2) | recompositionHash;
        } else {
            changedValue = recompositionHash;
        }
        int modifierDefault = startKeyHash & 2;
        UiModifier finalModifier;
        if (modifierDefault != 0) {
            // A defaulted modifier is marked 0x30, as fixed, so the composer is not asked about
            // the placeholder argument.
            changedValue |= 0x30;
            finalModifier = modifier;
        } else if ((recompositionHash & 0x30) == 0) {
            finalModifier = modifier;
            changedValue |= content.changed(modifier) ? 32 : 16;
        } else {
            finalModifier = modifier;
        }
        if ((recompositionHash & 0x180) == 0) {
            changedValue |= content.changedBoolean(enabled) ? 256 : 128;
        }
        if ((recompositionHash & 0xc00) == 0) {
            changedValue |= content.changed(colors) ? 2048 : 1024;
        }
        Function2 finalThumbContent;
        if ((recompositionHash & 0x6000) == 0) {
            int contentFlag;
            if ((startKeyHash & 0x10) == 0) {
                finalThumbContent = thumbContent;
                if (content.changedInstance(thumbContent)) {
                    contentFlag = 16384;
                } else {
                    contentFlag = 8192;
                }
            } else {
                finalThumbContent = thumbContent;
                contentFlag = 8192;
            }
            changedValue |= contentFlag;
        } else {
            finalThumbContent = thumbContent;
        }
        // 0x30000 and, below, 0xc00000 mark the thumbIcon and thumbHeight groups as fixed without
        // asking the composer; a defaulted width is also marked fixed through 0x1b0000.
        int widthFlags = 0x30000 | changedValue;
        int widthDefault = startKeyHash & 0x40;
        if (widthDefault != 0) {
            widthFlags = 0x1b0000 | changedValue;
        } else if ((0x180000 & recompositionHash) == 0) {
            widthFlags |= content.changedFloat(thumbWidth) ? 1048576 : 524288;
        }
        int localFlags = widthFlags | 0xc00000;
        if ((0x6000000 & recompositionHash) == 0) {
            localFlags |= content.changed(this) ? 67108864 : 33554432;
        }
        Function3 finalThumbIcon;
        // 0x2492493 keeps bit 0 and the low bit of each group; the result equals 0x2492492 only
        // when bit 0 is clear and every group reports unchanged or fixed, and only then may
        // shouldExecute skip the body.
        if (content.shouldExecute(localFlags & 1, (0x2492493 & localFlags) != 38347922)) {
            content.startDefaults();
            // Bit 0 set with valid defaults means the defaults from an earlier pass still hold, so
            // the default block is skipped and the passed values are kept.
            if ((recompositionHash & 1) != 0 && !content.getDefaultsInvalid()) {
                content.skipToGroupEnd();
                if ((startKeyHash & 0x10) != 0) {
                    localFlags &= ~0xe000;
                }
                finalThumbIcon = thumbIcon;
            } else {
                if (modifierDefault != 0) {
                    finalModifier = EmptyModifier.INSTANCE;
                }
                EmptySlot empty = ComposerSentinels.EMPTY;
                if ((startKeyHash & 0x10) != 0) {
                    // The remembered default thumbContent is rebuilt when colors or enabled
                    // changed, read from their groups or, when unknown, from the composer.
                    boolean recreateContent = (((localFlags & 0x1c00) ^ 0xc00) > 2048 && content.changed(colors) || (localFlags & 0xc00) == 2048)
                            | (localFlags & 0x380) == 256;
                    Object colorThumb = content.rememberedValue();
                    if (recreateContent || colorThumb == empty) {
                        colorThumb = new ComposeLambda9(colors, enabled, 8);
                        content.updateRememberedValue(colorThumb);
                    }
                    finalThumbContent = (Function2) colorThumb;
                    // Clearing this group leaves ThumbImpl to ask the composer whether the
                    // remembered lambda changed.
                    localFlags &= ~0xe000;
                }
                Object thumbIconSlot = content.rememberedValue();
                // The icon slot is filled with ComposableLambdaBody.defaultIcon only on the first
                // pass; later passes reuse the remembered value.
                if (thumbIconSlot == empty) {
                    thumbIconSlot = ComposableLambdaBody.defaultIcon;
                    content.updateRememberedValue(thumbIconSlot);
                }
                finalThumbIcon = (Function3) thumbIconSlot;
                thumbWidth = widthDefault != 0 ? androidx.compose.material3.f0.c : thumbWidth;
                thumbHeight = androidx.compose.material3.f0.d_2;
            }
            content.endDefaults();
            // Shifting by 3 moves each group from modifier onward up one slot, since ThumbImpl
            // takes an extra value second; 0x30000030 marks that value and ThumbImpl's last
            // boolean as fixed, and the receiver's group, shifted right 21, becomes bits 0x30 of
            // the second mask.
            int shifted = localFlags << 3;
            ThumbImpl(state, finalModifier, enabled, colors, finalThumbContent, finalThumbIcon, thumbWidth, thumbHeight, content,
                    0x30000030 | localFlags & 0xe | shifted & 0x380 | shifted & 0x1c00 | 0xe000 & shifted | 0x70000 & shifted
                    | 0x380000 & shifted | 0x1c00000 & shifted | shifted & 0xe000000, localFlags >> 21 & 0x70 | 6);
        } else {
            content.skipToGroupEnd();
            finalThumbIcon = thumbIcon;
        }

        RestartScope scope = content.endRestartGroup();
        // A null scope means nothing can restart this group; otherwise a ThumbRestarter with
        // variant 0, the resolved values and the original masks is stored so the scope can run it
        // again.
        if (scope != null) {
            scope.block = new ThumbRestarter(this, state, finalModifier, enabled, colors, finalThumbContent, finalThumbIcon,
                    thumbWidth, thumbHeight, recompositionHash, startKeyHash, 0);
        }
    }

    /**
     * Uses the same flag scheme as Thumb, with an extra float group fixed at Float.NaN and a last
     * boolean fixed at false; changeFlags carries one more boolean group plus the receiver's
     * group.
     */
    public final void ThumbImpl(androidx.compose.material3.g0 state, UiModifier modifier, boolean enabled, ColorFilterProvider colors,
            Function2 thumbContent, Function3 thumbIcon, float thumbWidth, float thumbHeight, UiComposer content,
            int recompositionHash, int changeFlags) {
        content.startRestartGroup(133396521);

        int changedValue;
        if ((recompositionHash & 6) == 0) {
            changedValue = (content.changedInstance(state) ? 4 : 2) | recompositionHash;
        } else {
            changedValue = recompositionHash;
        }
        if ((recompositionHash & 0x30) == 0) {
            changedValue |= content.changedFloat(Float.NaN) ? 32 : 16;
        }
        if ((recompositionHash & 0x180) == 0) {
            changedValue |= content.changed(modifier) ? 256 : 128;
        }
        if ((recompositionHash & 0xc00) == 0) {
            changedValue |= content.changedBoolean(enabled) ? 2048 : 1024;
        }
        if ((recompositionHash & 0x6000) == 0) {
            changedValue |= content.changed(colors) ? 16384 : 8192;
        }
        if ((0x30000 & recompositionHash) == 0) {
            changedValue |= content.changedInstance(thumbContent) ? 131072 : 65536;
        }
        if ((0x180000 & recompositionHash) == 0) {
            changedValue |= content.changedInstance(thumbIcon) ? 1048576 : 524288;
        }
        if ((0xc00000 & recompositionHash) == 0) {
            changedValue |= content.changedFloat(thumbWidth) ? 8388608 : 4194304;
        }
        if ((recompositionHash & 0x6000000) == 0) {
            changedValue |= content.changedFloat(thumbHeight) ? 67108864 : 33554432;
        }
        if ((recompositionHash & 0x30000000) == 0) {
            changedValue |= content.changedBoolean(false) ? 536870912 : 268435456;
        }
        int extraFlags;
        if ((changeFlags & 6) == 0) {
            extraFlags = changeFlags | (content.changedBoolean(false) ? 4 : 2);
        } else {
            extraFlags = changeFlags;
        }

        // The body may be skipped only when every group of changedValue reports unchanged or fixed
        // and changeFlags has bit 1 set and bit 0 clear; the 6 that Thumb passes satisfies the
        // second part.
        if (content.shouldExecute(changedValue & 1, (changedValue & 0x12492493) != 306783378 || (extraFlags & 3) != 2)) {
            // trackColor is asked twice, with false and then true, giving the two track colours;
            // disabled thumb and icon colours replace the normal ones when enabled is false.
            long colorChecked = colors.trackColor(enabled, false);
            long colorUnchecked = colors.trackColor(enabled, true);
            long thumbColor = enabled ? colors.thumbColor : colors.disabledThumbColor;
            long iconColor = enabled ? colors.iconColor : colors.disabledIconColor;
            // Vertical orientation fixes the width to f0.a and fills the height; otherwise the
            // height is fixed and the width is filled.
            UiModifier baseModifier = (state.l == Orientation.Vertical)
                ? SizeModifiers.fillMaxHeight(SizeModifiers.width(modifier, androidx.compose.material3.f0.a), 1.0f)
                : SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0f), androidx.compose.material3.f0.a);
            int nanFlag = changedValue & 0x70;
            // nanFlag equal to 32 means the NaN group reported a change; that, or a new state
            // instance, rebuilds the remembered layout lambda.
            boolean stateBoolean = nanFlag == 32 | content.changedInstance(state);
            Object stateCapture = content.rememberedValue();
            EmptySlot empty = ComposerSentinels.EMPTY;
            if (stateBoolean || stateCapture == empty) {
                stateCapture = new ComposeLambdaDispatcher2(state, 4);
                content.updateRememberedValue(stateCapture);
            }
            Function3 measureLambda = (Function3) stateCapture;
            UiModifier measuredModifier = baseModifier.then(LayoutModifiers.layout(EmptyModifier.INSTANCE, measureLambda));
            // The drawer is rebuilt when state, any of the four colours, width, height,
            // thumbContent, thumbIcon or either fixed boolean reports a change; otherwise the
            // remembered drawer and its captured values are reused.
            boolean stateChanged = nanFlag == 32 | content.changedInstance(state) | content.changedLong(colorChecked)
                | content.changedLong(colorUnchecked) | content.changedLong(thumbColor) | content.changedLong(iconColor)
                | (changedValue & 0x1c00000) == 8388608 | (changedValue & 0xe000000) == 67108864
                | (changedValue & 0x70000) == 131072 | (changedValue & 0x380000) == 1048576
                | (changedValue & 0x70000000) == 536870912 | (extraFlags & 0xe) == 4;
            Object dragLambda = content.rememberedValue();
            if (stateChanged || dragLambda == empty) {
                ThumbDrawer drawer = new ThumbDrawer(state, colorChecked, colorUnchecked, thumbColor, iconColor, thumbWidth, thumbHeight, thumbContent, thumbIcon);
                content.updateRememberedValue(drawer);
                dragLambda = drawer;
            }
            Function1 dragHandler = (Function1) dragLambda;
            int composerIdx = 0;
            ConversationUtils.SwipeableRow(composerIdx, content, measuredModifier, dragHandler);
        } else {
            content.skipToGroupEnd();
        }

        RestartScope scope = content.endRestartGroup();
        if (scope != null) {
            scope.block = new ThumbRestarter(this, state, modifier, enabled, colors, thumbContent, thumbIcon,
                    thumbWidth, thumbHeight, recompositionHash, changeFlags, 1);
        }
    }

    /**
     * Resolves colours from the ThemeColors that ThemeColorResolver.localColorScheme provides in
     * the current composition.
     */
    public static ColorFilterProvider colorsOf(UiComposer content) {
        return resolveColors((ThemeColors) content.consume(ThemeColorResolver.localColorScheme));
    }

    public static ColorFilterProvider resolveColors(ThemeColors theme) {
        // The provider is built once per ThemeColors instance and stored on it; later calls return
        // the stored value without reading the tokens again.
        ColorFilterProvider existing = theme.cachedThumbColors;
        if (existing == null) {
            long onSurface = ThemeColorResolver.fromToken(theme, SliderTokenValues.handleColor);
            long primary = ThemeColorResolver.fromToken(theme, SliderTokenValues.activeTrackColor);
            long secondaryContainer = ThemeColorResolver.fromToken(theme, SliderTokenValues.inactiveTrackColor);
            long checkedThumb = ThemeColorResolver.fromToken(theme, SliderTokenValues.inactiveTrackColor);
            long primaryOnSurface = ThemeColorResolver.fromToken(theme, SliderTokenValues.activeTrackColor);
            // The disabled handle colour gets the disabled handle opacity and is then combined
            // with theme.surface by blendColors.
            long uncheckedThumb = UiHelpers5.blendColors(ColorOps.copy(SliderTokenValues.disabledHandleOpacity, 14,
                ThemeColorResolver.fromToken(theme, SliderTokenValues.disabledHandleColor)), theme.surface);
            long uncheckedOnSurface = ThemeColorResolver.fromToken(theme, SliderTokenValues.disabledActiveTrackColor);
            long uncheckedTrack = ColorOps.copy(SliderTokenValues.disabledActiveTrackOpacity, 14, uncheckedOnSurface);
            long disabledOnSurface = ThemeColorResolver.fromToken(theme, SliderTokenValues.disabledInactiveTrackColor);
            long checkedIconColor = ColorOps.copy(SliderTokenValues.disabledInactiveTrackOpacity, 14, disabledOnSurface);
            long stopIconColor = ColorOps.copy(SliderTokenValues.disabledInactiveTrackOpacity, 14,
                ThemeColorResolver.fromToken(theme, SliderTokenValues.disabledInactiveTrackColor));
            long stopTrackColor = ColorOps.copy(SliderTokenValues.disabledActiveTrackOpacity, 14,
                ThemeColorResolver.fromToken(theme, SliderTokenValues.disabledActiveTrackColor));
            ColorFilterProvider cached = new ColorFilterProvider(onSurface, primary, secondaryContainer, checkedThumb, primaryOnSurface,
                uncheckedThumb, uncheckedTrack, checkedIconColor, stopIconColor, stopTrackColor);
            theme.cachedThumbColors = cached;
            return cached;
        }
        return existing;
    }

    public static void drawThumb(DrawScopeHelper drawScope, Orientation orientation, long topLeft, long size, long thumbColor, float thumbWidth, float thumbHeight) {
        // Corner radii packed as two equal float halves.
        long widthCorners = (long) Float.floatToRawIntBits(thumbWidth) << 32 | Float.floatToRawIntBits(thumbWidth) & 0xffffffffL;
        // Example: for thumbWidth 2, both halves of widthCorners hold the bits 0x40000000.
        long heightCorners = (long) Float.floatToRawIntBits(thumbHeight) << 32 | Float.floatToRawIntBits(thumbHeight) & 0xffffffffL;
        RoundRectData roundRect;
        if (orientation == Orientation.Vertical) {
            // size packs the width in its high 32 bits and the height in its low bits; the long
            // rebuilt for toRect uses the same layout, so it carries the same width and height.
            float width = Float.intBitsToFloat((int) (size >> 32));
            float height = Float.intBitsToFloat((int) (size & 0xffffffffL));
            long widthBits = Float.floatToRawIntBits(width);
            RectValues rect = CommonUtils.toRect(topLeft, Float.floatToRawIntBits(height) & 0xffffffffL | widthBits << 32);
            // In vertical orientation the first two corners take the thumbWidth radius and the
            // last two take thumbHeight.
            roundRect = new RoundRectData(rect.left, rect.top, rect.right, rect.bottom, widthCorners, widthCorners, heightCorners, heightCorners);
        } else {
            float width = Float.intBitsToFloat((int) (size >> 32));
            float height = Float.intBitsToFloat((int) (size & 0xffffffffL));
            long widthBits = Float.floatToRawIntBits(width);
            RectValues rect = CommonUtils.toRect(topLeft, Float.floatToRawIntBits(height) & 0xffffffffL | widthBits << 32);
            // In horizontal orientation the first and last corners take thumbWidth and the middle
            // two take thumbHeight.
            roundRect = new RoundRectData(rect.left, rect.top, rect.right, rect.bottom, widthCorners, heightCorners, heightCorners, widthCorners);
        }
        ShapePath path = trackPathCache;
        ShapePath.addRoundRect(path, roundRect);
        DrawScopeHelper.drawCircleDefaults(drawScope, path, thumbColor, 0.0f, null, 60);
        // Rewinding empties the shared path so the next call does not draw this rectangle again.
        path.rewind();
    }
}
