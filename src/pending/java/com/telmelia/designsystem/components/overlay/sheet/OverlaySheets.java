/*
 * Builds a text-entry sheet in Compose from two functions. TextInputSheet reads the background
 * color and corner radii from composition locals, puts its arguments into a remembered
 * SheetComposable lambda, and shows it through ModalDialogContent with onCancel as the first
 * argument. TextInputSheetContent takes the same arguments plus confirmEnabled and lays out an
 * outer column holding a navigation bar and an inner column with the title text and a text field.
 * That field shows a clear button only while it has text and fires a remembered action on IME
 * input. Both functions track per-parameter change bits and register a restart lambda that replays
 * the call.
 */
package com.telmelia.designsystem.components.overlay.sheet;

import androidx.compose.ui.b;
import androidx.compose.ui.node.d;
import androidx.compose.ui.platform.o;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.ActionLambda;
import unnamed.Alignments;
import unnamed.Arrangements;
import unnamed.ClearButtonContent;
import unnamed.ColumnLayouts;
import unnamed.ColumnMeasurePolicy;
import unnamed.ComposableLambdaWrapper3;
import unnamed.ComposeContentLambda4;
import unnamed.ComposeContentLambda5;
import unnamed.ComposeEffects;
import unnamed.ComposeHelpers;
import unnamed.ComposeModifier;
import unnamed.ComposeModifier2;
import unnamed.ComposeNodeDefaults;
import unnamed.Composer2;
import unnamed.ComposerEmpty;
import unnamed.ComposerHelpers;
import unnamed.ComposerSentinels;
import unnamed.CompositionLocalKey;
import unnamed.CompositionLocalMap;
import unnamed.ContentLambda13;
import unnamed.ConversationUiUtils;
import unnamed.CornerRadii;
import unnamed.CornerRadiiLocals;
import unnamed.CornerShape;
import unnamed.CornerShapes;
import unnamed.EmptyModifier;
import unnamed.HorizontalBiasAlignment2;
import unnamed.InsetsSpec;
import unnamed.ModifierHelpers;
import unnamed.NavigationBarComposables;
import unnamed.OnConfirmListener;
import unnamed.PaddingValuesImpl;
import unnamed.RecomposeScopeImpl;
import unnamed.SheetComposable;
import unnamed.SizingSpec;
import unnamed.SizingSpecLocals;
import unnamed.SpacingTokenLocals;
import unnamed.SpacingTokens;
import unnamed.TextComposable;
import unnamed.TextFieldStyles;
import unnamed.TextInputFieldCallbacks;
import unnamed.TextStyle2;
import unnamed.TextStyleLocals;
import unnamed.TextStyles;
import unnamed.ThemeColorLocals;
import unnamed.ThemeColors;
import unnamed.TopBarSlots;
import unnamed.UiHelpers2;
import unnamed.UiHelpers7;
import unnamed.VerticalArrangement;

public abstract class OverlaySheets {
    public static final void TextInputSheet(String title, String confirmButtonText, String value,
            Function1 onValueChange, Function0 onConfirm, Function0 onCancel, ComposeModifier modifier,
            boolean confirmEnabled, String helperText, Composer2 composer, int changed, int defaults) {
        // Each getClass call throws NullPointerException on a null required argument, before the
        // restart group opens.
        title.getClass();
        confirmButtonText.getClass();
        value.getClass();
        onValueChange.getClass();
        onConfirm.getClass();
        onCancel.getClass();
        composer.startRestartGroup(-916162257);
        // As in other Compose calls, each parameter has a three-bit slot: the upper bit set means
        // changed and the lower one unchanged, so title uses 6 and helperText uses 0x6000000.
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(confirmButtonText) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(value) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onValueChange) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onConfirm) ? 16384 : 8192;
        }
        // onCancel is compared in slot 0x30000, while the modifier slot is always stamped 0x180000
        // instead of being compared.
        int dirtyAll = ((0x30000 & changed) == 0 ? dirty | (composer.changedInstance(onCancel) ? 131072 : 65536)
                : dirty) | 0x180000;
        if ((0xc00000 & changed) == 0) {
            dirtyAll |= composer.changedBoolean(confirmEnabled) ? 8388608 : 4194304;
        }
        // Bit 0x100 of defaults marks helperText as left out; its slot is then stamped 0x6000000,
        // and it becomes null once the body runs.
        int helperTextDefault = defaults & 0x100;
        String str;
        if (helperTextDefault != 0) {
            dirtyAll |= 0x6000000;
            str = helperText;
        } else if ((0x6000000 & changed) == 0) {
            str = helperText;
            dirtyAll |= composer.changed(helperText) ? 67108864 : 33554432;
        } else {
            str = helperText;
        }
        ComposeModifier epa;
        // 0x2492492 is the unchanged bit of all nine slots, so the body is skipped only when every
        // parameter is known unchanged and the force bit 1 is clear.
        if (composer.shouldExecute(dirtyAll & 1, (0x2492493 & dirtyAll) != 38347922)) {
            if (helperTextDefault != 0) {
                str = null;
            }
            CornerRadii cornerRadii = (CornerRadii) composer.consume(CornerRadiiLocals.local);
            long background = ((ThemeColors) composer.consume(ThemeColorLocals.local)).background;
            cornerRadii.getClass();
            // cornerRadii is read and null-checked but the shape is built from fixed 10.0 values.
            CornerShape cornerShape = CornerShapes.cornersWithDefaults(10.0F, 10.0F, 12);
            PaddingValuesImpl paddingValuesImpl = new PaddingValuesImpl(0.0F, 0.0F, 0.0F, 0.0F);
            Float sheetAlpha = 0.94F;
            // The lambda is remembered under its own key, so the sheet body is recomposed from the
            // captured arguments instead of being recreated on each pass.
            androidx.compose.runtime.internal.a remember = ConversationUiUtils.rememberComposableLambda(-462771127,
                    new SheetComposable(title, confirmButtonText, value, onValueChange, onConfirm, onCancel,
                            confirmEnabled, str),
                    composer);
            // Shifting by 15 moves onCancel's slot 0x30000 into 0x6, kept by & 0xe as
            // ModalDialogContent's first slot, and the modifier slot 0x380000 into 0x70, its
            // second slot; 0xdb6000 fills in the fixed slots of the remaining arguments.
            int shifted = dirtyAll >> 15;
            EmptyModifier emptyModifier = EmptyModifier.instance;
            UiHelpers2.ModalDialogContent(onCancel, emptyModifier, background, cornerShape, paddingValuesImpl, false,
                    sheetAlpha, remember, composer, shifted & 0x70 | (shifted & 0xe | 0xdb6000), 0);
            epa = emptyModifier;
        } else {
            composer.skipToGroupEnd();
            epa = modifier;
        }
        RecomposeScopeImpl u = composer.endRestartGroup();
        if (u != null) {
            u.block = new ComposeContentLambda5(title, confirmButtonText, value, onValueChange, onConfirm, onCancel,
                    epa, confirmEnabled, str, changed, defaults);
        }
    }

    /**
     * Bit 0x80 of defaults marks helperText, the eighth parameter, as left out; confirmEnabled
     * sits in slot 0x180000 and helperText in 0xc00000.
     */
    public static final void TextInputSheetContent(String title, String confirmButtonText, String value,
            Function1 onValueChange, Function0 onConfirm, Function0 onCancel, boolean confirmEnabled,
            String helperText, Composer2 composer, int changed, int defaults) {
        title.getClass();
        confirmButtonText.getClass();
        value.getClass();
        onValueChange.getClass();
        onConfirm.getClass();
        onCancel.getClass();
        composer.startRestartGroup(-2003841457);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(confirmButtonText) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(value) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onValueChange) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onConfirm) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onCancel) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedBoolean(confirmEnabled) ? 1048576 : 524288;
        }
        int helperTextDefault = defaults & 0x80;
        int dirtyAll;
        String str5;
        if (helperTextDefault != 0) {
            dirtyAll = dirty | 0xc00000;
            str5 = helperText;
        } else {
            str5 = helperText;
            dirtyAll = dirty | (composer.changed(helperText) ? 8388608 : 4194304);
        }
        // 0x492492 is the unchanged pattern across all eight slots, so a call with every argument
        // known unchanged and no force bit skips straight to the group end.
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x492493) != 4793490)) {
            if (helperTextDefault != 0) {
                str5 = null;
            }
            ThemeColors colorTokens = (ThemeColors) composer.consume(ThemeColorLocals.local);
            SpacingTokens spacingTokens = (SpacingTokens) composer.consume(SpacingTokenLocals.local);
            CompositionLocalKey sizingLocal = SizingSpecLocals.local;
            SizingSpec sizingSpec = (SizingSpec) composer.consume(sizingLocal);
            // The focus handle is taken from the remembered slot if one is stored, otherwise
            // created through createFocusHandle; it is shared by the text field modifier, the
            // clear button and the launched effect.
            Object rememberedHandle = composer.rememberedValue();
            ComposerEmpty composerEmpty = ComposerSentinels.empty;
            ComposeModifier2 composeModifier2 = (ComposeModifier2) (rememberedHandle == composerEmpty
                    ? ComposerHelpers.createFocusHandle(composer) : rememberedHandle);
            OnConfirmListener onConfirmListener = (OnConfirmListener) composer.consume(o.q);
            spacingTokens.getClass();
            EmptyModifier emptyModifier = EmptyModifier.instance;
            // The outer column gets 12 of top padding, with the other sides left to the defaults
            // flagged by mask 13.
            ComposeModifier columnModifier = ComposeHelpers.paddingWithDefaults(emptyModifier, 0.0F, 12.0F, 0.0F,
                    0.0F, 13);
            HorizontalBiasAlignment2 start = Alignments.start;
            VerticalArrangement top = Arrangements.top;
            ColumnMeasurePolicy columnMeasurePolicy = ColumnLayouts.columnMeasurePolicy(top, start, composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap l = composer.currentCompositionLocalMap();
            ComposeModifier c = b.c(composer, columnModifier);
            ComposeNodeDefaults.companion.getClass();
            Function0 function0 = d.b;
            // Node setup must follow this order: start the reusable node, create it on first
            // insertion or reuse it otherwise, then apply the measure policy, the locals, the
            // compound key hash and the modifier; the matching end(true) calls come after the text
            // field.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(function0);
            } else {
                composer.useNode();
            }
            Function2 function2 = d.f;
            UiHelpers7.updateState(composer, columnMeasurePolicy, function2);
            Function2 function22 = d.e;
            UiHelpers7.updateState(composer, l, function22);
            Integer hash = hashCode;
            Function2 function23 = d.g;
            UiHelpers7.updateState(composer, hash, function23);
            Function1 function12 = d.h_2;
            UiHelpers7.recordFunctionChange(composer, function12);
            Function2 function24 = d.d;
            UiHelpers7.updateState(composer, c, function24);
            InsetsSpec insetsSpec = new InsetsSpec(0, 0);
            ((SizingSpec) composer.consume(sizingLocal)).getClass();
            // The bar gets two remembered slot lambdas, one capturing onCancel and one capturing
            // confirmEnabled and onConfirm, so a disabled confirm state reaches the bar as well as
            // the IME action.
            NavigationBarComposables.NavigationBar(TopBarSlots.title, null, null,
                    ConversationUiUtils.rememberComposableLambda(-299805418, new ContentLambda13(0, onCancel), composer),
                    ConversationUiUtils.rememberComposableLambda(70240077,
                            new ComposableLambdaWrapper3(confirmEnabled, 1, onConfirm), composer),
                    insetsSpec, 48.0F, null, composer, 27654, 134);
            // The inner column repeats the same node steps with no padding; it is closed by the
            // first of the two end(true) calls below.
            ColumnMeasurePolicy columnMeasurePolicy2 = ColumnLayouts.columnMeasurePolicy(top, start, composer, 0);
            int hashCode2 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap l2 = composer.currentCompositionLocalMap();
            ComposeModifier c2 = b.c(composer, emptyModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(function0);
            } else {
                composer.useNode();
            }
            UiHelpers7.updateState(composer, columnMeasurePolicy2, function2);
            UiHelpers7.updateState(composer, l2, function22);
            ComposerHelpers.setCompositeKeyHash(hashCode2, composer, function23, composer, function12);
            UiHelpers7.updateState(composer, c2, function24);
            ComposeModifier titleModifier = ComposeHelpers.padding(emptyModifier, 20.0F, 20.0F, 20.0F, 16.0F);
            TextStyle2 textStyle2 = ((TextStyles) composer.consume(TextStyleLocals.local)).heading;
            // dirtyAll & 0xe forwards title's own slot as Text's first slot, so an unchanged title
            // lets Text skip.
            TextComposable.Text(title, titleModifier, colorTokens.textPrimary, 0L, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, textStyle2, composer, dirtyAll & 0xe, 0, 131064);
            // Any non-null helper text puts the field into its error state, and the same string is
            // passed as its supporting text.
            boolean isError = str5 != null;
            ComposeModifier fieldModifier = ModifierHelpers.attach(
                    ComposeHelpers.symmetricPadding(emptyModifier, 20.0F, 0.0F, 2), composeModifier2);
            TextFieldStyles textFieldStyles = new TextFieldStyles(0, 0, 7, 119);
            // The IME action is rebuilt when onConfirm's slot reads 16384 (changed) or
            // confirmEnabled's slot reads 1048576 (changed); for example, toggling confirmEnabled
            // alone gives 0 | 1 = 1 and a new ActionLambda.
            int actionInvalid = ((dirtyAll & 0xe000) == 16384 ? 1 : 0) | ((dirtyAll & 0x380000) == 1048576 ? 1 : 0);
            Object rememberedAction = composer.rememberedValue();
            if (actionInvalid != 0 || rememberedAction == composerEmpty) {
                rememberedAction = new ActionLambda(confirmEnabled, onConfirm, 12);
                composer.updateRememberedValue(rememberedAction);
            }
            Function1 onImeAction = (Function1) rememberedAction;
            TextInputFieldCallbacks textInputFieldCallbacks = new TextInputFieldCallbacks(onImeAction, null, null,
                    62);
            androidx.compose.runtime.internal.a trailingIcon;
            // The clear button is only shown while the field has text.
            if (value.length() > 0) {
                composer.startReplaceGroup(-653647938);
                trailingIcon = ConversationUiUtils.rememberComposableLambda(-1011986858,
                        new ClearButtonContent(onValueChange, composeModifier2, sizingSpec, colorTokens), composer);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-652955429);
                composer.end(false);
                trailingIcon = null;
            }
            // Shifting by 6 maps value's slot 0x380 to 0xe and onValueChange's 0x1c00 to 0x70,
            // TextField's first two slots; dirtyAll << 3 & 0x380 moves confirmButtonText from 0x70
            // to its third slot, and dirtyAll >> 21 & 0xe puts helperText's slot 0x1c00000 into
            // the first slot of the second changed word, as the eleventh argument.
            int shifted = dirtyAll >> 6;
            com.telmelia.designsystem.components.textfield.TextFieldComposables.TextField(value, onValueChange,
                    confirmButtonText, fieldModifier, false, textFieldStyles, textInputFieldCallbacks, false, false,
                    isError, str5, null, null, 0L, 0L, trailingIcon, composer,
                    shifted & 0x70 | (shifted & 0xe | 0x36000) | dirtyAll << 3 & 0x380, dirtyAll >> 21 & 0xe,
                    31104);
            // The first end(true) closes the inner column node and the second the outer one;
            // dropping either leaves the composer's groups unbalanced.
            composer.end(true);
            composer.end(true);
            Unit unit = Unit.INSTANCE;
            // The effect block is rebuilt only when onConfirmListener changes, but it is keyed on
            // Unit, which never changes between recompositions.
            boolean listenerChanged = composer.changed(onConfirmListener);
            Object rememberedEffect = composer.rememberedValue();
            if (listenerChanged || rememberedEffect == composerEmpty) {
                rememberedEffect = new TextInputSheetKt$TextInputSheetContent$2$1(composeModifier2, onConfirmListener,
                        null);
                composer.updateRememberedValue(rememberedEffect);
            }
            ComposeEffects.rememberCoroutineOneKey(composer, unit, (Function2) rememberedEffect);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl u = composer.endRestartGroup();
        // The replay lambda captures str5, which may already be null, together with the caller's
        // original changed and defaults, so the defaults bit still applies on restart.
        if (u != null) {
            u.block = new ComposeContentLambda4(title, confirmButtonText, value, onValueChange, onConfirm, onCancel,
                    confirmEnabled, str5, changed, defaults);
        }
    }
}
