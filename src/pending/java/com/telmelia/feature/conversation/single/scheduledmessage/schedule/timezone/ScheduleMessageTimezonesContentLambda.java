package com.telmelia.feature.conversation.single.scheduledmessage.schedule.timezone;

import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.BackgroundModifiers;

import unnamed.ColorResources;
import androidx.compose.runtime.EffectsKt;

import androidx.compose.foundation.layout.BoxKt;

import unnamed.Alignments;

import unnamed.PaddingModifiers;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import unnamed.NodeUpdater;
import androidx.compose.material3.i0;

import com.telmelia.R;
import com.telmelia.common.android.sharedui.composables.SharedComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

import unnamed.TextSelectionUtils;
import unnamed.ComposeHelpers;
import unnamed.ContentPadding;
import unnamed.ComposeComponents2;
import unnamed.RowAlignment;
import unnamed.BoxAlignment;
import unnamed.ComposeContentLambda7;
import unnamed.LocalValueMap;
import unnamed.ComposableLambdaFactory;
import unnamed.ValueAdapter;
import unnamed.ScheduleTimezonesViewState;
import unnamed.UiHelpers7;
import unnamed.SizeModifiers;
import unnamed.ComposeUiHelpersKt;

/**
 * Scaffold body for the timezone sheet: a full-size box that holds the timezone list, a snackbar
 * host pinned to the bottom start, and an effect that shows the current error.
 */
public final class ScheduleMessageTimezonesContentLambda implements Function3 {
    public final CoroutineScope $coroutineScope;
    public final Function0 $onErrorShown;
    public final Function1 $onInputChanged;
    public final i0 $snackbarHostState;
    public final ScheduleTimezonesViewState $viewState;

    public ScheduleMessageTimezonesContentLambda(ScheduleTimezonesViewState viewState, Function1 onInputChanged, i0 snackbarHostState, CoroutineScope coroutineScope, Function0 onErrorShown) {
        $viewState = viewState;
        $onInputChanged = onInputChanged;
        $snackbarHostState = snackbarHostState;
        $coroutineScope = coroutineScope;
        $onErrorShown = onErrorShown;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((ContentPadding) obj, (Composer) obj2, ((Integer) obj3).intValue());
        return Unit.INSTANCE;
    }

    private void invoke(ContentPadding paddingValues, Composer composer, int $changed) {
        paddingValues.getClass();
        int $dirty = $changed;
        // If bits 6 are clear, the caller did not report whether paddingValues changed, so it is
        // compared here.
        if (($changed & 6) == 0) {
            $dirty |= composer.changed(paddingValues) ? 4 : 2;
        }
        // The body is skipped only when ($dirty & 19) equals 18, meaning the padding is reported
        // unchanged and bit 1 is clear.
        if (composer.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
            final Modifier padding = PaddingModifiers.padding(SizeModifiers.FILL_MAX_SIZE, paddingValues);
            MeasurePolicy call = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.topStart, false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            LocalValueMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(composer, padding);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Reuses the existing node on recomposition and creates one only while inserting. The
            // updates that follow set the measure policy, locals, key hash and modifier on it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, call, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composer, Integer.valueOf(keyHash), ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(composer, modifier, ComposeUiNode.Companion.getSetModifier());

            // Padding sits on the outer box, so both the list and the snackbar stay inside the
            // scaffold insets.
            SharedComposablesKt.BottomSheetLazyColumn(this.$viewState.items, BackgroundModifiers.background(Modifier.Companion, ColorResources.colorResource(R.color.background_default, composer), ComposeComponents2.rectangleShape), null, null, null, ComposableLambdaKt.rememberComposableLambda(1650700506, true, new ComposeContentLambda7(1, this.$onInputChanged), composer, 0), composer, 196608, 28);

            BoxAlignment bottomStart = ValueAdapter.bottomStart;
            Modifier modifier2 = RowAlignment.INSTANCE.align(Modifier.Companion, bottomStart);
            MeasurePolicy rememberBoxMeasurePolicy2 = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.topStart, false);
            int keyHash2 = Long.hashCode(composer.getCompositeKeyHashCode());
            LocalValueMap localMap2 = composer.getCurrentCompositionLocalMap();
            Modifier alignedModifier = ComposedModifierKt.materializeModifier(composer, modifier2);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, rememberBoxMeasurePolicy2, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composer, localMap2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composer, keyHash2, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(composer, alignedModifier, ComposeUiNode.Companion.getSetModifier());

            // Closes the inner box, whose only child is the snackbar host.
            androidx.compose.material3.c.d(this.$snackbarHostState, null, null, composer, 6, 6);
            composer.endNode();

            String str = this.$viewState.error;
            // The two branches use distinct group keys. Switching between no error and an error
            // therefore replaces the group instead of misreading the slots.
            if (str == null) {
                composer.startReplaceGroup(-180579381);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-180579380);
                CoroutineScope scope = this.$coroutineScope;
                // The effect body is rebuilt when the scope, the callback or the message changes.
                // The effect restarts only when the message string changes, so an unchanged error
                // is not relaunched on recomposition.
                boolean changed2 = composer.changedInstance(scope) | composer.changed(this.$onErrorShown) | composer.changed(str);

                Object it$iv = composer.rememberedValue();
                if (changed2 || it$iv == Composer.Companion.getEmpty()) {
                    ScheduleMessageTimezonesScreenKt$ScheduleMessageTimezonesContent$1$2$1$3$1$1 value$iv = new ScheduleMessageTimezonesScreenKt$ScheduleMessageTimezonesContent$1$2$1$3$1$1(str, this.$coroutineScope, this.$onErrorShown, this.$snackbarHostState, null);
                    composer.updateRememberedValue(value$iv);
                    it$iv = value$iv;
                }
                EffectsKt.LaunchedEffect(str, (Function2) it$iv, composer, 0);
                composer.endReplaceGroup();
            }
            // Closes the outer box.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
    }
}
