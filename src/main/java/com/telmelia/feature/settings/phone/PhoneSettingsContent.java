/*
 * Compose content for the phone settings screen. It collects the view model's settings state bound
 * to the view lifecycle, builds one remembered click callback per action, and passes them with the
 * current state to ActionSheetContent. Most callbacks forward to a PhoneSettingsViewModel method.
 * Navigate-up calls navigateUp on the NavController found from the hosting ComposeView, and the
 * emoji callback calls showEmojiSelector on the fragment. Each callback occupies its own
 * remembered slot, and the slots are read in a fixed order on every pass.
 */
package com.telmelia.feature.settings.phone;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.ComposeView;

import androidx.compose.runtime.State;
import androidx.lifecycle.Lifecycle;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import com.telmelia.android.common.compose.FlowWithLifecycleKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import unnamed.CallSettingsState;
import unnamed.ActionSheetContent;

/**
 * Invoked by Compose with the Composer and the changed-flags int; the fragment and view are
 * captured at construction and read on every recomposition.
 */
public final class PhoneSettingsContent implements Function2 {
	public final PhoneSettingsFragment fragment;
	public final ComposeView composeView;

	public PhoneSettingsContent(PhoneSettingsFragment phoneSettingsFragment, ComposeView composeView) {
		this.fragment = phoneSettingsFragment;
		this.composeView = composeView;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer) obj;
		int intValue = ((Integer) obj2).intValue();
		// Low two bits equal to 2 mean no argument changed. For example, flags 2 give false and
		// let the composer skip, while 0 or 1 force execution.
		if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
			PhoneSettingsFragment phoneSettingsFragment = this.fragment;
			// Starts from the state flow's current value so the first frame has data, and passes
			// the view lifecycle with STARTED as the state that bounds collection.
			State settingsState = FlowWithLifecycleKt.rememberStateWithLifecycle(phoneSettingsFragment.getViewModel().getState(), phoneSettingsFragment.getViewModel().getState().getValue(),
					phoneSettingsFragment.getViewLifecycleOwner().getLifecycle(), Lifecycle.State.STARTED, composer, 0, 0);
			// Looked up from the ComposeView, so the view must already sit inside a navigation
			// host when this runs.
			NavController navController = Navigation.findNavController(this.composeView);
			boolean navChanged = composer.changedInstance(navController);
			Object navigateUp = composer.rememberedValue();
			// Sentinel the composer returns for a slot never written; it is compared by identity
			// to detect the first composition.
			Object colorFactory2 = Composer.Companion.getEmpty();
			// The callback is rebuilt only when the controller instance differs from last time or
			// the slot is empty, so recompositions keep the same lambda.
			if (navChanged || navigateUp == colorFactory2) {
				navigateUp = (Function0) () -> { navController.navigateUp(); return Unit.INSTANCE; };
				composer.updateRememberedValue(navigateUp);
			}
			Function0 onNavigateUp = (Function0) navigateUp;
			PhoneSettingsViewModel nameViewModel = phoneSettingsFragment.getViewModel();
			boolean nameChanged = composer.changedInstance(nameViewModel);
			// Slots are positional: each rememberedValue call reads the next slot, so reordering
			// these blocks or making one conditional would hand a callback to the wrong action.
			Object nameClick = composer.rememberedValue();
			if (nameChanged || nameClick == colorFactory2) {
				nameClick = (Function0) () -> { nameViewModel.nameClicked(); return Unit.INSTANCE; };
				composer.updateRememberedValue(nameClick);
			}
			Function0 onNameClick = ((Function0) nameClick);
			PhoneSettingsViewModel voicemailViewModel = phoneSettingsFragment.getViewModel();
			boolean voicemailChanged = composer.changedInstance(voicemailViewModel);
			Object voicemailClick = composer.rememberedValue();
			if (voicemailChanged || voicemailClick == colorFactory2) {
				voicemailClick = (Function0) () -> { voicemailViewModel.voicemailClicked(); return Unit.INSTANCE; };
				composer.updateRememberedValue(voicemailClick);
			}
			Function0 onVoicemailClick = ((Function0) voicemailClick);
			PhoneSettingsViewModel hoursViewModel = phoneSettingsFragment.getViewModel();
			boolean hoursChanged = composer.changedInstance(hoursViewModel);
			Object hoursClick = composer.rememberedValue();
			if (hoursChanged || hoursClick == colorFactory2) {
				hoursClick = (Function0) () -> { hoursViewModel.hoursClicked(); return Unit.INSTANCE; };
				composer.updateRememberedValue(hoursClick);
			}
			Function0 onHoursClick = ((Function0) hoursClick);
			PhoneSettingsViewModel callFlowViewModel = phoneSettingsFragment.getViewModel();
			boolean callFlowChanged = composer.changedInstance(callFlowViewModel);
			Object callFlowClick = composer.rememberedValue();
			if (callFlowChanged || callFlowClick == colorFactory2) {
				callFlowClick = (Function0) () -> { callFlowViewModel.callFlowClicked(); return Unit.INSTANCE; };
				composer.updateRememberedValue(callFlowClick);
			}
			Function0 onCallFlowClick = ((Function0) callFlowClick);
			PhoneSettingsViewModel muteViewModel = phoneSettingsFragment.getViewModel();
			boolean muteChanged = composer.changedInstance(muteViewModel);
			Object muteClick = composer.rememberedValue();
			if (muteChanged || muteClick == colorFactory2) {
				muteClick = (Function0) () -> { muteViewModel.muteClicked(); return Unit.INSTANCE; };
				composer.updateRememberedValue(muteClick);
			}
			Function0 onMuteClick = ((Function0) muteClick);
			PhoneSettingsViewModel forwardingViewModel = phoneSettingsFragment.getViewModel();
			boolean forwardingChanged = composer.changedInstance(forwardingViewModel);
			Object forwardingClick = composer.rememberedValue();
			if (forwardingChanged || forwardingClick == colorFactory2) {
				forwardingClick = (Function0) () -> { forwardingViewModel.forwardingClicked(); return Unit.INSTANCE; };
				composer.updateRememberedValue(forwardingClick);
			}
			Function0 onForwardingClick = ((Function0) forwardingClick);
			PhoneSettingsViewModel callSummaryViewModel = phoneSettingsFragment.getViewModel();
			boolean callSummaryChanged = composer.changedInstance(callSummaryViewModel);
			Object callSummaryClick = composer.rememberedValue();
			if (callSummaryChanged || callSummaryClick == colorFactory2) {
				callSummaryClick = (Function0) () -> { callSummaryViewModel.onCallSummaryClick(); return Unit.INSTANCE; };
				composer.updateRememberedValue(callSummaryClick);
			}
			Function0 onCallSummaryClick = ((Function0) callSummaryClick);
			PhoneSettingsViewModel autoRecordViewModel = phoneSettingsFragment.getViewModel();
			boolean autoRecordChanged = composer.changedInstance(autoRecordViewModel);
			Object autoRecordClick = composer.rememberedValue();
			if (autoRecordChanged || autoRecordClick == colorFactory2) {
				autoRecordClick = (Function0) () -> { autoRecordViewModel.onAutoRecordCallsClick(); return Unit.INSTANCE; };
				composer.updateRememberedValue(autoRecordClick);
			}
			Function0 onAutoRecordClick = ((Function0) autoRecordClick);
			// Keyed on the fragment rather than the view model because this callback calls the
			// fragment directly.
			boolean fragmentChanged = composer.changedInstance(phoneSettingsFragment);
			Object emojiClick = composer.rememberedValue();
			if (fragmentChanged || emojiClick == colorFactory2) {
				emojiClick = (Function0) () -> { phoneSettingsFragment.showEmojiSelector(); return Unit.INSTANCE; };
				composer.updateRememberedValue(emojiClick);
			}
			// Arguments are positional; swapping two callbacks here silently swaps which row
			// triggers which action.
			ActionSheetContent.ActionSheetContent(onNavigateUp, onNameClick, onVoicemailClick, onHoursClick, onCallFlowClick, onMuteClick, onForwardingClick, onCallSummaryClick, onAutoRecordClick, ((Function0) emojiClick), (CallSettingsState) settingsState.getValue(), null, composer, 0);
		} else {
			// Reuses the previous output when nothing changed and skipping is allowed.
			composer.skipToGroupEnd();
		}
		return Unit.INSTANCE;
	}
}
