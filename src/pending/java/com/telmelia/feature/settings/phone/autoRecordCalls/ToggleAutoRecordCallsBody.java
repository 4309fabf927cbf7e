/*
 * Body of the auto-record bottom sheet. It reads the dialog's view model through its lazy holder,
 * collects the view model's state, and renders AutoRecordCallsSheet. The toggle callback is bound
 * to the view model's onToggleClick, and the dismiss callback is bound to the dialog's
 * dismissAllowingStateLoss. Both callbacks are remembered in composer slots and rebuilt only when
 * their target instance changes.
 */
package com.telmelia.feature.settings.phone.autoRecordCalls;

import com.telmelia.common.android.compose.StateCollectors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

import unnamed.ComposerEmpty;
import unnamed.ComposeHelpers5;
import unnamed.Composer;
import unnamed.ContentScopeImpl;
import unnamed.ToggleAutoRecordCallsState;
import unnamed.ToggleAutoRecordCallsViewModel;
import unnamed.ViewModelLazy;
import unnamed.ColorFactory2;

public final class ToggleAutoRecordCallsBody implements Function3 {
	public final ToggleAutoRecordCallsDialog dialog;

	public ToggleAutoRecordCallsBody(ToggleAutoRecordCallsDialog toggleAutoRecordCallsDialog) {
		this.dialog = toggleAutoRecordCallsDialog;
	}

	@Override
	public final Object invoke(Object obj, Object obj2, Object obj3) {
		ToggleAutoRecordCallsDialog toggleAutoRecordCallsDialog = this.dialog;
		ViewModelLazy viewModelLazy = toggleAutoRecordCallsDialog.viewModelLazy;
		ContentScopeImpl contentScopeImpl = (ContentScopeImpl) obj;
		Composer composer = (Composer) obj2;
		int intValue = ((Integer) obj3).intValue();
		contentScopeImpl.getClass();
		// With bits 1 and 2 unset, the caller did not report whether the scope changed. The
		// composer is asked, and 4 (changed) or 2 (same) is recorded; for example, 0 becomes 2 for
		// an unchanged scope.
		if ((intValue & 6) == 0) {
			intValue |= composer.changed(contentScopeImpl) ? 4 : 2;
		}
		// Masking with 19 keeps the scope bits and bit 16; a result of 18 means the scope is
		// unchanged, so flags 18 allow a skip while 20 forces execution.
		if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
			ToggleAutoRecordCallsState state = (ToggleAutoRecordCallsState) StateCollectors.collectAsState(((ToggleAutoRecordCallsViewModel) viewModelLazy.getValue()).state, composer).getValue();
			ToggleAutoRecordCallsViewModel viewModel = (ToggleAutoRecordCallsViewModel) viewModelLazy.getValue();
			boolean viewModelChanged = composer.changedInstance(viewModel);
			Object toggleClick = composer.rememberedValue();
			// Identity sentinel for a slot that has never been written.
			ColorFactory2 colorFactory2 = ComposerEmpty.EMPTY;
			if (viewModelChanged || toggleClick == colorFactory2) {
				toggleClick = new ToggleAutoRecordCallsDialog$onCreateView$1$1$2$1$1(0, viewModel, ToggleAutoRecordCallsViewModel.class, "onToggleClick", "onToggleClick()V", 0);
				composer.updateRememberedValue(toggleClick);
			}
			Function0 onToggleClick = (Function0) ((KFunction) toggleClick);
			boolean dialogChanged = composer.changedInstance(toggleAutoRecordCallsDialog);
			Object dismissClick = composer.rememberedValue();
			if (dialogChanged || dismissClick == colorFactory2) {
				dismissClick = new ToggleAutoRecordCallsDialog$onCreateView$1$1$2$2$1(0, toggleAutoRecordCallsDialog, ToggleAutoRecordCallsDialog.class, "dismissAllowingStateLoss", "dismissAllowingStateLoss()V", 0);
				composer.updateRememberedValue(dismissClick);
			}
			Function0 onDismiss = (Function0) ((KFunction) dismissClick);
			ToggleAutoRecordCallsState defaultState = ToggleAutoRecordCallsState.EMPTY;
			// Forwards only the scope's change bits (mask 14), so the sheet can decide to skip
			// based on them.
			ComposeHelpers5.AutoRecordCallsSheet(contentScopeImpl, state, onToggleClick, onDismiss, null, composer, intValue & 14);
		} else {
			composer.skipToGroupEnd();
		}
		return Unit.INSTANCE;
	}
}
