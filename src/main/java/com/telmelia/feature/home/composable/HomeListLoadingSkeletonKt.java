/*
 * Draws the home lists' loading placeholder as a Compose function in its compiled form. A
 * remembered flag starts false, and a LaunchedEffect keyed on Unit hands that flag to
 * homeListLoadingDelay once each time the skeleton enters the composition. Until the flag is true,
 * the function emits nothing and only registers its restart; because the flag is read during
 * composition, the scope recomposes when it changes. After that it emits a column of 25 shimmer
 * rows, each an avatar circle, a weighted column with two text bars and a trailing bar. Every node
 * it emits follows the same order: start, create or reuse, set, end.
 */
package com.telmelia.feature.home.composable;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.Alignments;
import unnamed.Arrangements;
import unnamed.ColumnPolicies;
import unnamed.LayoutInternals;
import unnamed.NodeUpdater;
import unnamed.PaddingModifiers;
import unnamed.Shimmer;
import unnamed.SizeModifiers;
import unnamed.SkeletonFractions;
import unnamed.Spacers;

/**
 * The home lists' loading skeleton (moved out of HomeComposables, under the class name its effect's
 * lambda names).
 */
public abstract class HomeListLoadingSkeletonKt {
    public static final void HomeListLoadingSkeleton(Modifier modifier0, Composer composer0, int v) {
        Alignment.Horizontal alignment0 = Alignments.start;
        composer0.startRestartGroup(-1274098826);
        // Setting bits 2 and 4 makes (v1 & 3) equal 2 unless bit 0 of v is set, so while the
        // composer may skip, the body runs only on a forced call. The restart lambdas below pass v
        // | 1, so a restart always runs the body.
        int v1 = v | 6;
        ScopeUpdateScope recomposeScopeImpl0;
        Function2 function0;
        Modifier theme1;
        if(composer0.shouldExecute((v1 & 3) != 2, v1 & 1)) {
            // Remembered values live in the composition's slots, and Composer's empty marker means
            // the first composition. The flag is therefore created false only once and keeps its
            // value across recompositions.
            Object object0 = composer0.rememberedValue();
            Object composerMarker0 = Composer.Companion.getEmpty();
            if(object0 == composerMarker0) {
                object0 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer0.updateRememberedValue(object0);
            }
            MutableState mutableState0 = (MutableState)object0;
            Unit unit0 = Unit.INSTANCE;
            Object object1 = composer0.rememberedValue();
            if(object1 == composerMarker0) {
                // The effect block is remembered too, so LaunchedEffect gets the same lambda on
                // each recomposition. With the Unit key it starts once and is cancelled when the
                // skeleton leaves the composition.
                object1 = (Function2) (scope, continuation) -> HomeListLoadingDelayKt.homeListLoadingDelay(mutableState0, (Continuation) continuation);
                composer0.updateRememberedValue(object1);
            }
            EffectsKt.LaunchedEffect(unit0, ((Function2)object1), composer0, 0);
            // Nothing is drawn until the effect marks the skeleton as visible.
            if(!(Boolean)mutableState0.getValue()) {
                recomposeScopeImpl0 = composer0.endRestartGroup();
                if(recomposeScopeImpl0 != null) {
                    // The early exit must still close the restart group and register a restart,
                    // otherwise the scope could not run again when the flag turns true.
                    function0 = (c, f) -> {
                        HomeListLoadingSkeleton(modifier0, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(v | 1));
                        return Unit.INSTANCE;
                    };
                    recomposeScopeImpl0.updateScope(function0);
                    return;
                }
                return;
            }
            Arrangement.Vertical arrangement0 = Arrangements.top;
            // Top arrangement with start alignment stacks the rows from the top edge.
            MeasurePolicy columnPolicy0 = ColumnKt.columnMeasurePolicy(arrangement0, alignment0, composer0, 0);
            int v2 = Long.hashCode(composer0.getCompositeKeyHashCode());
            CompositionLocalMap locals0 = composer0.getCurrentCompositionLocalMap();
            theme1 = Modifier.Companion;
            Modifier modifier1 = ComposedModifierKt.materializeModifier(composer0, theme1);
            ComposeUiNode.Companion.getClass();
            Function0 composeNodeFactory0 = ComposeUiNode.Companion.getConstructor();
            // For this inline layout node, a new node is created only while inserting; on
            // recomposition useNode reuses the existing one. Its measure policy, locals, key hash
            // and modifier are then applied in that order.
            composer0.startReusableNode();
            if(composer0.getInserting()) {
                composer0.createNode(composeNodeFactory0);
            }
            else {
                composer0.useNode();
            }
            NodeUpdater.set(composer0, columnPolicy0, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composer0, locals0, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composer0, v2, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(composer0, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(composer0, modifier1, ComposeUiNode.Companion.getSetModifier());
            // The replaceable group keeps the loop's slots together, and endReplaceableGroup after
            // the loop closes it.
            composer0.startReplaceableGroup(-1995233267);
            // The row count is fixed at 25. The index only changes the width of the second text
            // bar.
            for(int v3 = 0; v3 < 25; ++v3) {
                MeasurePolicy rowMeasurePolicy0 = RowKt.rowMeasurePolicy(Arrangements.start, Alignments.centerVertically, composer0, 0);
                int v4 = Long.hashCode(composer0.getCompositeKeyHashCode());
                CompositionLocalMap locals1 = composer0.getCurrentCompositionLocalMap();
                Modifier modifier2 = ComposedModifierKt.materializeModifier(composer0, theme1);
                ComposeUiNode.Companion.getClass();
                Function0 composeNodeFactory1 = ComposeUiNode.Companion.getConstructor();
                composer0.startReusableNode();
                if(composer0.getInserting()) {
                    composer0.createNode(composeNodeFactory1);
                }
                else {
                    composer0.useNode();
                }
                Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                NodeUpdater.set(composer0, rowMeasurePolicy0, setPolicy);
                Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                NodeUpdater.set(composer0, locals1, setLocals);
                Integer hash0 = v4;
                Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                NodeUpdater.set(composer0, hash0, setHash);
                Function1 applyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                NodeUpdater.reconcile(composer0, applyHash);
                Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                NodeUpdater.set(composer0, modifier2, setModifier);
                // The avatar is a 44 square in circle shape, with 16 and 12 padding around it.
                Shimmer.placeholderBox(SizeModifiers.size(PaddingModifiers.padding(theme1, 16.0f, 12.0f), 44.0f), RoundedCornerShapeKt.getCircleShape(), composer0, 0, 0);
                // Weight 1 lets the text column take whatever width the avatar and the trailing
                // bar leave in the row.
                Modifier layoutWeightModifier0 = LayoutInternals.rowWeight(Modifier.Companion, 1.0f);
                MeasurePolicy columnPolicy1 = ColumnKt.columnMeasurePolicy(arrangement0, alignment0, composer0, 0);
                int v5 = Long.hashCode(composer0.getCompositeKeyHashCode());
                CompositionLocalMap locals2 = composer0.getCurrentCompositionLocalMap();
                Modifier modifier4 = ComposedModifierKt.materializeModifier(composer0, layoutWeightModifier0);
                composer0.startReusableNode();
                if(composer0.getInserting()) {
                    // The inner column uses the same UI node constructor as the row.
                    composer0.createNode(composeNodeFactory1);
                }
                else {
                    composer0.useNode();
                }
                NodeUpdater.set(composer0, columnPolicy1, setPolicy);
                NodeUpdater.set(composer0, locals2, setLocals);
                NodeUpdater.set(composer0, v5, setHash);
                NodeUpdater.reconcile(composer0, applyHash);
                NodeUpdater.set(composer0, modifier4, setModifier);
                Shimmer.placeholderBox(SizeModifiers.size(PaddingModifiers.padding(theme1, 0.0f, 12.0f, 0.0f, 0.0f, 13), 95.0f, 18.0f), null, composer0, 6, 2);
                Spacers.spacer(composer0, SizeModifiers.size(theme1, 2.0f));
                // The second bar fills a width fraction that SkeletonFractions picks from the row
                // index, so the rows differ in length; the bar is 12 high.
                Shimmer.placeholderBox(SizeModifiers.height(SizeModifiers.fillMaxWidth(PaddingModifiers.padding(theme1, 0.0f, 0.0f, 0.0f, 12.0f, 7), SkeletonFractions.widthFraction(v3)), 12.0f), null, composer0, 0, 2);
                // This closes the inner column, so the bar below becomes the row's third child and
                // the next endNode closes the row. The end calls must mirror the start calls
                // above, or the node tree nests wrongly.
                composer0.endNode();
                // The trailing bar, 47 by 14, follows the weighted column at the row's end.
                Shimmer.placeholderBox(SizeModifiers.size(PaddingModifiers.padding(theme1, 0.0f, 14.0f, 15.0f, 0.0f, 9), 47.0f, 14.0f), null, composer0, 6, 2);
                composer0.endNode();
            }
            composer0.endReplaceableGroup();
            composer0.endNode();
        }
        else {
            // When skipped, the nodes from the last composition stay, and the restart keeps the
            // caller's modifier.
            composer0.skipToGroupEnd();
            theme1 = modifier0;
        }
        recomposeScopeImpl0 = composer0.endRestartGroup();
        if(recomposeScopeImpl0 == null) {
            return;
        }
        Modifier restartModifier = theme1;
        // When the scope is invalidated, for example by a change of the flag read above, this
        // re-runs the function with the modifier it last used.
        function0 = (c, f) -> {
            HomeListLoadingSkeleton(restartModifier, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(v | 1));
            return Unit.INSTANCE;
        };
        recomposeScopeImpl0.updateScope(function0);
    }
}
