/*
 * Draws the schedule-condition picker as Compose UI. ScheduleMessageConditionsScreen reads the
 * view model's viewState flow and wraps its onCloseClicked and onConditionSelected methods as
 * remembered callbacks. It passes them, with the current SelectableListState, to
 * ScheduleMessageConditionsContent, which puts a close top bar and the selectable condition list
 * into a SheetScaffold. Both functions record in a dirty bit mask which arguments changed, skip
 * their body when none did, and register themselves to be called again on recomposition.
 */
package com.telmelia.feature.conversation.single.scheduledmessage.schedule.condition;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import com.telmelia.common.android.compose.FlowWithLifecycleKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.ScheduleMessageConditionsViewModel;
import unnamed.NamedValue3;
import unnamed.SelectableListState;
import unnamed.ComposerEmpty;
import unnamed.SelectableConditionList;
import unnamed.SheetScaffold;
import unnamed.SwitchingComposableLambda2;
import unnamed.ComposableLambdaFactory;

public abstract class ScheduleMessageConditionsComposablesKt {

    public static final void ScheduleMessageConditionsContent(SelectableListState selectableListState, Function0<Unit> onClose, Function1<? super NamedValue3, Unit> onConditionSelected, Composer composer, int changed) {
        composer.startRestartGroup(-788101526);
        // Each parameter has a three-bit slot: 4, 32 or 256 marks it changed, 2, 16 or 128 marks
        // it unchanged, and bit 1 is the force flag.
        int $dirty = (composer.changedInstance(selectableListState) ? 4 : 2) | changed;
        int $dirty2 = (composer.changedInstance(onClose) ? 32 : 16) | $dirty;
        int $dirty3 = $dirty2 | (composer.changedInstance(onConditionSelected) ? 256 : 128);
        // Mask 147 covers the force bit and the low bit of each slot. With no changes and
        // changed=0, $dirty3 is 2|16|128 = 146, so the body is skipped unless bit 1 forces it.
        if (composer.shouldExecute(($dirty3 & 147) != 146, $dirty3 & 1)) {
            SheetScaffold.scaffold(ComposableLambdaFactory.rememberComposableLambda(-1357253713, (Function2) (c, f) -> {
                SheetScaffold.closeTopBar(onClose, (Composer) c, 0);
                return Unit.INSTANCE;
            }, composer), ComposableLambdaFactory.rememberComposableLambda(-1751657552, (Function2) (c, f) -> {
                SelectableConditionList.column(selectableListState, onConditionSelected, (Composer) c, 0);
                return Unit.INSTANCE;
            }, composer), null, composer, 54, 4);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope means this group can be recomposed on its own; the stored lambda calls
        // this function again with the same captured arguments.
        ScopeUpdateScope u = composer.endRestartGroup();
        if (u != null) {
            u.updateScope((c, f) -> {
                // Setting bit 1 makes the re-invoked call pass the force test above and run its
                // body.
                ScheduleMessageConditionsContent(selectableListState, onClose, onConditionSelected, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    public static final void ScheduleMessageConditionsScreen(final ScheduleMessageConditionsViewModel viewModel, Composer composer, final int changed) {
        viewModel.getClass();
        composer.startRestartGroup(-728650638);
        int $dirty = (composer.changedInstance(viewModel) ? 4 : 2) | changed;
        if (composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            // getValue reads the latest state, and a new value from the flow recomposes this
            // function.
            SelectableListState selectableListState = (SelectableListState) FlowWithLifecycleKt.rememberStateWithLifecycle(viewModel.viewState, composer).getValue();
            int viewModelDirty = $dirty & 14;
            boolean invalid$iv = false;
            // A value of 4 means the caller already reported the view model as changed; otherwise
            // changedInstance compares it with the one seen last time.
            boolean z = viewModelDirty == 4 || composer.changedInstance(viewModel);
            // Remembered values are read back in call order, so the close handler and the
            // selection handler each keep their own slot. Reordering these reads would mix them
            // up.
            Object it$iv = composer.rememberedValue();
            if (z || it$iv == ComposerEmpty.EMPTY) {
                ScheduleMessageConditionsScreenKt$ScheduleMessageConditionsScreen$1$1 value$iv = new ScheduleMessageConditionsScreenKt$ScheduleMessageConditionsScreen$1$1(0, viewModel, ScheduleMessageConditionsViewModel.class, "onCloseClicked", "onCloseClicked()V", 0);
                composer.updateRememberedValue(value$iv);
                it$iv = value$iv;
            }
            Function0 handler$iv = (Function0) (KFunction) it$iv;
            // Same test as above, repeated so that the second remembered handler is also rebuilt
            // when the view-model instance changes.
            if (viewModelDirty == 4 || composer.changedInstance(viewModel)) {
                invalid$iv = true;
            }
            Object it$iv2 = composer.rememberedValue();
            if (invalid$iv || it$iv2 == ComposerEmpty.EMPTY) {
                it$iv2 = new ScheduleMessageConditionsScreenKt$ScheduleMessageConditionsScreen$2$1(1, viewModel, ScheduleMessageConditionsViewModel.class, "onConditionSelected", "onConditionSelected(Lcom/telmelia/models/communication/ScheduledMessage$TerminalCondition;)V", 0);
                composer.updateRememberedValue(it$iv2);
            }
            ScheduleMessageConditionsContent(selectableListState, handler$iv, (Function1) (KFunction) it$iv2, composer, 8);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope u = composer.endRestartGroup();
        if (u != null) {
            // The restart lambda keeps the view model and the original flags, so a later
            // recomposition re-enters this screen with them.
            u.updateScope((Function2) new SwitchingComposableLambda2(viewModel, changed, 23));
        }
    }
}
