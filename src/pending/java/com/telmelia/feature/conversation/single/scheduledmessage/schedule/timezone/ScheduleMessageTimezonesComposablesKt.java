/*
 * Compose UI for picking a timezone when scheduling a message. ScheduleMessageTimezonesScreen
 * turns the performanceState flow of ScheduleTimezoneViewModel into a ScheduleTimezonesViewState,
 * and wraps four view-model methods (input changed, done, timezone selected, error shown) as
 * remembered callbacks. ScheduleMessageTimezonesContent keeps a remembered snackbar host object
 * and coroutine scope and hands them, with the state and callbacks, to a scaffold body built by
 * DispatchLambda3. ScheduleMessageTimezoneItem draws one timezone as a one-row select list whose
 * click handler is rebuilt only when the timezone or the callback changes.
 */
package com.telmelia.feature.conversation.single.scheduledmessage.schedule.timezone;

import androidx.compose.material3.i0;

import com.telmelia.R;
import com.telmelia.common.android.compose.FlowWithLifecycleKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KFunction;

import kotlinx.coroutines.CoroutineScope;

import unnamed.RestartScope;
import unnamed.ComposeHelpers;
import unnamed.ComposerEmpty;
import unnamed.ComposeEffects;
import unnamed.ComposableLambdaAdapter;
import unnamed.ComposableLambdaFactory;
import unnamed.CallActivityUtils;
import unnamed.SwitchingComposableLambda2;
import unnamed.ComposerMarker;
import unnamed.ScheduleTimezoneViewModel;
import unnamed.DispatchLambda3;
import unnamed.ItemClickHandler;
import unnamed.ModelUtils2;
import unnamed.Timezone;
import unnamed.SingleSelectItem;
import unnamed.ScheduleTimezonesViewState;
import unnamed.CoroutineLauncher;
import unnamed.ComposeContentWrapper2;
import unnamed.HttpMethod2;
import unnamed.ComposeUiHelpersKt;
import unnamed.Composer2;

public abstract class ScheduleMessageTimezonesComposablesKt {

    /**
     * onTimezoneSelected is an untyped Function1; the screen fills it with a handler bound to the
     * view model's onTimezoneSelected.
     */
    public static final void ScheduleMessageTimezonesContent(final ScheduleTimezonesViewState viewState, final Function1<? super String, Unit> onInputChanged, final Function0<Unit> onDoneClicked, final Function1 onTimezoneSelected, final Function0<Unit> onErrorShown, Composer2 composer, final int changed) {
        composer.startRestartGroup(1882277961);
        // viewState is compared with changed and the callbacks with changedInstance. Each result
        // lands in its own three-bit slot: 4/2, 32/16, 256/128, 2048/1024 and 16384/8192.
        int $dirty = changed | (composer.changed(viewState) ? 4 : 2);
        int $dirty2 = $dirty | (composer.changedInstance(onInputChanged) ? 32 : 16);
        int $dirty3 = $dirty2 | (composer.changedInstance(onDoneClicked) ? 256 : 128);
        int $dirty4 = $dirty3 | (composer.changedInstance(onTimezoneSelected) ? 2048 : 1024);
        int $dirty5 = $dirty4 | (composer.changedInstance(onErrorShown) ? 16384 : 8192);
        // Mask 9363 is the force bit plus the low bit of all five slots. A result of 9362
        // (2+16+128+1024+8192) means every argument is unchanged, so the body is skipped unless
        // bit 1 forces it.
        if (composer.shouldExecute($dirty5 & 1, ($dirty5 & 9363) != 9362)) {
            Object it$iv = composer.rememberedValue();
            ComposerMarker empty$iv = ComposerEmpty.EMPTY;
            if (it$iv == empty$iv) {
                it$iv = ModelUtils2.newComposeItem(composer);
            }
            i0 snackbarHostState = (i0) it$iv;
            Object it$iv2 = composer.rememberedValue();
            // The scope is remembered without keys, so every recomposition reuses the same
            // instance; it is only handed on to the body.
            if (it$iv2 == empty$iv) {
                it$iv2 = ComposeEffects.rememberCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(it$iv2);
            }
            CoroutineScope coroutineScope = (CoroutineScope) it$iv2;
            // The body receives the state, the callbacks, the snackbar host object and the scope
            // through DispatchLambda3; none of them is read here directly.
            ComposeHelpers.scaffold(CallActivityUtils.activityMenuSlot, ComposableLambdaFactory.rememberComposableLambda(452675983, new DispatchLambda3(viewState, onInputChanged, onDoneClicked, onTimezoneSelected, snackbarHostState, coroutineScope, onErrorShown), composer), null, composer, 54, 4);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope u = composer.endRestartGroup();
        if (u != null) {
            // The restart block holds all five arguments and the original flags, so recomposition
            // re-calls this function with the same inputs.
            u.block = new ComposeContentWrapper2(viewState, onInputChanged, onDoneClicked, onTimezoneSelected, onErrorShown, changed, 24);
        }
    }

    public static final void ScheduleMessageTimezonesScreen(final ScheduleTimezoneViewModel viewModel, Composer2 composer, final int changed) {
        viewModel.getClass();
        composer.startRestartGroup(-1341660000);
        final int $dirty = (composer.changedInstance(viewModel) ? 4 : 2) | changed;
        // Only the view-model slot is checked here: mask 3 keeps the force bit and the slot's low
        // bit, and 2 means unchanged and not forced.
        if (composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            ScheduleTimezonesViewState viewState = (ScheduleTimezonesViewState) FlowWithLifecycleKt.rememberStateWithLifecycle(viewModel.performanceState, composer).getValue();
            // All four handlers use this same test. A value of 4 or a changed instance rebuilds a
            // handler, so each stays bound to the current view model.
            int viewModelDirty = $dirty & 14;
            boolean $changed$iv = viewModelDirty == 4 || composer.changedInstance(viewModel);
            // Remembered slots are read in call order, and the four handlers occupy four
            // consecutive slots. Inserting another remember between them would shift which handler
            // each read gets back.
            Object it$iv = composer.rememberedValue();
            ComposerMarker empty$iv = ComposerEmpty.EMPTY;
            if ($changed$iv || it$iv == empty$iv) {
                ScheduleMessageTimezonesScreenKt$ScheduleMessageTimezonesScreen$1$1 value$iv = new ScheduleMessageTimezonesScreenKt$ScheduleMessageTimezonesScreen$1$1(1, viewModel, ScheduleTimezoneViewModel.class, "onInputChanged", "onInputChanged(Ljava/lang/String;)V", 0);
                composer.updateRememberedValue(value$iv);
                it$iv = value$iv;
            }
            Function1 abstractFunction1 = (Function1) (KFunction) it$iv;
            boolean z = viewModelDirty == 4 || composer.changedInstance(viewModel);
            Object it$iv2 = composer.rememberedValue();
            if (z || it$iv2 == empty$iv) {
                ScheduleMessageTimezonesScreenKt$ScheduleMessageTimezonesScreen$2$1 value$iv2 = new ScheduleMessageTimezonesScreenKt$ScheduleMessageTimezonesScreen$2$1(0, viewModel, ScheduleTimezoneViewModel.class, "onDoneClicked", "onDoneClicked()V", 0);
                composer.updateRememberedValue(value$iv2);
                it$iv2 = value$iv2;
            }
            Function0 abstractFunction0 = (Function0) (KFunction) it$iv2;
            boolean z2 = viewModelDirty == 4 || composer.changedInstance(viewModel);
            Object it$iv3 = composer.rememberedValue();
            if (z2 || it$iv3 == empty$iv) {
                ScheduleMessageTimezonesScreenKt$ScheduleMessageTimezonesScreen$3$1 value$iv3 = new ScheduleMessageTimezonesScreenKt$ScheduleMessageTimezonesScreen$3$1(1, viewModel, ScheduleTimezoneViewModel.class, "onTimezoneSelected", "onTimezoneSelected(Lcom/telmelia/feature/conversation/single/scheduledmessage/schedule/timezone/ScheduleMessageTimezonesViewState$Item$Timezone;)V", 0);
                composer.updateRememberedValue(value$iv3);
                it$iv3 = value$iv3;
            }
            Function1 abstractFunction12 = (Function1) (KFunction) it$iv3;
            boolean z3 = viewModelDirty == 4 || composer.changedInstance(viewModel);
            Object it$iv4 = composer.rememberedValue();
            if (z3 || it$iv4 == empty$iv) {
                it$iv4 = new ScheduleMessageTimezonesScreenKt$ScheduleMessageTimezonesScreen$4$1(0, viewModel, ScheduleTimezoneViewModel.class, "onErrorShown", "onErrorShown()V", 0);
                composer.updateRememberedValue(it$iv4);
            }
            Function0 abstractFunction02 = (Function0) (KFunction) it$iv4;
            ScheduleTimezonesViewState state = ScheduleTimezonesViewState.EMPTY;
            // Passing 0 sets no force bit, so the content compares all five arguments itself.
            ScheduleMessageTimezonesContent(viewState, abstractFunction1, abstractFunction0, abstractFunction12, abstractFunction02, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope u = composer.endRestartGroup();
        if (u != null) {
            u.block = new SwitchingComposableLambda2(viewModel, changed, 27);
        }
    }

    public static final void ScheduleMessageTimezoneItem(final Timezone timezone, final Function1<? super Timezone, Unit> onClick, Composer2 composer, final int changed) {
        int $dirty;
        composer.startRestartGroup(-660866993);
        // Mask 6 covers the timezone slot. When the caller left that slot empty, the timezone is
        // compared here, using changedInstance instead of changed if bit 8 is set.
        if ((changed & 6) == 0) {
            $dirty = changed | (((changed & 8) == 0 ? composer.changed(timezone) : composer.changedInstance(timezone)) ? 4 : 2);
        } else {
            $dirty = changed;
        }
        // Likewise, the onClick slot (mask 48) is compared only if the caller did not fill it.
        if ((changed & 48) == 0) {
            $dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        // Mask 19 keeps the force bit and both slot low bits; 18 (2+16) means both arguments are
        // unchanged, so the row is skipped.
        if (composer.shouldExecute($dirty & 1, ($dirty & 19) != 18)) {
            // A value of 32 under mask 112 means onClick's slot says changed; the next line tests
            // the timezone slot for 4 in the same way.
            int onClickChanged = ($dirty & 112) == 32 ? 1 : 0;
            boolean z = ($dirty & 14) == 4 || (($dirty & 8) != 0 && composer.changedInstance(timezone));
            Object it$iv = composer.rememberedValue();
            ComposerMarker empty$iv = ComposerEmpty.EMPTY;
            // The click handler is rebuilt when either input changed or nothing is remembered yet,
            // so the row's handler follows the current callback and timezone.
            if (onClickChanged != 0 || z || it$iv == empty$iv) {
                it$iv = new ItemClickHandler(14, onClick, timezone);
                composer.updateRememberedValue(it$iv);
            }
            Function0 onItemClick = (Function0) it$iv;
            String title = timezone.title;
            String subtitle = timezone.subtitle;
            // The color is looked up from R.color.primary_default each time the body runs, so a
            // theme change is picked up on recomposition.
            long color = ComposeUiHelpersKt.getThemeColor(R.color.primary_default, composer);
            boolean isSelected = timezone.isSelected;
            // Each row is its own single-select list holding one SingleSelectItem built from
            // title, subtitle, color and isSelected. The selected mark therefore comes from
            // timezone.isSelected, not from the list.
            HttpMethod2.singleSelectList(CoroutineLauncher.toReadOnlyList((Iterable) CollectionsKt.listOf(new SingleSelectItem(onItemClick, null, title, subtitle, color, isSelected, false, 14.0F))), null, composer, 8);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope u = composer.endRestartGroup();
        if (u != null) {
            // The restart block keeps timezone, onClick and the original flags for re-invocation.
            u.block = new ComposableLambdaAdapter(timezone, onClick, changed, 17);
        }
    }
}
