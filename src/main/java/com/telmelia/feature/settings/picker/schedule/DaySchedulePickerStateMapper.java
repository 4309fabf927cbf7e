/*
 * Builds the day schedule picker's state stream. Whenever the view model's schedule, time picker
 * or not-available flow emits, the latest value from each of the three is merged into one
 * DaySchedulePickerState.
 */
package com.telmelia.feature.settings.picker.schedule;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;

import kotlinx.coroutines.flow.FlowKt;

import unnamed.DaySchedulePickerState;
import unnamed.ServiceContext;

public final class DaySchedulePickerStateMapper implements Function1<ServiceContext, Flow<DaySchedulePickerState>> {
   public final DaySchedulePickerViewModel viewModel;

   public DaySchedulePickerStateMapper(DaySchedulePickerViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final Flow<DaySchedulePickerState> invoke(ServiceContext context) {
      // getClass only makes a null context throw NullPointerException.
      context.getClass();
      DaySchedulePickerViewModel viewModel = this.viewModel;
      // The combiner takes the not-available value before the time picker value, which is the
      // reverse of the flow order.
      return FlowKt.combine(viewModel.scheduleFlow, viewModel.timePickerFlow, viewModel.notAvailableFlow, (selection, timePicker, notAvailable, continuation) ->
            DaySchedulePickerStateCombinerKt.combineDaySchedulePickerState(viewModel, selection, notAvailable, timePicker));
   }
}
