/*
 * Composable functions for a welcome tooltip with a title, a subtitle and two buttons.
 * WelcomeTooltipForState takes the state and both callbacks from its caller. WelcomeTooltip
 * obtains a WelcomeTooltipViewModel from LocalViewModelStoreOwner when defaults apply and wires
 * the secondary button to that view model's onNotNowClick. Both delegate to WelcomeTooltipContent,
 * which emits a box holding a card when the tooltip is visible and nothing when it is not. Each
 * function computes dirty bits, skips when its inputs are unchanged, and stores a restart block
 * from endRestartGroup.
 */
package com.telmelia.feature.main;

import com.telmelia.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KFunction;

import unnamed.Alignments;
import unnamed.BoxMeasurePolicies;
import unnamed.ClipModifiers;
import unnamed.ColorResources;
import unnamed.ComposableLambda2;
import unnamed.ComposeHelpers;
import unnamed.ComposeHelpers5;
import unnamed.ComposeModifier;
import unnamed.ComposeScreenContent;
import unnamed.Composer;
import unnamed.ComposerCompanion;
import unnamed.ComposerEmpty;
import unnamed.CompositionLocalMap;
import unnamed.ConversationUiUtils;
import unnamed.CornerShapes;
import unnamed.CreationExtras;
import unnamed.EmptyModifier;
import unnamed.IndexedAction;
import unnamed.LocalViewModelStoreOwner;
import unnamed.Logger6;
import unnamed.MeasurePolicy;
import unnamed.Preconditions;
import unnamed.RecomposeScopeImpl;
import unnamed.Shape;
import unnamed.SizeModifier;
import unnamed.StateCallbacksLambda;
import unnamed.SurfaceCards;
import unnamed.SurfaceColors;
import unnamed.TooltipContentLambda;
import unnamed.UiHelpers6;
import unnamed.UiHelpers7;
import unnamed.ViewModelStoreOwner;
import unnamed.ViewState2;
import unnamed.WelcomeTooltipButton;

public abstract class WelcomeTooltipKt {
    public static final void WelcomeTooltipForState(ViewState2 tooltipState, Function0 onCompleteAccountClick, Function0 onNotNowClick, Composer composer, int changed) {
        composer.startRestartGroup(1733943129);
        // Each parameter has a three-bit slot: tooltipState uses 4 (changed) or 2 (same),
        // onCompleteAccountClick 32 or 16, and onNotNowClick 256 or 128.
        int dirty = (composer.changed(tooltipState) ? 4 : 2) | changed | (composer.changedInstance(onCompleteAccountClick) ? 32 : 16) | (composer.changedInstance(onNotNowClick) ? 256 : 128);
        // With changed = 0 and nothing changed, dirty is 2|16|128 = 146 and 146 & 0x93 = 146, so
        // the test is false and the body can be skipped; a new tooltipState gives 148, masked to
        // 144, so the body runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            WelcomeTooltipContent(tooltipState.isVisible, UiHelpers6.stringResource(R.string.welcome_tooltip_title, composer), UiHelpers6.stringResource(R.string.welcome_tooltip_subtitle, composer), null,
                    new WelcomeTooltipButton(UiHelpers6.stringResource(R.string.complete_account, composer), onCompleteAccountClick),
                    new WelcomeTooltipButton(UiHelpers6.stringResource(R.string.not_now, composer), onNotNowClick), null, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new StateCallbacksLambda(tooltipState, onCompleteAccountClick, onNotNowClick, changed, 18);
        }
    }

    public static final void WelcomeTooltip(Function0 onCompleteAccountClick, WelcomeTooltipViewModel welcomeTooltipViewModel, Composer composer, int changed) {
        composer.startRestartGroup(-1464350989);
        // The view model slot is always marked 0x10, so only the callback slot and bit 0 decide:
        // with changed = 0 and the same callback, dirty is 18, and 18 & 0x13 = 18 allows a skip.
        int dirty = (composer.changedInstance(onCompleteAccountClick) ? 4 : 2) | changed | 0x10;
        boolean defaultTrue = true;
        WelcomeTooltipViewModel welcomeTooltipViewModel2;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            composer.startDefaults();
            int dirty2;
            // Bit 0 of changed combined with valid defaults keeps the passed view model; in every
            // other case one is obtained from the current store owner.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // Both branches clear the view model bits 0x70, leaving only the callback slot for
                // the remember check below.
                dirty2 = dirty & ~0x70;
                welcomeTooltipViewModel2 = welcomeTooltipViewModel;
            } else {
                ViewModelStoreOwner viewModelStoreOwner = LocalViewModelStoreOwner.current(composer);
                if (viewModelStoreOwner == null) {
                    // With no store owner, no view model can be obtained, so the state error is
                    // raised and the method returns.
                    Preconditions.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                CreationExtras defaultCreationExtras = Logger6.getDefaultCreationExtras(viewModelStoreOwner);
                welcomeTooltipViewModel2 = (WelcomeTooltipViewModel) ComposeHelpers5.obtainViewModel(Reflection.getOrCreateKotlinClass(WelcomeTooltipViewModel.class), viewModelStoreOwner, null, defaultCreationExtras, composer);
                dirty2 = dirty & ~0x70;
            }
            composer.endDefaults();
            boolean isVisible = ((ViewState2) com.telmelia.common.android.compose.FlowWithLifecycleKt.rememberStateWithLifecycle(welcomeTooltipViewModel2.tooltipState, composer).getValue()).isVisible;
            String title = UiHelpers6.stringResource(R.string.welcome_tooltip_title, composer);
            String subtitle = UiHelpers6.stringResource(R.string.welcome_tooltip_subtitle, composer);
            String completeAccount = UiHelpers6.stringResource(R.string.complete_account, composer);
            // Rebuilds the action when the view model instance changes or the callback slot reads
            // 4, meaning a new onCompleteAccountClick; the non-short-circuit | means
            // changedInstance is always evaluated.
            boolean invalid = composer.changedInstance(welcomeTooltipViewModel2) | ((dirty2 & 0xe) != 4 ? false : defaultTrue);
            Object remembered = composer.rememberedValue();
            ComposerEmpty empty = ComposerCompanion.EMPTY;
            if (invalid || remembered == empty) {
                remembered = new IndexedAction(11, welcomeTooltipViewModel2, onCompleteAccountClick);
                composer.updateRememberedValue(remembered);
            }
            Function0 completeAccountAction = (Function0) remembered;
            WelcomeTooltipButton primaryButton = new WelcomeTooltipButton(completeAccount, completeAccountAction);
            String notNow = UiHelpers6.stringResource(R.string.not_now, composer);
            boolean viewModelChanged = composer.changedInstance(welcomeTooltipViewModel2);
            Object rememberedNotNow = composer.rememberedValue();
            if (viewModelChanged || rememberedNotNow == empty) {
                // A reference to the view model's onNotNowClick, rebuilt only when the view model
                // instance changes, because it captures nothing else.
                WelcomeTooltipKt$WelcomeTooltip$2$1 notNowReference = new WelcomeTooltipKt$WelcomeTooltip$2$1(0, welcomeTooltipViewModel2, WelcomeTooltipViewModel.class,
                        "onNotNowClick", "onNotNowClick()V", 0);
                composer.updateRememberedValue(notNowReference);
                rememberedNotNow = notNowReference;
            }
            Function0 notNowAction = (Function0) (KFunction) rememberedNotNow;
            WelcomeTooltipContent(isVisible, title, subtitle, null, primaryButton, new WelcomeTooltipButton(notNow, notNowAction), null, composer, 0);
        } else {
            composer.skipToGroupEnd();
            welcomeTooltipViewModel2 = welcomeTooltipViewModel;
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block keeps the view model used in this pass, whether obtained above or
            // passed in on the skip path, along with the caller's original changed flags.
            scope.block = new ComposableLambda2(onCompleteAccountClick, welcomeTooltipViewModel2, changed, 16);
        }
    }

    public static final void WelcomeTooltipContent(boolean isVisible, String title, String subtitle, ComposeModifier modifier, WelcomeTooltipButton primaryButton, WelcomeTooltipButton secondaryButton, Shape shape, Composer composer, int changed) {
        composer.startRestartGroup(-1510678656);
        // Slots are isVisible 4/2, title 32/16, subtitle 256/128, primaryButton 16384/8192 and
        // secondaryButton 131072/65536; modifier is fixed at 0xc00 and shape at 0x80000.
        int dirty = changed | (composer.changedBoolean(isVisible) ? 4 : 2) | (composer.changed(title) ? 32 : 16) | (composer.changed(subtitle) ? 256 : 128) | 0xc00
                | (composer.changed(primaryButton) ? 16384 : 8192) | (composer.changed(secondaryButton) ? 131072 : 65536) | 0x80000;
        RecomposeScopeImpl scope;
        TooltipContentLambda restart;
        Shape shape2;
        ComposeModifier modifier2;
        // If nothing changed and changed = 0, the masked value is 2+16+128+1024+8192+65536+524288
        // = 599186, so the body can be skipped.
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            composer.startDefaults();
            ComposeModifier emptyModifier = EmptyModifier.INSTANCE;
            // Outside the skip-defaults path, the modifier and shape arguments are replaced by
            // EmptyModifier and allCorners(8.0F).
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                modifier2 = modifier;
                shape2 = shape;
            } else {
                shape2 = CornerShapes.allCorners(8.0F);
                modifier2 = emptyModifier;
            }
            composer.endDefaults();
            // An invisible tooltip ends the group here, so no layout node is emitted, but the
            // restart block still gets the resolved modifier and shape.
            if (!isVisible) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new TooltipContentLambda(isVisible, title, subtitle, modifier2, primaryButton, secondaryButton, shape2, changed, 0);
                    scope.block = restart;
                    return;
                }
                return;
            }
            ComposeModifier paddedModifier = ComposeHelpers.withPaddingHorizontalVertical(modifier2.then(SizeModifier.fill), 10.0F, 10.0F);
            MeasurePolicy measurePolicy = BoxMeasurePolicies.boxMeasurePolicy(Alignments.boxAlignment, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            ComposeModifier materializedModifier = androidx.compose.ui.b.c(composer, paddedModifier);
            Function0 constructor = androidx.compose.ui.node.d.b;
            // Emits the box layout node that hosts the tooltip card.
            composer.startReusableNode();
            // When inserting, a new node is built with the constructor; otherwise the existing
            // node is reused and only updated below.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            UiHelpers7.setNodeValue(composer, measurePolicy, androidx.compose.ui.node.d.f);
            UiHelpers7.setNodeValue(composer, localMap, androidx.compose.ui.node.d.e);
            UiHelpers7.setNodeValue(composer, hashCode, androidx.compose.ui.node.d.g);
            UiHelpers7.applyNodeUpdate(composer, androidx.compose.ui.node.d.h_2);
            UiHelpers7.setNodeValue(composer, materializedModifier, androidx.compose.ui.node.d.d);
            // The card content is a remembered composable lambda that receives the title, the
            // subtitle, then the secondary button before the primary one.
            SurfaceCards.card(ClipModifiers.clip(emptyModifier, shape2), shape2, SurfaceColors.colors(ColorResources.colorResource(R.color.primary_default, composer), composer, 24576), null, null,
                    ConversationUiUtils.rememberComposableLambda(310100872, new ComposeScreenContent(25, title, subtitle, secondaryButton, primaryButton), composer), composer, 196608, 24);
            composer.endNode(true);
        } else {
            composer.skipToGroupEnd();
            modifier2 = modifier;
            shape2 = shape;
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        // The visible and skipped paths register the restart block with a final argument of 1,
        // while the invisible path above used 0.
        restart = new TooltipContentLambda(isVisible, title, subtitle, modifier2, primaryButton, secondaryButton, shape2, changed, 1);
        scope.block = restart;
    }
}
