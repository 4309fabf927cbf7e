/*
 * Scaffold body for the timezone picker. Invoked with the scaffold's content padding, it builds a
 * box that fills the size left inside that padding. The box holds a BottomSheetLazyColumn over
 * viewState.items, whose extra composable lambda is built around $onInputChanged. It also holds a
 * second box, aligned to the bottom start, that passes $snackbarHostState to c.d. When
 * viewState.error is non-null it also runs a launched effect keyed on the error text, built from
 * the error, the coroutine scope, onErrorShown and $snackbarHostState. Layout nodes are opened and
 * closed by hand, so every start has a matching end, in reverse order.
 */
package com.telmelia.feature.conversation.single.scheduledmessage.schedule.timezone;

import androidx.compose.material3.i0;
import androidx.compose.ui.node.d;

import com.telmelia.R;
import com.telmelia.common.android.sharedui.composables.SharedComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

import unnamed.CodeHelpers;
import unnamed.TextSelectionUtils;
import unnamed.EmptyModifier;
import unnamed.ComposeHelpers;
import unnamed.ContentPadding;
import unnamed.ComposeComponents2;
import unnamed.ComposerEmpty;
import unnamed.RowAlignment;
import unnamed.ComposeModifier;
import unnamed.UiHelpers2;
import unnamed.ComposeEffects;
import unnamed.BoxAlignment;
import unnamed.ComposeContentLambda7;
import unnamed.LayoutPolicy;
import unnamed.LocalValueMap;
import unnamed.ComposableLambdaFactory;
import unnamed.ValueAdapter;
import unnamed.ScheduleTimezonesViewState;
import unnamed.UiHelpers7;
import unnamed.SizeModifier;
import unnamed.ComposeUiHelpersKt;
import unnamed.ComposeNodeDefaults;
import unnamed.Composer2;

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
        invoke((ContentPadding) obj, (Composer2) obj2, ((Integer) obj3).intValue());
        return Unit.INSTANCE;
    }

    private void invoke(ContentPadding paddingValues, Composer2 composer, int $changed) {
        // Throws NullPointerException if no padding is passed in.
        paddingValues.getClass();
        int $dirty = $changed;
        // The padding slot is compared only when the caller left bits 6 empty; 4 means changed and
        // 2 means unchanged.
        if (($changed & 6) == 0) {
            $dirty |= composer.changed(paddingValues) ? 4 : 2;
        }
        // Mask 19 keeps the force bit and the padding slot; 18 means the padding is unchanged and
        // not forced, so the whole box is skipped.
        if (composer.shouldExecute($dirty & 1, ($dirty & 19) != 18)) {
            final ComposeModifier padding = ComposeHelpers.padding(SizeModifier.fillMaxSize, paddingValues);
            LayoutPolicy call = TextSelectionUtils.boxMeasurePolicy(ValueAdapter.topStart, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap localMap = composer.currentCompositionLocalMap();
            ComposeModifier modifier = androidx.compose.ui.b.c(composer, padding);
            ComposeNodeDefaults.defaultNodeFactory.getClass();
            Function0 nodeFactory = d.b;
            composer.startReusableNode();
            // On first composition a new node is created. On later passes the existing node is
            // reused and only its properties are updated below.
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // Pushes the measure policy, local values, key hash and modifier into the node just
            // opened. These must follow node creation so that they apply to that node.
            UiHelpers7.updateState(composer, call, d.f);
            UiHelpers7.updateState(composer, localMap, d.e);
            UiHelpers7.updateState(composer, Integer.valueOf(keyHash), d.g);
            UiHelpers7.recordFunctionChange(composer, d.h_2);
            UiHelpers7.updateState(composer, modifier, d.d);

            // The background uses R.color.background_default with a rectangle shape. The
            // remembered lambda is built around $onInputChanged, so input from the list reaches
            // that callback.
            SharedComposablesKt.BottomSheetLazyColumn(this.$viewState.items, UiHelpers2.withBackgroundColor(EmptyModifier.INSTANCE, ComposeUiHelpersKt.getThemeColor(R.color.background_default, composer), ComposeComponents2.rectangleShape), null, null, null, ComposableLambdaFactory.rememberComposableLambda(1650700506, new ComposeContentLambda7(1, this.$onInputChanged), composer), composer, 196608, 28);

            BoxAlignment bottomStart = ValueAdapter.bottomStart;
            // The inner box is aligned to the bottom start of the outer one. Because it is added
            // after the list, what c.d draws sits above the list in that corner.
            ComposeModifier modifier2 = RowAlignment.INSTANCE.align(EmptyModifier.INSTANCE, bottomStart);
            LayoutPolicy rememberBoxMeasurePolicy2 = TextSelectionUtils.boxMeasurePolicy(ValueAdapter.topStart, false);
            int keyHash2 = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap localMap2 = composer.currentCompositionLocalMap();
            ComposeModifier alignedModifier = androidx.compose.ui.b.c(composer, modifier2);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            UiHelpers7.updateState(composer, rememberBoxMeasurePolicy2, d.f);
            UiHelpers7.updateState(composer, localMap2, d.e);
            // Does in one call the key-hash update and the d.h_2 step that the outer box does in
            // two.
            CodeHelpers.applyCompositeKeyHash(keyHash2, composer, d.g, composer, d.h_2);
            UiHelpers7.updateState(composer, alignedModifier, d.d);

            androidx.compose.material3.c.d(this.$snackbarHostState, null, null, composer, 6, 6);
            // Closes the inner box. It must come before the error group and before the outer close
            // at the end.
            composer.end(true);

            String str = this.$viewState.error;
            // The two branches open replace groups with different keys, so switching between no
            // error and an error swaps the group instead of reusing its slots. The null branch is
            // an empty group.
            if (str == null) {
                composer.startReplaceGroup(-180579381);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-180579380);
                CoroutineScope scope = this.$coroutineScope;
                // The remembered effect body is rebuilt when the scope instance, the onErrorShown
                // callback or the error text changes.
                boolean changed2 = composer.changedInstance(scope) | composer.changed(this.$onErrorShown) | composer.changed(str);

                Object it$iv = composer.rememberedValue();
                if (changed2 || it$iv == ComposerEmpty.EMPTY) {
                    ScheduleMessageTimezonesScreenKt$ScheduleMessageTimezonesContent$1$2$1$3$1$1 value$iv = new ScheduleMessageTimezonesScreenKt$ScheduleMessageTimezonesContent$1$2$1$3$1$1(str, this.$coroutineScope, this.$onErrorShown, this.$snackbarHostState, null);
                    composer.updateRememberedValue(value$iv);
                    it$iv = value$iv;
                }
                // Keyed on the error text, so recomposing with the same message does not relaunch
                // the effect, while a different message does.
                ComposeEffects.launchedEffect(composer, str, (Function2) it$iv);
                composer.end(false);
            }
            // Closes the outer box opened before the list.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
    }
}
