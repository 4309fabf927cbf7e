package com.telmelia.designsystem.components.overlay.sheet;

import unnamed.JsonConfigHolder;
import unnamed.CharacterSets;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.ColumnKt;

import unnamed.PaddingModifiers;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.node.ComposeUiNode;
import unnamed.NodeUpdater;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.ActionLambda;
import unnamed.Alignments;
import unnamed.Arrangements;
import unnamed.ClearButtonContent;
import unnamed.ColumnLayouts;
import unnamed.ComposableLambdaWrapper3;
import unnamed.ComposeContentLambda4;
import unnamed.ComposeContentLambda5;
import unnamed.ComposeHelpers;
import unnamed.ComposerHelpers;
import unnamed.CompositionLocalKey;
import unnamed.ContentLambda13;
import unnamed.ConversationUiUtils;
import unnamed.CornerRadii;
import unnamed.CornerRadiiLocals;
import unnamed.CornerShape;
import unnamed.CornerShapes;
import unnamed.HorizontalBiasAlignment2;
import unnamed.InsetsSpec;
import unnamed.ModifierHelpers;
import unnamed.NavigationBarComposables;
import unnamed.PaddingValuesImpl;
import unnamed.SheetComposable;
import unnamed.SizingSpec;
import unnamed.SizingSpecLocals;
import unnamed.SpacingTokenLocals;
import unnamed.SpacingTokens;
import unnamed.TextComposable;
import unnamed.TextFieldStyles;
import unnamed.TextInputFieldCallbacks;
import unnamed.TextStyles;
import unnamed.ThemeColors;
import unnamed.TopBarSlots;
import unnamed.UiHelpers2;
import unnamed.UiHelpers7;
import unnamed.VerticalArrangement;

public abstract class OverlaySheets {
    public static final void TextInputSheet(String title, String confirmButtonText, String value,
            Function1 onValueChange, Function0 onConfirm, Function0 onCancel, Modifier modifier,
            boolean confirmEnabled, String helperText, Composer composer, int changed, int defaults) {
        // Null checks throw NullPointerException. modifier and helperText may be null.
        title.getClass();
        confirmButtonText.getClass();
        value.getClass();
        onValueChange.getClass();
        onConfirm.getClass();
        onCancel.getClass();
        composer.startRestartGroup(-916162257);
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
        // Adds onCancel's slot. 0x180000 always marks the modifier slot (bits 19 to 20) as the
        // same, so modifier alone never forces the body to run.
        int dirtyAll = ((0x30000 & changed) == 0 ? dirty | (composer.changedInstance(onCancel) ? 131072 : 65536)
                : dirty) | 0x180000;
        if ((0xc00000 & changed) == 0) {
            dirtyAll |= composer.changed(confirmEnabled) ? 8388608 : 4194304;
        }
        // Default bit 8 belongs to helperText, the ninth parameter.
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
        Modifier epa;
        // The body is skipped only when the force bit is clear and all nine slots read "same".
        // 0x2492493 keeps bit 0 plus each slot's low bit, and 38347922 (0x2492492) is every low
        // bit without force.
        if (composer.shouldExecute((0x2492493 & dirtyAll) != 38347922, dirtyAll & 1)) {
            if (helperTextDefault != 0) {
                // A defaulted helperText becomes null, and that null value is what the content
                // lambda and the restart block receive.
                str = null;
            }
            CornerRadii cornerRadii = (CornerRadii) composer.consume(CornerRadiiLocals.local);
            long background = ((ThemeColors) composer.consume(CharacterSets.CHARACTER_MAP)).background;
            cornerRadii.getClass();
            CornerShape cornerShape = CornerShapes.cornersWithDefaults(10.0F, 10.0F, 12);
            PaddingValuesImpl paddingValuesImpl = new PaddingValuesImpl(0.0F, 0.0F, 0.0F, 0.0F);
            Float sheetAlpha = 0.94F;
            ComposableLambda remember = ComposableLambdaKt.rememberComposableLambda(-462771127, true, new SheetComposable(title, confirmButtonText, value, onValueChange, onConfirm, onCancel,
                            confirmEnabled, str), composer, 0);
            // onCancel's slot (bits 16 to 18) lands in slot 0 (mask 0xe) and modifier's slot lands
            // in slot 1 (mask 0x70). 0xdb6000 fixes slots 4 to 7, the constant arguments, and
            // leaves background and shape as zero (unknown).
            int shifted = dirtyAll >> 15;
            Modifier.Companion emptyModifier = Modifier.Companion;
            UiHelpers2.ModalDialogContent(onCancel, emptyModifier, background, cornerShape, paddingValuesImpl, false,
                    sheetAlpha, remember, composer, shifted & 0x70 | (shifted & 0xe | 0xdb6000), 0);
            // The restart block gets this value, so it must be set on both branches.
            epa = emptyModifier;
        } else {
            composer.skipToGroupEnd();
            epa = modifier;
        }
        ScopeUpdateScope u = composer.endRestartGroup();
        if (u != null) {
            u.updateScope(new ComposeContentLambda5(title, confirmButtonText, value, onValueChange, onConfirm, onCancel,
                    epa, confirmEnabled, str, changed, defaults));
        }
    }

    public static final void TextInputSheetContent(String title, String confirmButtonText, String value,
            Function1 onValueChange, Function0 onConfirm, Function0 onCancel, boolean confirmEnabled,
            String helperText, Composer composer, int changed, int defaults) {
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
            dirty |= composer.changed(confirmEnabled) ? 1048576 : 524288;
        }
        // Default bit 7 belongs to helperText, the eighth parameter here.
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
        // The skip test is the same as in TextInputSheet but covers eight slots: 0x492493 and
        // 4793490 (0x492492).
        if (composer.shouldExecute((dirtyAll & 0x492493) != 4793490, dirtyAll & 1)) {
            if (helperTextDefault != 0) {
                str5 = null;
            }
            ThemeColors colorTokens = (ThemeColors) composer.consume(CharacterSets.CHARACTER_MAP);
            SpacingTokens spacingTokens = (SpacingTokens) composer.consume(SpacingTokenLocals.local);
            CompositionLocalKey sizingLocal = SizingSpecLocals.local;
            SizingSpec sizingSpec = (SizingSpec) composer.consume(sizingLocal);
            Object rememberedHandle = composer.rememberedValue();
            Object composerEmpty = Composer.Companion.getEmpty();
            FocusRequester composeModifier2 = (FocusRequester) (rememberedHandle == composerEmpty
                    ? ComposerHelpers.createFocusHandle(composer) : rememberedHandle);
            SoftwareKeyboardController onConfirmListener = (SoftwareKeyboardController) composer.consume(CompositionLocalsKt.getLocalSoftwareKeyboardController());
            spacingTokens.getClass();
            Modifier.Companion emptyModifier = Modifier.Companion;
            Modifier columnModifier = PaddingModifiers.padding(emptyModifier, 0.0F, 12.0F, 0.0F, 0.0F, 13);
            HorizontalBiasAlignment2 start = Alignments.start;
            VerticalArrangement top = Arrangements.top;
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap l = composer.getCurrentCompositionLocalMap();
            Modifier c = ComposedModifierKt.materializeModifier(composer, columnModifier);
            ComposeUiNode.Companion.getClass();
            Function0 function0 = ComposeUiNode.Companion.getConstructor();
            // The node is created on first insertion and reused afterwards. The state updates that
            // follow run either way, in the same order for both nested columns.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(function0);
            } else {
                composer.useNode();
            }
            Function2 function2 = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composer, columnMeasurePolicy, function2);
            Function2 function22 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composer, l, function22);
            Integer hash = hashCode;
            Function2 function23 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composer, hash, function23);
            Function1 function12 = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            NodeUpdater.reconcile(composer, function12);
            Function2 function24 = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composer, c, function24);
            InsetsSpec insetsSpec = new InsetsSpec(0, 0);
            ((SizingSpec) composer.consume(sizingLocal)).getClass();
            NavigationBarComposables.NavigationBar(TopBarSlots.title, null, null,
                    ComposableLambdaKt.rememberComposableLambda(-299805418, true, new ContentLambda13(0, onCancel), composer, 0),
                    ComposableLambdaKt.rememberComposableLambda(70240077, true, new ComposableLambdaWrapper3(confirmEnabled, 1, onConfirm), composer, 0),
                    insetsSpec, 48.0F, null, composer, 27654, 134);
            MeasurePolicy columnMeasurePolicy2 = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap l2 = composer.getCurrentCompositionLocalMap();
            Modifier c2 = ComposedModifierKt.materializeModifier(composer, emptyModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(function0);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, columnMeasurePolicy2, function2);
            NodeUpdater.set(composer, l2, function22);
            ComposerHelpers.setCompositeKeyHash(hashCode2, composer, function23, composer, function12);
            NodeUpdater.set(composer, c2, function24);
            Modifier titleModifier = PaddingModifiers.padding(emptyModifier, 20.0F, 20.0F, 20.0F, 16.0F);
            TextStyle textStyle2 = ((TextStyles) composer.consume(JsonConfigHolder.config)).heading;
            TextComposable.text(title, titleModifier, colorTokens.textPrimary, 0L, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, textStyle2, composer, dirtyAll & 0xe, 0, 131064);
            // Any non-null helperText puts the field in error state. A defaulted helperText is
            // null and shows no error.
            boolean isError = str5 != null;
            Modifier fieldModifier = ModifierHelpers.attach(
                    PaddingModifiers.padding(emptyModifier, 20.0F, 0.0F, 2), composeModifier2);
            TextFieldStyles textFieldStyles = new TextFieldStyles(0, 0, 7, 119);
            // The IME action is rebuilt only when the onConfirm slot (bits 13 to 15) reads 16384
            // or the confirmEnabled slot (bits 19 to 21) reads 1048576, so it stays in step with
            // both values.
            int actionInvalid = ((dirtyAll & 0xe000) == 16384 ? 1 : 0) | ((dirtyAll & 0x380000) == 1048576 ? 1 : 0);
            Object rememberedAction = composer.rememberedValue();
            if (actionInvalid != 0 || rememberedAction == composerEmpty) {
                rememberedAction = new ActionLambda(confirmEnabled, onConfirm, 12);
                composer.updateRememberedValue(rememberedAction);
            }
            Function1 onImeAction = (Function1) rememberedAction;
            TextInputFieldCallbacks textInputFieldCallbacks = new TextInputFieldCallbacks(onImeAction, null, null,
                    62);
            ComposableLambda trailingIcon;
            // The clear button is only shown while the field has text.
            if (value.length() > 0) {
                // Each branch has its own group key, so switching between empty and non-empty text
                // replaces the group instead of reusing mismatched slots. Both branches must close
                // their group.
                composer.startReplaceGroup(-653647938);
                trailingIcon = ComposableLambdaKt.rememberComposableLambda(-1011986858, true, new ClearButtonContent(onValueChange, composeModifier2, sizingSpec, colorTokens), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-652955429);
                composer.endReplaceGroup();
                trailingIcon = null;
            }
            // value's slot moves to slot 0 and onValueChange's to slot 1, while
            // confirmButtonText's moves up to slot 2 (<<3, mask 0x380). 0x36000 fixes slots 4 and
            // 5. helperText is argument 10, so its flags (bits 22 to 24) go into slot 0 of the
            // second flag word.
            int shifted = dirtyAll >> 6;
            com.telmelia.designsystem.components.textfield.TextFieldComposables.TextField(value, onValueChange,
                    confirmButtonText, fieldModifier, false, textFieldStyles, textInputFieldCallbacks, false, false,
                    isError, str5, null, null, 0L, 0L, trailingIcon, composer,
                    shifted & 0x70 | (shifted & 0xe | 0x36000) | dirtyAll << 3 & 0x380, dirtyAll >> 21 & 0xe,
                    31104);
            // This closes the inner column node from 316. The next line closes the outer one from
            // 288, and the order must match the nesting.
            composer.endNode();
            composer.endNode();
            Unit unit = Unit.INSTANCE;
            boolean listenerChanged = composer.changed(onConfirmListener);
            Object rememberedEffect = composer.rememberedValue();
            // The block is rebuilt when onConfirmListener changes. The key passed with it is the
            // constant Unit.
            if (listenerChanged || rememberedEffect == composerEmpty) {
                rememberedEffect = TextInputSheetConfirmKt.textInputFocusEffect(composeModifier2, onConfirmListener);
                composer.updateRememberedValue(rememberedEffect);
            }
            EffectsKt.LaunchedEffect(unit, (Function2) rememberedEffect, composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope u = composer.endRestartGroup();
        // The restart block receives str5, which is already null when defaulted, together with the
        // original flags.
        if (u != null) {
            u.updateScope(new ComposeContentLambda4(title, confirmButtonText, value, onValueChange, onConfirm, onCancel,
                    confirmEnabled, str5, changed, defaults));
        }
    }
}
