/*
 * Body of the scheduled-message scaffold. It lays out a top-left aligned box holding the message
 * list, and inside it a second box aligned to the bottom center that holds the host state's area.
 * When state.message is present, it shows the message through a launched effect. Each box starts a
 * reusable node and creates it on first insertion or reuses it. It then sets measure policy,
 * composition locals, key hash and modifier, in that order, before its children compose.
 * Remembered values depend on being read in the same order on every composition.
 */
package com.telmelia.feature.conversation.single.scheduledmessage.list;

import androidx.compose.material3.i0;

import com.telmelia.common.android.sharedui.composables.ItemListKt;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import unnamed.ArityLambda;
import unnamed.BiasAlignment;
import unnamed.CallDiagnosticsUiKt;
import unnamed.CodeHelpers;
import unnamed.ColorFactory2;
import unnamed.ComposeEffects;
import unnamed.ComposeHelpers;
import unnamed.ComposeModifier;
import unnamed.ComposeNodeDefaults;
import unnamed.Composer;
import unnamed.ComposerEmpty;
import unnamed.CompositionLocalMap;
import unnamed.EmptyModifier;
import unnamed.IntrinsicMeasurePolicy;
import unnamed.ModelUtils2;
import unnamed.PaddingValuesImpl;
import unnamed.ReadOnlyList;
import unnamed.RowAlignment;
import unnamed.ScheduledMessageListState;
import unnamed.TextSelectionUtils;
import unnamed.UiHelpers7;
import unnamed.ValueAdapter;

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
        // The lowest bit of changed and the (changed & 3) != 2 test decide whether the body runs;
        // changed = 2 means the caller reported no change, and the group is skipped.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            BiasAlignment topLeft = ValueAdapter.TOP_LEFT;
            IntrinsicMeasurePolicy measurePolicy = TextSelectionUtils.boxMeasurePolicy(topLeft, false);
            // The 64-bit compound key hash is folded to an int before it is set on the node.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            ComposeModifier modifier = androidx.compose.ui.b.c(composer, emptyModifier);
            ComposeNodeDefaults.defaultNodeFactory.getClass();
            Function0 nodeFactory = androidx.compose.ui.node.d.b;
            composer.startReusableNode();
            // inserting is true only on the first composition at this spot, so the node is created
            // once and later passes reuse it and just update its properties.
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = androidx.compose.ui.node.d.f;
            // Each set call writes one property to the current node; measure policy, locals, key
            // hash and modifier follow the same order here and in the inner box.
            UiHelpers7.set(composer, measurePolicy, setMeasurePolicy);
            Function2 setLocalMap = androidx.compose.ui.node.d.e;
            UiHelpers7.set(composer, localMap, setLocalMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = androidx.compose.ui.node.d.g;
            UiHelpers7.set(composer, keyHashValue, setKeyHash);
            Function1 applyKeyHash = androidx.compose.ui.node.d.h_2;
            UiHelpers7.reconcile(composer, applyKeyHash);
            Function2 setModifier = androidx.compose.ui.node.d.d;
            UiHelpers7.set(composer, modifier, setModifier);

            Object remembered = composer.rememberedValue();
            ColorFactory2 empty = ComposerEmpty.EMPTY;
            // The host state comes from the slot table; only on the first composition, when the
            // slot holds the empty marker, is it produced by rememberHostState.
            i0 hostState = (i0) (remembered == empty ? ModelUtils2.rememberHostState(composer) : remembered);
            Object rememberedScope = composer.rememberedValue();
            if (rememberedScope == empty) {
                // The scope is created once and stored, so later recompositions and the message
                // effect below launch from the same scope.
                rememberedScope = ComposeEffects.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(rememberedScope);
            }
            CoroutineScope scope = (CoroutineScope) rememberedScope;

            ScheduledMessageListState state = this.state;
            ReadOnlyList items = state.items;
            // Only the bottom value, 16, is given; the other three edges are 0.
            PaddingValuesImpl paddingValuesImpl = ComposeHelpers.insetsOfDefaults(0.0F, 0.0F, 0.0F, 16.0F, 7);
            Object rememberedKey = composer.rememberedValue();
            if (rememberedKey == empty) {
                // Built once and stored, so ItemList gets the same function instance on every
                // recomposition.
                rememberedKey = new ArityLambda(19);
                composer.updateRememberedValue(rememberedKey);
            }

            ItemListKt.ItemList(items, null, paddingValuesImpl, (Function1) rememberedKey, null, CallDiagnosticsUiKt.ItemActionLambda, composer, 200064, 18);

            // Box aligned to the bottom that hosts the snackbar
            BiasAlignment bottomCenter = ValueAdapter.BOTTOM_CENTER;
            // The inner box keeps the parent's empty modifier but is aligned to the bottom center
            // of the outer box.
            ComposeModifier alignedModifier = RowAlignment.INSTANCE.align(emptyModifier, bottomCenter);
            IntrinsicMeasurePolicy innerMeasurePolicy = TextSelectionUtils.boxMeasurePolicy(topLeft, false);
            int innerKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap innerLocalMap = composer.currentCompositionLocalMap();
            ComposeModifier innerModifier = androidx.compose.ui.b.c(composer, alignedModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            UiHelpers7.set(composer, innerMeasurePolicy, setMeasurePolicy);
            UiHelpers7.set(composer, innerLocalMap, setLocalMap);
            // Same node setup as the outer box, except that the key hash is set and applied
            // through one helper call instead of set plus reconcile.
            CodeHelpers.setCompositeKeyHash(innerKeyHash, composer, setKeyHash, composer, applyKeyHash);
            UiHelpers7.set(composer, innerModifier, setModifier);

            androidx.compose.material3.c.d(hostState, null, null, composer, 6, 6);
            // Closes the inner box node, so the message handling below belongs to the outer box,
            // not the inner one.
            composer.end(true);
            String message = state.message;
            if (message == null) {
                // The two branches use different group keys, -1411681066 with no message and
                // -1411681065 with one. This lets the composer tell them apart when a message
                // appears or goes away.
                composer.startReplaceGroup(-1411681066);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1411681065);
                boolean scopeChanged = composer.changedInstance(scope);
                Function0 onRetry = this.onRetry;
                // The effect body is rebuilt when the scope, onRetry or the message text changes;
                // if all three are unchanged, the stored instance is reused.
                boolean invalid = scopeChanged | composer.changed(onRetry) | composer.changed(message);
                Object rememberedEffect = composer.rememberedValue();
                if (invalid || rememberedEffect == empty) {
                    // The body captures the message, the scope, onRetry and the host state, so it
                    // works with the current values of all four.
                    rememberedEffect = new ScheduledMessageListScreenKt$ScheduledMessageListContent$2$1$3$1$1(message, scope, onRetry, hostState, null);
                    composer.updateRememberedValue(rememberedEffect);
                }
                // message is passed as the effect's key together with the remembered body.
                ComposeEffects.launchedEffect(composer, message, (Function2) rememberedEffect);
                composer.end(false);
            }
            // Closes the outer box opened at the start of the body.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
