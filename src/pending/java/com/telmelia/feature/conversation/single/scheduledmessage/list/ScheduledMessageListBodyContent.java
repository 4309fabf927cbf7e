package com.telmelia.feature.conversation.single.scheduledmessage.list;

import androidx.compose.runtime.EffectsKt;

import androidx.compose.foundation.layout.BoxKt;

import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.Alignments;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import unnamed.NodeUpdater;
import androidx.compose.material3.i0;

import com.telmelia.common.android.sharedui.composables.ItemListKt;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import unnamed.ArityLambda;
import androidx.compose.ui.BiasAlignment;
import unnamed.CallDiagnosticsUiKt;
import unnamed.ColorFactory2;
import unnamed.ComposeHelpers;
import unnamed.ModelUtils2;
import unnamed.PaddingValuesImpl;
import unnamed.ReadOnlyList;
import unnamed.RowAlignment;
import unnamed.ScheduledMessageListState;
import unnamed.TextSelectionUtils;
import unnamed.UiHelpers7;

public final class ScheduledMessageListBodyContent implements Function2 {
    public final ScheduledMessageListState state;
    public final Function0 onRetry;

    public ScheduledMessageListBodyContent(ScheduledMessageListState scheduledMessageListState, Function0 function0) {
        this.state = scheduledMessageListState;
        this.onRetry = function0;
    }

    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer)p0;
        int changed = (Integer)p1;
        // Bit 0 forces execution. (changed & 3) == 2 means the caller reported no change, so the
        // body may be skipped.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            BiasAlignment topLeft = Alignments.topStart;
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(topLeft, false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier.Companion emptyModifier = Modifier.Companion;
            Modifier modifier = ComposedModifierKt.materializeModifier(composer, emptyModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            // A node is created on first composition. On recomposition the existing node is reused
            // and its properties are set again below.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composer, measurePolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composer, localMap, setLocalMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composer, keyHashValue, setKeyHash);
            Function1 applyKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            NodeUpdater.reconcile(composer, applyKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composer, modifier, setModifier);

            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The snackbar host state comes from the remembered slot, so the same host shows
            // messages across recompositions.
            i0 hostState = (i0) (remembered == empty ? ModelUtils2.rememberHostState(composer) : remembered);
            Object rememberedScope = composer.rememberedValue();
            // The coroutine scope is created once and remembered. Snackbar jobs launched from it
            // are not tied to a single recomposition.
            if (rememberedScope == empty) {
                rememberedScope = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(rememberedScope);
            }
            CoroutineScope scope = (CoroutineScope) rememberedScope;

            ScheduledMessageListState state = this.state;
            ReadOnlyList items = state.items;
            PaddingValuesImpl paddingValuesImpl = ComposeHelpers.insetsOfDefaults(0.0F, 0.0F, 0.0F, 16.0F, 7);
            Object rememberedKey = composer.rememberedValue();
            // The key function is remembered once, so the list receives the same instance on every
            // recomposition.
            if (rememberedKey == empty) {
                rememberedKey = new ArityLambda(19);
                composer.updateRememberedValue(rememberedKey);
            }

            ItemListKt.ItemList(items, null, paddingValuesImpl, (Function1) rememberedKey, null, CallDiagnosticsUiKt.ItemActionLambda, composer, 200064, 18);

            // Box aligned to the bottom that hosts the snackbar
            BiasAlignment bottomCenter = Alignments.bottomCenter;
            // Aligning the inner box to bottom centre of the outer box overlays the snackbar on
            // the list instead of placing it after the list.
            Modifier alignedModifier = RowAlignment.INSTANCE.align(emptyModifier, bottomCenter);
            MeasurePolicy innerMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(topLeft, false);
            int innerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap innerLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier innerModifier = ComposedModifierKt.materializeModifier(composer, alignedModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, innerMeasurePolicy, setMeasurePolicy);
            NodeUpdater.set(composer, innerLocalMap, setLocalMap);
            NodeUpdater.set(composer, innerKeyHash, setKeyHash);
            NodeUpdater.reconcile(composer, applyKeyHash);
            NodeUpdater.set(composer, innerModifier, setModifier);

            androidx.compose.material3.c.d(hostState, null, null, composer, 6, 6);
            // Closes the snackbar box node. The message handling below still belongs to the outer
            // box.
            composer.endNode();
            String message = state.message;
            // Distinct group keys keep the two branches from sharing remembered slots. A null
            // message launches nothing.
            if (message == null) {
                composer.startReplaceGroup(-1411681066);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1411681065);
                boolean scopeChanged = composer.changedInstance(scope);
                Function0 onRetry = this.onRetry;
                // The effect block is rebuilt when the scope, the retry callback or the message
                // changes. Otherwise the remembered one is reused.
                boolean invalid = scopeChanged | composer.changed(onRetry) | composer.changed(message);
                Object rememberedEffect = composer.rememberedValue();
                if (invalid || rememberedEffect == empty) {
                    rememberedEffect = new ScheduledMessageListScreenKt$ScheduledMessageListContent$2$1$3$1$1(message, scope, onRetry, hostState, null);
                    composer.updateRememberedValue(rememberedEffect);
                }
                // The effect is keyed on the message text, so a new text triggers another run for
                // that text.
                EffectsKt.LaunchedEffect(message, (Function2) rememberedEffect, composer, 0);
                composer.endReplaceGroup();
            }
            // Closes the outer box node opened at the top of this body.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
