/*
 * Renders the business-hours editing screen as a Compose content lambda owned by a fragment. On
 * each call it collects the view model's UI state while the fragment's view lifecycle is at least
 * STARTED. It builds five callbacks that forward user actions to the view model and passes state
 * and callbacks to the screen composable. Each callback is cached in the composition and rebuilt
 * only when the view model instance differs or no value is stored yet, so recompositions reuse the
 * same lambda objects.
 */
package com.telmelia.feature.settings.phone.hours;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.Lifecycle;
import com.telmelia.android.common.compose.FlowWithLifecycleKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.datetime.DayOfWeek;
import unnamed.DaySchedule;
import unnamed.EditBusinessHoursScreenParts;
import unnamed.EditBusinessHoursState;

/**
 * Called by Compose with two arguments, the Composer and an int of change flags. It keeps only the
 * fragment and reads the view model and lifecycle from it on every call.
 */
public final class EditBusinessHoursContent implements Function2 {
    public final EditBusinessHoursFragment fragment;

    public EditBusinessHoursContent(EditBusinessHoursFragment editBusinessHoursFragment) {
        this.fragment = editBusinessHoursFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // A low two-bit value of 2 is passed to the skip check as "inputs unchanged", which allows
        // skipping; any other value forces the body to run. Bit 0 is passed along as well.
        int intValue = (Integer) obj2;
        // Runs the content unless the composer may skip it
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // The flow's current value seeds the state so the first frame has data. Later
            // emissions arrive only while the view lifecycle is at least STARTED, and reading
            // getValue here makes recomposition follow them.
            EditBusinessHoursState editBusinessHoursState = (EditBusinessHoursState) FlowWithLifecycleKt.rememberStateWithLifecycle(this.fragment.getViewModel().getUiState(), this.fragment.getViewModel().getUiState().getValue(),
                    this.fragment.getViewLifecycleOwner().getLifecycle(), Lifecycle.State.STARTED, composer, 0, 0).getValue();
            EditBusinessHoursViewModel viewModel = this.fragment.getViewModel();
            // Records this view model in the slot table; it reports true when the instance differs
            // from the previous composition.
            boolean changed = composer.changed(viewModel);
            Object rememberedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The empty marker means nothing is stored yet, as on the first composition. A changed
            // view model means the cached lambda would call an old instance, so either case
            // rebuilds it.
            if (changed || rememberedValue == empty) {
                rememberedValue = (Function0) () -> { viewModel.onBackClicked(); return Unit.INSTANCE; };
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 function0 = (Function0) rememberedValue;
            EditBusinessHoursViewModel viewModel2 = this.fragment.getViewModel();
            boolean changed2 = composer.changed(viewModel2);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed2 || rememberedValue2 == empty) {
                // Receives the enabled toggle as a Boolean and hands it straight to the view
                // model.
                rememberedValue2 = (Function1<Boolean, Unit>) enabled -> { viewModel2.onEnabledChanged(enabled); return Unit.INSTANCE; };
                composer.updateRememberedValue(rememberedValue2);
            }
            Function1 function1 = (Function1) rememberedValue2;
            EditBusinessHoursViewModel viewModel3 = this.fragment.getViewModel();
            boolean changed3 = composer.changed(viewModel3);
            Object rememberedValue3 = composer.rememberedValue();
            if (changed3 || rememberedValue3 == empty) {
                rememberedValue3 = (Function0) () -> { viewModel3.onSendVoiceMailRequest(); return Unit.INSTANCE; };
                composer.updateRememberedValue(rememberedValue3);
            }
            Function0 function02 = (Function0) rememberedValue3;
            EditBusinessHoursViewModel viewModel4 = this.fragment.getViewModel();
            boolean changed4 = composer.changed(viewModel4);
            Object rememberedValue4 = composer.rememberedValue();
            if (changed4 || rememberedValue4 == empty) {
                rememberedValue4 = (Function0) () -> { viewModel4.changeTimezoneLabel(); return Unit.INSTANCE; };
                composer.updateRememberedValue(rememberedValue4);
            }
            Function0 function03 = (Function0) rememberedValue4;
            EditBusinessHoursViewModel viewModel5 = this.fragment.getViewModel();
            boolean changed5 = composer.changed(viewModel5);
            Object rememberedValue5 = composer.rememberedValue();
            if (changed5 || rememberedValue5 == empty) {
                // Receives the day and its new schedule together, so one callback serves every day
                // row.
                rememberedValue5 = (Function2<DayOfWeek, DaySchedule, Unit>) (day, schedule) -> { viewModel5.changeDayOfWeekSchedule(day, schedule); return Unit.INSTANCE; };
                composer.updateRememberedValue(rememberedValue5);
            }
            // Passes the state, then the callbacks in the order back, enabled, voicemail request,
            // timezone label, day schedule. After them come null and the flag value 8.
            EditBusinessHoursScreenParts.INSTANCE.screen(editBusinessHoursState, function0, function1, function02, function03, (Function2) rememberedValue5, null, composer, 8);
            return Unit.INSTANCE;
        }
        // Nothing is re-emitted, so the UI from the last run stays in place.
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
