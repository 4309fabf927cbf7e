/*
 * Builds a view model's combined state flow, chosen by variant. Variant 0 combines the name,
 * value, selected-options and tags flows of EditContactItemViewModel. Any other variant combines
 * the first-name, last-name, suggestions and options flows of EditContactPropertyViewModel. Each
 * case merges its four flows with the view model's own transform lambda.
 */
package com.telmelia.feature.contact.single.property.edit;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

import unnamed.CloseableHolder;
import unnamed.OperatorDispatchFlow;
import unnamed.ServiceContext;

public final class StateCombineLambda implements Function1 {
	public final int variant;
	/**
	 * Must be the view model that matches variant, or the cast in invoke throws
	 * ClassCastException.
	 */
	public final CloseableHolder viewModel;

	public StateCombineLambda(CloseableHolder closeableHolder, int variant) {
		this.variant = variant;
		this.viewModel = closeableHolder;
	}

	@Override
	public final Object invoke(Object obj) {
		int variant = this.variant;
		CloseableHolder closeableHolder = this.viewModel;
		switch (variant) {
			case 0:
				((ServiceContext) obj).getClass();
				EditContactItemViewModel editContactItemViewModel = (EditContactItemViewModel) closeableHolder;
				StateFlow asStateFlow = FlowKt.asStateFlow(editContactItemViewModel.nameFlow);
				// FlowKt.combine waits until each of the four flows has emitted once, then emits
				// again whenever any of them changes.
				return FlowKt.combine(new OperatorDispatchFlow(asStateFlow, 2), FlowKt.asStateFlow(editContactItemViewModel.valueFlow), FlowKt.asStateFlow(editContactItemViewModel.selectedOptionsFlow), FlowKt.asStateFlow(editContactItemViewModel.tagsFlow), new EditContactItemViewModel$state$1$2(editContactItemViewModel, null));
			default:
				((ServiceContext) obj).getClass();
				EditContactPropertyViewModel editContactPropertyViewModel = (EditContactPropertyViewModel) closeableHolder;
				StateFlow asStateFlow2 = FlowKt.asStateFlow(editContactPropertyViewModel.firstNameFlow);
				// Follows the same pattern as the item branch, but wraps the first flow with 3
				// instead of 2 and uses the property view model's transform.
				return FlowKt.combine(new OperatorDispatchFlow(asStateFlow2, 3), FlowKt.asStateFlow(editContactPropertyViewModel.lastNameFlow), FlowKt.asStateFlow(editContactPropertyViewModel.suggestionsFlow), FlowKt.asStateFlow(editContactPropertyViewModel.optionsFlow), new EditContactPropertyViewModel$state$1$2(editContactPropertyViewModel, null));
		}
	}
}
