/*
 * Composable body that lays out the alert list screen inside the given insets. It emits one layout
 * node with a background, size and inset modifier, then places the alert list and the welcome
 * tooltip inside that node. When the view state carries an info message, it starts a keyed
 * coroutine effect built from the snackbar host state, the message and the shown callback. Skip
 * checks use the caller's change flags plus whether the insets changed.
 */
package com.telmelia.feature.alert;

import androidx.compose.material3.i0;

import com.telmelia.feature.main.WelcomeTooltipKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import unnamed.AlertListViewState;
import unnamed.ApiPathBuilder;
import unnamed.BackgroundModifiers;
import unnamed.ColorResources;
import unnamed.CommonShapes;
import unnamed.ComposeEffects;
import unnamed.ComposeHelpers;
import unnamed.ComposeModifier;
import unnamed.ComposeNodeDefaults;
import unnamed.Composer;
import unnamed.ComposerEmpty;
import unnamed.CompositionLocalMap;
import unnamed.EmptyModifier;
import unnamed.IntrinsicMeasurePolicy;
import unnamed.LazyListStateFactory;
import unnamed.ScreenInsets;
import unnamed.SizeModifier;
import unnamed.TextSelectionUtils;
import unnamed.UiHelpers;
import unnamed.ValueAdapter;
import unnamed.WelcomeTooltipState;

public final class AlertListScreenContent implements Function3 {
    public final AlertListViewState uiState;
    public final Function1 onTabClick;
    public final Function2 onVisibleItemsUpdated;
    public final Function1 onAlertClick;
    public final Function1 onAlertLongClick;
    public final Function1 onParticipantClick;
    public final Function0 onInfoMessageShown;
    public final WelcomeTooltipState tooltipState;
    public final Function0 onNotNowClick;
    public final Function0 onCompleteAccountClick;
    /**
     * Shared with the info-message effect, which also uses it as the effect's key.
     */
    public final i0 snackbarHostState;

    /**
     * Constructor parameter order does not match field declaration order; each argument is stored
     * in the field with its role, not by position.
     */
    public AlertListScreenContent(AlertListViewState alertListViewState, Function2 function2, Function1 function1, Function1 function12, Function1 function13, Function1 function14, WelcomeTooltipState welcomeTooltipState, Function0 function0, Function0 function02, i0 i0Var, Function0 function03) {
        this.uiState = alertListViewState;
        this.onVisibleItemsUpdated = function2;
        this.onTabClick = function1;
        this.onAlertClick = function12;
        this.onAlertLongClick = function13;
        this.onParticipantClick = function14;
        this.tooltipState = welcomeTooltipState;
        this.onNotNowClick = function0;
        this.onCompleteAccountClick = function02;
        this.snackbarHostState = i0Var;
        this.onInfoMessageShown = function03;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ScreenInsets screenInsets = (ScreenInsets) obj;
        Composer composer = (Composer) obj2;
        int i = (Integer) obj3;
        screenInsets.getClass();
        // If the caller left the insets bits at zero, the composer works them out here: 4 when the
        // insets changed, 2 when they did not.
        int i2 = i & 6;
        int i3 = i2 == 0 ? i | (composer.changed(screenInsets) ? 4 : 2) : i;
        // For example, i = 16 with unchanged insets gives i3 = 18, and 18 & 19 == 18 allows a
        // skip; changed insets give i3 = 20, where 20 & 19 == 16, so the body runs.
        if (composer.shouldExecute(i3 & 1, (i3 & 19) != 18)) {
            // The list scroll state is remembered, so it survives recomposition instead of
            // resetting to the top.
            androidx.compose.foundation.lazy.b lazyListStateInternal = LazyListStateFactory.rememberLazyListState(0, 3, composer);

            // Background comes first and the insets wrap last, so the background covers the padded
            // area the insets add.
            ComposeModifier modifierForState = ComposeHelpers.withInsets(BackgroundModifiers.withBackgroundColor(EmptyModifier.INSTANCE, ColorResources.getThemeColor(com.telmelia.R.color.background_default, composer), CommonShapes.DEFAULT_SHAPE).then(SizeModifier.DEFAULT), screenInsets);

            IntrinsicMeasurePolicy measurePolicy = TextSelectionUtils.resolveHandleStyle(ValueAdapter.TOP_LEFT, false);

            // The key hash, local map and resolved modifier are read before the node starts, so
            // they describe this position in the composition.
            int compoundKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap currentLocalState = composer.currentCompositionLocalMap();
            ComposeModifier modifierWithState = androidx.compose.ui.b.c(composer, modifierForState);
            ComposeNodeDefaults.defaultNodeFactory.getClass();
            Function0 defaultLambda = androidx.compose.ui.node.d.b;
            composer.startReusableNode();

            // A node is created only while inserting new content; on recomposition the existing
            // node is reused and only its state below is updated.
            if (composer.inserting) {
                composer.createNode(defaultLambda);
            } else {
                composer.useNode();
            }

            // The measure policy, locals, key hash and modifier are written into the node through
            // their setters; the modifier goes last.
            UiHelpers.updateState(composer, measurePolicy, androidx.compose.ui.node.d.f);
            UiHelpers.updateState(composer, currentLocalState, androidx.compose.ui.node.d.e);
            UiHelpers.updateState(composer, compoundKeyHash, androidx.compose.ui.node.d.g);
            UiHelpers.recordFunctionChange(composer, androidx.compose.ui.node.d.h_2);
            UiHelpers.updateState(composer, modifierWithState, androidx.compose.ui.node.d.d);

            AlertListViewState alertListViewState = this.uiState;
            // The remembered list state goes in first so the list keeps its scroll position across
            // recompositions.
            ApiPathBuilder.alertListContent(lazyListStateInternal, alertListViewState,
                    this.onVisibleItemsUpdated,
                    this.onTabClick,
                    this.onAlertClick,
                    this.onAlertLongClick,
                    this.onParticipantClick,
                    null,
                    composer, 64
            );

            // Emitted after the list inside the same node, so the tooltip comes later in child
            // order than the list.
            WelcomeTooltipKt.WelcomeTooltipWithState(
                    this.tooltipState,
                    this.onNotNowClick,
                    this.onCompleteAccountClick, composer, 0
            );


            // Closes the node opened by startReusableNode, so the info-message effect below sits
            // outside it.
            composer.end(true);

            // The message is read from the same state object passed to the list, so the list and
            // the effect agree on one snapshot.
            String str = alertListViewState.infoMessage;
            if (str == null) {
                // The empty group keeps a distinct key for the null branch, so switching between
                // null and a message does not mix the two branches' slots.
                composer.startReplaceGroup(-1726379985);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1726379984);
                boolean f = composer.changed(str);
                Function0 function0 = this.onInfoMessageShown;
                // The effect object is rebuilt when either the message text or the callback
                // changes.
                boolean isEffectActive = f | composer.changed(function0);
                Object bundleStorePut = composer.rememberedValue();
                i0 i0Var = this.snackbarHostState;
                if (isEffectActive || bundleStorePut == ComposerEmpty.EMPTY) {
                    bundleStorePut = new AlertListComposableKt$AlertListScreen$3$2$1$1(i0Var, str, function0, null);
                    composer.updateRememberedValue(bundleStorePut);
                }
                // The effect is keyed on the snackbar host state and is restarted when that key
                // changes; the newly remembered block is what runs then.
                ComposeEffects.rememberCoroutineOneKey(composer, i0Var, (Function2) bundleStorePut);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
