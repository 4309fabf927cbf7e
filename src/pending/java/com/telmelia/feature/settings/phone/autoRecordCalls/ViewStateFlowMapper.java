/*
 * Maps a ServiceContext to the view-state flow of ToggleAutoRecordCallsViewModel. It observes the
 * phone number whose id the view model holds and transforms each emission with the view model's
 * viewState mapper.
 */
package com.telmelia.feature.settings.phone.autoRecordCalls;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.FlowKt;

import unnamed.ValueBox;
import unnamed.PhoneNumberId;
import unnamed.ToggleAutoRecordCallsViewModel;
import unnamed.ObservePhoneNumberUseCase;
import unnamed.ServiceContext;

public final class ViewStateFlowMapper implements Function1 {
	public final ObservePhoneNumberUseCase repository;
	public final ToggleAutoRecordCallsViewModel state;

	public ViewStateFlowMapper(ObservePhoneNumberUseCase observePhoneNumberUseCase, ToggleAutoRecordCallsViewModel toggleAutoRecordCallsViewModel) {
		this.repository = observePhoneNumberUseCase;
		this.state = toggleAutoRecordCallsViewModel;
	}

	@Override
	public final Object invoke(Object obj) {
		((ServiceContext) obj).getClass();
		ToggleAutoRecordCallsViewModel toggleAutoRecordCallsViewModel = this.state;
		// mapLatest cancels an unfinished transform when a newer phone number value arrives, so
		// only the latest emission reaches the view state.
		return FlowKt.mapLatest(this.repository.observe(new ValueBox(new PhoneNumberId(toggleAutoRecordCallsViewModel.phoneNumberId)), null), new ToggleAutoRecordCallsViewModel$viewState$1$1(toggleAutoRecordCallsViewModel, null));
	}
}
