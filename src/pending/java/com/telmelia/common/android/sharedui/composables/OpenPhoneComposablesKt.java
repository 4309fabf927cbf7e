/*
 * Compose helpers for bottom-sheet lists and a themed text field, following the compiler's
 * restart-group convention. Each function opens a restart group and builds a flag word from its
 * int parameters and composer.changed checks. The body runs only when bit 0 forces it or a tracked
 * argument may have changed; otherwise the group is skipped. Objects built in the body are cached
 * in composer slots and rebuilt only when a tracked argument is flagged changed. On exit, each
 * function stores a block that can rerun it with the arguments it resolved.
 */
package com.telmelia.common.android.sharedui.composables;

import androidx.compose.material3.b0;
import androidx.compose.material3.t;
import androidx.compose.runtime.f;

import com.telmelia.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

import unnamed.AppUiUtils;
import unnamed.CallUiComposables;
import unnamed.Callbacks;
import unnamed.ColorFactory2;
import unnamed.ColorScheme;
import unnamed.ColorUtils;
import unnamed.ComposeEffects;
import unnamed.ComposeModifier;
import unnamed.ComposeUiHelpersKt;
import unnamed.Composer;
import unnamed.ComposerEmpty;
import unnamed.ConversationUiUtils;
import unnamed.EmptyModifier;
import unnamed.ErrorHolder;
import unnamed.EventFlowFactory;
import unnamed.FieldError;
import unnamed.InteractionSource;
import unnamed.LazyColumnRestartBlock;
import unnamed.LazyListStateFactory;
import unnamed.MultiCaseLambda2;
import unnamed.OutlineFactory;
import unnamed.PaddingValuesImpl;
import unnamed.ReadOnlyList;
import unnamed.RecomposeScopeImpl;
import unnamed.ScrollableColumnBlock;
import unnamed.ShapeResolver;
import unnamed.SharedEventFlow;
import unnamed.SheetSemanticsLambda;
import unnamed.SizeModifier;
import unnamed.SolidColorPainter;
import unnamed.StateChangeObserver;
import unnamed.TextFieldComposables;
import unnamed.TextFieldDecoration;
import unnamed.TextFieldParams;
import unnamed.TextFieldRestartBlock;
import unnamed.TextFieldTokens;
import unnamed.TextFieldValue;
import unnamed.TextStyle2;
import unnamed.UiHelpers2;
import unnamed.ValueSetter;
import unnamed.VariantHandler;

public abstract class OpenPhoneComposablesKt {

    /**
     * Bits 2, 4 and 8 of i2 mark the modifier, color scheme and function1 as omitted. The
     * list-state argument has no default bit of its own.
     */
    public static final void BottomSheetLazyColumn(ReadOnlyList readOnlyList, ComposeModifier composeModifier, ColorScheme colorScheme, Function1 function1, androidx.compose.foundation.lazy.b bVar, androidx.compose.runtime.internal.a composableLambdaImpl, Composer composer, int i, int i2) {
        composer.startRestartGroup(-2080348700);
        int i4;
        // In these flags, 4 means changed and 2 means unchanged. A zero slot means the caller did
        // not know, so the composer is asked. Bit 8 selects changedInstance instead of changed.
        if ((i & 6) == 0) {
            i4 = (((i & 8) == 0 ? composer.changed(readOnlyList) : composer.changedInstance(readOnlyList)) ? 4 : 2) | i;
        } else {
            i4 = i;
        }
        ComposeModifier composeModifier2 = composeModifier;
        if ((i2 & 2) != 0) {
            i4 |= 48;
        } else if ((i & 48) == 0) {
            i4 |= composer.changed(composeModifier2) ? 32 : 16;
        }
        ColorScheme colorScheme2 = colorScheme;
        if ((i2 & 4) != 0) {
            i4 |= 384;
        } else if ((i & 384) == 0) {
            i4 |= composer.changed(colorScheme2) ? 256 : 128;
        }
        Function1 function12 = function1;
        if ((i2 & 8) != 0) {
            i4 |= 3072;
        } else if ((i & 3072) == 0) {
            i4 |= composer.changedInstance(function12) ? 2048 : 1024;
        }
        // The list state's slot is marked here and later cleared by the -57345 mask. Its value is
        // rechecked directly with changed(bVar3).
        if ((i & 24576) == 0) {
            i4 |= 8192;
        }
        if ((i & 196608) == 0) {
            i4 |= composer.changedInstance(composableLambdaImpl) ? 131072 : 65536;
        }
        boolean z = true;
        androidx.compose.foundation.lazy.b bVar3;
        // 74899 masks the tracked slots plus bit 0. The body is skipped only when every tracked
        // slot reads unchanged (74898) and no forced run is requested.
        if (composer.shouldExecute(i4 & 1, (i4 & 74899) != 74898)) {
            composer.startDefaults();
            int i3;
            // On a forced rerun whose defaults are still valid, the defaults group is skipped and
            // the arguments are used as passed. Otherwise each argument flagged omitted in i2 is
            // replaced.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                i3 = i4 & -57345;
                bVar3 = bVar;
            } else {
                if ((i2 & 2) != 0) {
                    composeModifier2 = EmptyModifier.INSTANCE;
                }
                if ((i2 & 4) != 0) {
                    // The default is a PaddingValuesImpl with all four values set to zero.
                    colorScheme2 = new PaddingValuesImpl(0.0f, 0.0f, 0.0f, 0.0f);
                }
                if ((i2 & 8) != 0) {
                    function12 = null;
                }
                // On this path the list state comes from rememberLazyListState, not from bVar. A
                // passed bVar is used only on the skip paths.
                bVar3 = LazyListStateFactory.rememberLazyListState(0, 3, composer);
                i3 = i4 & -57345;
            }
            composer.endDefaults();
            // z2 is passed into the cached lambda and also tracked with changed, so a flip of b()
            // rebuilds the lambda.
            boolean z2 = !bVar3.b();
            Object P1 = composer.rememberedValue();
            ColorFactory2 colorFactory2 = ComposerEmpty.EMPTY;
            // ComposerEmpty.EMPTY marks a slot that was never filled. The function reference is
            // therefore stored once, on first composition.
            if (P1 == colorFactory2) {
                P1 = BottomSheetLazyColumnComposableKt$BottomSheetLazyColumn$1$1.INSTANCE;
                composer.updateRememberedValue(P1);
            }
            Function3 function3 = (Function3) ((KFunction) P1);
            boolean g2 = (i3 & 112) == 32 | composer.changed(z2) | composer.changed(bVar3) | (i3 & 896) == 256
                    | ((i3 & 14) == 4 || (i3 & 8) != 0 && composer.changedInstance(readOnlyList)) | (i3 & 7168) == 2048
                    | ((i3 & 458752) != 131072 ? false : z);
            Object P2 = composer.rememberedValue();
            if (g2 || P2 == colorFactory2) {
                SheetSemanticsLambda sheetSemanticsLambda = new SheetSemanticsLambda(z2, composeModifier2, bVar3, colorScheme2, readOnlyList, function12, composableLambdaImpl, 0);
                composer.updateRememberedValue(sheetSemanticsLambda);
                P2 = sheetSemanticsLambda;
            }
            CallUiComposables.viewHostDefault(function3, null, (Function1) P2, composer, 6, 2);
        } else {
            composer.skipToGroupEnd();
            bVar3 = bVar;
        }
        // endRestartGroup returns a scope only when recomposition can target this group. The
        // stored block captures the resolved modifier, scheme, function and list state together
        // with the original flag words.
        RecomposeScopeImpl recomposeScopeImplU = composer.endRestartGroup();
        if (recomposeScopeImplU != null) {
            recomposeScopeImplU.block = new LazyColumnRestartBlock(readOnlyList, composeModifier2, colorScheme2, function12, bVar3, composableLambdaImpl, i, i2);
        }
    }

    /**
     * This is the single-modifier variant. Only composeModifier's change is checked here, while
     * the content lambda's flags come from i unchanged.
     */
    public static final void BottomSheetScrollableColumn(ComposeModifier composeModifier, androidx.compose.runtime.internal.a composableLambdaImpl, Composer composer, int i) {
        composer.startRestartGroup(-2028271848);
        int i2 = (composer.changed(composeModifier) ? 4 : 2) | i;
        // With one tracked slot, 19 covers bit 0 and the two slot bits. A value of 18 means both
        // parameter slots read unchanged and the body can be skipped.
        if (composer.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            Object P1 = composer.rememberedValue();
            ColorFactory2 colorFactory2 = ComposerEmpty.EMPTY;
            if (P1 == colorFactory2) {
                P1 = BottomSheetScrollableColumnComposableKt$BottomSheetScrollableColumn$1$1.INSTANCE;
                composer.updateRememberedValue(P1);
            }
            Function3 function3 = (Function3) ((KFunction) P1);
            // The MultiCaseLambda2 is rebuilt only when the modifier was flagged changed (value
            // 4), or when its slot is still empty.
            boolean z = (i2 & 14) == 4;
            Object P2 = composer.rememberedValue();
            if (z || P2 == colorFactory2) {
                P2 = new MultiCaseLambda2(3, composeModifier, composableLambdaImpl);
                composer.updateRememberedValue(P2);
            }
            CallUiComposables.viewHostDefault(function3, null, (Function1) P2, composer, 6, 2);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl recomposeScopeImplU = composer.endRestartGroup();
        if (recomposeScopeImplU != null) {
            recomposeScopeImplU.block = new ScrollableColumnBlock(composeModifier, composableLambdaImpl, i, 1);
        }
    }

    /**
     * i3 and i4 carry the change flags, three bits per slot, and i5 carries the omitted-argument
     * bits. Bits 1024 and 524288 of i5 are the only default bits this function reads.
     */
    public static final void OpenPhoneTextField(String str, Function1 function1, ComposeModifier composeModifier, boolean z, TextStyle2 textStyle2, Function2 function2, Function2 function22, boolean z2, FieldError fieldError, TextFieldDecoration textFieldDecoration, Callbacks callbacks, boolean z3, int i, int i2, SharedEventFlow sharedEventFlow, OutlineFactory outlineFactory, InteractionSource interactionSource, PaddingValuesImpl paddingValuesImpl, Function3 function3, Composer composer, int i3, int i4, int i5) {
        composer.startRestartGroup(1713428515);
        int i24;
        if ((i3 & 6) == 0) {
            i24 = (composer.changed(str) ? 4 : 2) | i3;
        } else {
            i24 = i3;
        }
        if ((i3 & 48) == 0) {
            i24 |= composer.changedInstance(function1) ? 32 : 16;
        }
        int i6 = 128;
        if ((i3 & 384) == 0) {
            i24 |= composer.changed(composeModifier) ? 256 : 128;
        }
        // OR-ing 24576, and later 905969664, marks fixed slots as static, so the composer never
        // checks them.
        int i25 = ((i3 & 3072) == 0 ? i24 | (composer.changed(z) ? 2048 : 1024) : i24) | 24576;
        if ((196608 & i3) == 0) {
            i25 |= composer.changed(textStyle2) ? 131072 : 65536;
        }
        if ((1572864 & i3) == 0) {
            i25 |= composer.changedInstance(function2) ? 1048576 : 524288;
        }
        int i8 = ((12582912 & i3) == 0 ? i25 | (composer.changedInstance(function22) ? 8388608 : 4194304) : i25) | 905969664;
        // When bit 1024 of i5 is set, z2 is marked with both slot bits (6) and is forced to false
        // in the defaults path.
        int i9 = i5 & 1024;
        int i10;
        if (i9 != 0) {
            i10 = i4 | 6;
        } else {
            i10 = (i4 & 6) == 0 ? i4 | (composer.changed(z2) ? 4 : 2) : i4;
        }
        int i11 = i10 | 48;
        int i12 = (i4 & 384) == 0 ? i11 | (composer.changed(textFieldDecoration) ? 256 : i6) : i11;
        if ((i4 & 3072) == 0) {
            i12 |= 1024;
        }
        if ((i4 & 24576) == 0) {
            i12 |= composer.changed(z3) ? 16384 : 8192;
        }
        if ((i4 & 196608) == 0) {
            i12 |= 65536;
        }
        int i13 = 14155776 | i12;
        if ((i4 & 100663296) == 0) {
            i13 = 47710208 | i12;
        }
        // The interaction source is flagged changed (536870912) only when it was passed and the
        // composer reports a change. An omitted source counts as unchanged (268435456), because
        // its colors are rebuilt in the defaults path.
        int i14 = (805306368 & i4) == 0 ? i13 | ((i5 & 524288) == 0 && composer.changed(interactionSource) ? 536870912 : 268435456) : i13;
        int i15 = (composer.changed(paddingValuesImpl) ? 4 : 2) | 48;
        int i16 = 0;
        InteractionSource interactionSource2;
        Callbacks callbacks2;
        FieldError fieldError2;
        SharedEventFlow sharedEventFlow2;
        Function3 function32;
        OutlineFactory outlineFactory2;
        // Each of the three words is compared against its all-unchanged pattern. If any differs,
        // or bit 0 is set, the body runs.
        if (composer.shouldExecute(i8 & 1, (i8 & 306783379) != 306783378 || (i14 & 306783379) != 306783378 || (i15 & 19) != 18)) {
            composer.startDefaults();
            ColorFactory2 colorFactory2 = ComposerEmpty.EMPTY;
            int i17;
            if ((i3 & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                fieldError2 = fieldError;
                callbacks2 = callbacks;
                sharedEventFlow2 = sharedEventFlow;
                outlineFactory2 = outlineFactory;
                interactionSource2 = interactionSource;
                function32 = function3;
                // Both masks clear the slots of arguments the defaults path recomputes. 0x81f8e3ff
                // also clears bits 28–30 when the interaction source was omitted.
                i17 = (i5 & 524288) != 0 ? i14 & 0x81f8e3ff : i14 & 0xf1f8e3ff;
            } else {
                if (i9 != 0) {
                    z2 = false;
                }
                ErrorHolder errorHolder = VariantHandler.STATE_HOLDER;
                // On this path, callbacks, i, i2, the error holder, the event flow, the shape and
                // the content lambda are replaced whatever the caller passed. Only z2 and the
                // interaction source check their default bits.
                callbacks2 = new Callbacks(null, null, null, 63);
                // For example, z3 = true gives i = 1, while z3 = false gives Integer.MAX_VALUE. In
                // both cases, i2 is set to 1 below.
                i = z3 ? 1 : Integer.MAX_VALUE;
                // The event flow is created once per slot, so recompositions keep the same
                // instance.
                Object P1 = composer.rememberedValue();
                if (P1 == colorFactory2) {
                    P1 = EventFlowFactory.create(composer);
                    composer.updateRememberedValue(P1);
                }
                sharedEventFlow2 = (SharedEventFlow) P1;
                outlineFactory2 = ShapeResolver.resolve(TextFieldTokens.containerShape, composer);
                i17 = i14 & 0xf1f8e3ff;
                InteractionSource interactionSource3;
                // Default colors when none were passed in
                if ((i5 & 524288) != 0) {
                    long themeColor = ComposeUiHelpersKt.getThemeColor(R.color.background_default, composer);
                    long themeColor2 = ComposeUiHelpersKt.getThemeColor(R.color.background_default, composer);
                    long themeColor3 = ComposeUiHelpersKt.getThemeColor(R.color.background_default, composer);
                    long themeColor4 = ComposeUiHelpersKt.getThemeColor(R.color.background_default, composer);
                    long themeColor5 = ComposeUiHelpersKt.getThemeColor(R.color.gray_5, composer);
                    long themeColor6 = ComposeUiHelpersKt.getThemeColor(R.color.gray_5, composer);
                    // The disabled-style entry is gray_5 copied with 0.38f; the other entries take
                    // their theme colors unmodified.
                    long themeColor7 = ColorUtils.copy$default(0.38f, 14, ComposeUiHelpersKt.getThemeColor(R.color.gray_5, composer));
                    long themeColor8 = ComposeUiHelpersKt.getThemeColor(R.color.primary_default, composer);
                    long themeColor9 = ComposeUiHelpersKt.getThemeColor(R.color.gray_5, composer);
                    long themeColor10 = ComposeUiHelpersKt.getThemeColor(R.color.gray_5, composer);
                    interactionSource3 = b0.f(themeColor, themeColor2, themeColor3, themeColor4, ComposeUiHelpersKt.getThemeColor(R.color.primary_default, composer), 0L, themeColor8, themeColor9, themeColor10, 0L, themeColor5, themeColor6, themeColor7, composer, 2143798799);
                    i17 = i14 & 0x81f8e3ff;
                } else {
                    interactionSource3 = interactionSource;
                }
                interactionSource2 = interactionSource3;
                // The content lambda captures str, z, z3, z2 and the resolved colors, so it is
                // rebuilt whenever this defaults path runs.
                function32 = ConversationUiUtils.rememberComposableLambda(1575970601, new TextFieldParams(str, z, z3, sharedEventFlow2, z2, function2, function22, interactionSource2, paddingValuesImpl), composer);
                fieldError2 = errorHolder;
                i2 = 1;
            }
            composer.endDefaults();
            // The TextFieldValue state is created only on first composition. Later changes to str
            // reach it through the effect keyed on str below.
            Object P2 = composer.rememberedValue();
            if (P2 == colorFactory2) {
                // The selection is collapsed at the end of the text; for "abc", packRange(3, 3) is
                // used.
                int length = str.length();
                P2 = f.j(new TextFieldValue(4, str, AppUiUtils.packRange(length, length)));
                composer.updateRememberedValue(P2);
            }
            ValueSetter valueSetter = (ValueSetter) P2;
            int i18 = i8 & 14;
            boolean z5 = i18 == 4;
            Object P3 = composer.rememberedValue();
            // i18 == 4 means str was flagged changed. In that case, a new coroutine lambda with
            // the current str and valueSetter replaces the cached one.
            if (z5 || P3 == colorFactory2) {
                P3 = new OpenPhoneTextFieldKt$OpenPhoneTextField$3$1(str, valueSetter, null);
                composer.updateRememberedValue(P3);
            }
            // Keyed on str, so a new str value restarts the coroutine.
            ComposeEffects.rememberCoroutineOneKey(composer, str, (Function2) P3);
            // An unspecified text color falls back to the field's focus-dependent color
            long j = textStyle2.getColor();
            // For example, if z is true, the color comes from the colors' focusedTextColor.
            if (j == 16L) {
                if (z) {
                    j = interactionSource2.focusedTextColor;
                } else {
                    j = interactionSource2.unfocusedTextColor;
                }
            }
            // Only the resolved color j is merged into the caller's style before drawing.
            TextStyle2 textStyle2TextStyleMergeWithSpanStyle = textStyle2.textStyleMergeWithSpanStyle(new TextStyle2(j, 0L, null, null, null, null, 0L, null, 0, 0L, 16777214));
            TextFieldValue textFieldValue = (TextFieldValue) valueSetter.getValue();
            // The container color follows z and is clipped to outlineFactory2. The t element is
            // added after the background, and the whole chain is then sized with 280f by 56f.
            ComposeModifier modifier = SizeModifier.createSized(UiHelpers2.withBackgroundColor(composeModifier, z ? interactionSource2.focusedContainerColor : interactionSource2.unfocusedContainerColor, outlineFactory2).then(new t(z, z2, sharedEventFlow2, interactionSource2, null, 2.0f, 1.0f)), 280.0f, 56.0f);
            // When z2 is set, the cursor is painted with errorCursorColor instead of cursorColor.
            SolidColorPainter solidColorPainter = new SolidColorPainter(z2 ? interactionSource2.errorCursorColor : interactionSource2.cursorColor);
            // This is 1 if str (slot value 4) or function1 (slot value 32) was flagged changed. In
            // that case, the observer linking them to valueSetter is rebuilt.
            int i20 = (i18 == 4 ? 1 : 0) | ((i8 & 112) == 32 ? 1 : i16);
            Object P4 = composer.rememberedValue();
            if (i20 != 0 || P4 == colorFactory2) {
                P4 = new StateChangeObserver(str, function1, valueSetter, 1);
                composer.updateRememberedValue(P4);
            }
            Function1 function12 = (Function1) P4;
            // The shifts and masks repack the slots of i8 and i17 into DrawTextField's two flag
            // words, in that callee's own parameter order. OR-ing 196608 marks one further slot as
            // static.
            int i21 = i17 << 12;
            TextFieldComposables.DrawTextField(textFieldValue, function12, modifier, z, false, textStyle2TextStyleMergeWithSpanStyle, textFieldDecoration, callbacks2, z3, i, i2, fieldError2, null, sharedEventFlow2, solidColorPainter, function32, composer,
                    i8 & 64512 | 3670016 & i21 | i21 & 234881024,
                    i17 >> 18 & 14 | i17 & 112 | i17 >> 12 & 7168 | 196608, 4096);
        } else {
            composer.skipToGroupEnd();
            // On skip, the passed arguments are kept so that the restart block reruns with them.
            fieldError2 = fieldError;
            callbacks2 = callbacks;
            sharedEventFlow2 = sharedEventFlow;
            outlineFactory2 = outlineFactory;
            interactionSource2 = interactionSource;
            function32 = function3;
        }
        RecomposeScopeImpl recomposeScopeImplU = composer.endRestartGroup();
        if (recomposeScopeImplU != null) {
            // The block captures the values resolved in this pass, such as callbacks2, i and
            // function32, together with the original three flag words.
            recomposeScopeImplU.block = new TextFieldRestartBlock(str, function1, composeModifier, z, textStyle2, function2, function22, z2, fieldError2, textFieldDecoration, callbacks2, z3, i, i2, sharedEventFlow2, outlineFactory2, interactionSource2, paddingValuesImpl, function32, i3, i4, i5);
        }
    }
}
