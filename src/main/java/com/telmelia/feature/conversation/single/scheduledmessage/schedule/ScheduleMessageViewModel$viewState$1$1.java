package com.telmelia.feature.conversation.single.scheduledmessage.schedule;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function6;

import unnamed.DateTimePickerVisibility;
import unnamed.SelectedData;
import unnamed.StorageData;

/**
 * The schedule sheet's combine step: the latest send-at options, error message, picker flags,
 * selections and stored message, turned into one view state by {@link ViewStateCombiner}.
 */
public final class ScheduleMessageViewModel$viewState$1$1 implements Function6<Object, Object, Object, Object, Object, Continuation<Object>, Object> {
    public final ScheduleMessageViewModel viewModel;

    public ScheduleMessageViewModel$viewState$1$1(ScheduleMessageViewModel viewModel, Continuation<?> continuation) {
        this.viewModel = viewModel;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object sendAtOptions, Object errorMessage, Object visibility, Object selectedData,
            Object storageData, Continuation<Object> continuation) {
        return new ViewStateCombiner(this.viewModel).invoke((List) sendAtOptions, (String) errorMessage,
                (DateTimePickerVisibility) visibility, (SelectedData) selectedData, (StorageData) storageData);
    }
}
