/*
 * Renders an overlay as a modal bottom sheet in Compose. content creates the sheet state and
 * remembers a coroutine scope, then installs a back handler. It resolves the container, content
 * and scrim colors, swapping in theme values for the 16L marker, and draws the sheet with a
 * dismiss action and a remembered body lambda. Remembered callbacks are rebuilt only when the
 * dirty bits mark holder or this as changed, or when the scope or state instance differs. A
 * restart scope reruns content with the original holder and flags.
 */
package com.telmelia.navigation.overlay;

import androidx.compose.material3.a0;
import androidx.compose.material3.d0;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import unnamed.ActionHandler;
import unnamed.AppTheme;
import unnamed.ColorUtils;
import unnamed.ComposableLambdaFactory;
import unnamed.ComposeEffects;
import unnamed.ComposeLambdaDispatcher3;
import unnamed.ComposeModifier;
import unnamed.ComposeScreenContent;
import unnamed.ComposerEmpty;
import unnamed.ComposerHandle;
import unnamed.ContainerColorTokens;
import unnamed.DelegatingAction;
import unnamed.EmptyMarker;
import unnamed.EmptyModifier;
import unnamed.ModifierChain;
import unnamed.OverlayHolder;
import unnamed.RestartScope;
import unnamed.ScrimColorTokens;
import unnamed.SizeModifier;
import unnamed.ThemeColorResolver;

public final class BottomSheetOverlayContent implements ActionHandler {
    public final Object unit;
    public final Function0 onDismiss;
    /**
     * The three colors are packed longs; in content, 16L is read as unspecified and replaced with
     * a theme-derived value.
     */
    public final long containerColor;
    public final long contentColor;
    public final long scrimColor;
    /**
     * Passed straight to the sheet state creation at the start of content.
     */
    public final boolean skipPartiallyExpanded;
    public final Function2 dragHandle;
    public final androidx.compose.runtime.internal.a sheetContent;

    public BottomSheetOverlayContent(Unit unit, Function0 onDismiss, long containerColor, long contentColor,
            long scrimColor, boolean skipPartiallyExpanded, Function2 dragHandle,
            androidx.compose.runtime.internal.a sheetContent) {
        this.unit = unit;
        this.onDismiss = onDismiss;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.scrimColor = scrimColor;
        this.skipPartiallyExpanded = skipPartiallyExpanded;
        this.dragHandle = dragHandle;
        this.sheetContent = sheetContent;
    }

    @Override
    public final void content(OverlayHolder holder, ComposerHandle composer, int changed) {
        composer.startRestartGroup(976632499);
        // Dirty bits 0xe describe holder (4 changed, 2 unchanged) and 0x70 describe this (32
        // changed, 16 unchanged), each decided by asking the composer.
        int dirty = changed | (composer.changed(holder) ? 4 : 2) | (composer.changed(this) ? 32 : 16);
        // Masking with 0x13 keeps bit 0 and the low bit of each slot. With both unchanged (2 | 16
        // = 18) and bit 0 clear, the test fails and the body can be skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            d0 sheetState = a0.f(2, composer, skipPartiallyExpanded);
            // The scope is created only on first composition and then reused, so coroutines
            // launched from it outlive single recompositions.
            Object scopeValue = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.EMPTY;
            if (scopeValue == empty) {
                scopeValue = ComposeEffects.createCompositionScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope scope = (CoroutineScope) scopeValue;
            boolean visible = sheetState.d();
            boolean scopeChanged = composer.changedInstance(scope) | composer.changed(sheetState);
            int holderBits = dirty & 0xe;
            int selfBits = dirty & 0x70;
            // The back action captures scope, state, holder and this, so a change in any of them
            // forces a new one.
            boolean invalid = scopeChanged | holderBits == 4 | selfBits == 32;
            Object backAction = composer.rememberedValue();
            if (invalid || backAction == empty) {
                backAction = new SheetContentLauncher(scope, sheetState, holder, this);
                composer.updateRememberedValue(backAction);
            }
            // The flag taken from the state just above is what handleBack receives.
            ModifierChain.handleBack(visible, (Function0) backAction, composer, 0, 0);
            // 16L marks an unspecified color, which falls back to the theme
            long container = this.containerColor;
            // Both branches open and close a replace group with distinct keys, so the composer's
            // group structure stays consistent whichever branch runs.
            if (container != 16L) {
                composer.startReplaceGroup(-2053986495);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-2053984735);
                AppTheme theme = AppTheme.INSTANCE;
                container = ThemeColorResolver.resolve(ContainerColorTokens.CONTAINER, composer);
                composer.endGroup(false);
            }
            long content = this.contentColor;
            if (content != 16L) {
                composer.startReplaceGroup(-2053981537);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-2053980462);
                // The default content color is derived from the already resolved container, so
                // container resolution must come first.
                content = ThemeColorResolver.contentColorFor(container, composer);
                composer.endGroup(false);
            }
            ComposeModifier modifier = SizeModifier.fill(EmptyModifier.INSTANCE, 1.0F);
            long scrim = this.scrimColor;
            if (scrim != 16L) {
                composer.startReplaceGroup(-2053958243);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-2053957091);
                AppTheme theme = AppTheme.INSTANCE;
                // The default scrim is the theme scrim color with alpha 0.32.
                scrim = ColorUtils.withAlpha(0.32F, 14, ThemeColorResolver.resolve(ScrimColorTokens.SCRIM, composer));
                composer.endGroup(false);
            }
            // Dismissal depends only on holder and this, so unlike the back action it ignores
            // scope and state changes.
            int dismissInvalid = (holderBits == 4 ? 1 : 0) | (selfBits == 32 ? 1 : 0);
            Object dismissValue = composer.rememberedValue();
            if (dismissInvalid != 0 || dismissValue == empty) {
                dismissValue = new DelegatingAction(24, holder, this);
                composer.updateRememberedValue(dismissValue);
            }
            Function0 dismiss = (Function0) dismissValue;
            // The body is remembered under a fixed key and captures this, the scope, the state and
            // the holder.
            androidx.compose.runtime.internal.a body = ComposableLambdaFactory.rememberLambda(148136981,
                    new ComposeScreenContent(8, this, scope, sheetState, holder), composer);
            // Colors passed here are the resolved locals, not the raw fields, and dragHandle is
            // forwarded unchanged.
            a0.a(dismiss, modifier, sheetState, 0.0F, false, null, container, content, scrim, dragHandle, null, null,
                    body, composer, 48);
            Unit effectKey = Unit.INSTANCE;
            boolean stateChanged = composer.changed(sheetState);
            Object effect = composer.rememberedValue();
            // The effect lambda is recreated when the state changes, but because the effect key is
            // Unit, launchedEffect does not restart it on recomposition.
            if (stateChanged || effect == empty) {
                effect = new BottomSheetOverlay$Content$4$1(sheetState, null);
                composer.updateRememberedValue(effect);
            }
            ComposeEffects.launchedEffect(composer, effectKey, (Function2) effect);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block receives the caller's original changed value, not dirty, so a rerun
        // recomputes the holder and this flags itself.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ComposeLambdaDispatcher3(this, holder, changed, 11);
        }
    }
}
