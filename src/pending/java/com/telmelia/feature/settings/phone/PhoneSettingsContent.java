package com.telmelia.feature.settings.phone;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.ComposeView;

import com.telmelia.common.android.compose.StateCollectors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.CallSettingsState;
import unnamed.ActionSheetContent;
import unnamed.ColorFactory2;
import unnamed.NavController;
import unnamed.UiUtilsKt;
import unnamed.ValueProvider8;

/**
 * Compose content for the phone settings screen. It collects the view model state and passes one
 * stable callback per row to ActionSheetContent.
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
		// The second argument is false only when the low two bits are exactly 2, for example 2 or
		// 6. Then the composer may skip the whole body.
		if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
			PhoneSettingsFragment phoneSettingsFragment = this.fragment;
			ValueProvider8 settingsState = StateCollectors.collectAsState(phoneSettingsFragment.getViewModel().state, composer);
			NavController navController = UiUtilsKt.findNavController(this.composeView);
			boolean navChanged = composer.changedInstance(navController);
			// Remembered slots are read back in call order. Adding, removing or conditionally
			// skipping one block shifts every later slot onto the wrong callback.
			Object navigateUp = composer.rememberedValue();
			Object colorFactory2 = Composer.Companion.getEmpty();
			// The callback is rebuilt only when the NavController instance changes or nothing has
			// been stored yet. Otherwise the same object is reused, so ActionSheetContent sees no
			// change.
			if (navChanged || navigateUp == colorFactory2) {
				navigateUp = new PhoneSettingsFragment$onCreateView$1$1$1$1(0, navController, NavController.class, "navigateUp", "navigateUp()Z", 8);
				composer.updateRememberedValue(navigateUp);
			}
			Function0 onNavigateUp = (Function0) navigateUp;
			// Each callback is keyed on the instance getViewModel returns at this point, so a new
			// view model replaces the stored callback.
			PhoneSettingsViewModel nameViewModel = phoneSettingsFragment.getViewModel();
			boolean nameChanged = composer.changedInstance(nameViewModel);
			Object nameClick = composer.rememberedValue();
			if (nameChanged || nameClick == colorFactory2) {
				nameClick = new PhoneSettingsFragment$onCreateView$1$1$2$1(0, nameViewModel, PhoneSettingsViewModel.class, "nameClicked", "nameClicked()V", 0);
				composer.updateRememberedValue(nameClick);
			}
			Function0 onNameClick = (Function0) ((KFunction) nameClick);
			PhoneSettingsViewModel voicemailViewModel = phoneSettingsFragment.getViewModel();
			boolean voicemailChanged = composer.changedInstance(voicemailViewModel);
			Object voicemailClick = composer.rememberedValue();
			if (voicemailChanged || voicemailClick == colorFactory2) {
				voicemailClick = new PhoneSettingsFragment$onCreateView$1$1$3$1(0, voicemailViewModel, PhoneSettingsViewModel.class, "voicemailClicked", "voicemailClicked()V", 0);
				composer.updateRememberedValue(voicemailClick);
			}
			Function0 onVoicemailClick = (Function0) ((KFunction) voicemailClick);
			PhoneSettingsViewModel hoursViewModel = phoneSettingsFragment.getViewModel();
			boolean hoursChanged = composer.changedInstance(hoursViewModel);
			Object hoursClick = composer.rememberedValue();
			if (hoursChanged || hoursClick == colorFactory2) {
				hoursClick = new PhoneSettingsFragment$onCreateView$1$1$4$1(0, hoursViewModel, PhoneSettingsViewModel.class, "hoursClicked", "hoursClicked()V", 0);
				composer.updateRememberedValue(hoursClick);
			}
			Function0 onHoursClick = (Function0) ((KFunction) hoursClick);
			PhoneSettingsViewModel callFlowViewModel = phoneSettingsFragment.getViewModel();
			boolean callFlowChanged = composer.changedInstance(callFlowViewModel);
			Object callFlowClick = composer.rememberedValue();
			if (callFlowChanged || callFlowClick == colorFactory2) {
				callFlowClick = new PhoneSettingsFragment$onCreateView$1$1$5$1(0, callFlowViewModel, PhoneSettingsViewModel.class, "callFlowClicked", "callFlowClicked()V", 0);
				composer.updateRememberedValue(callFlowClick);
			}
			Function0 onCallFlowClick = (Function0) ((KFunction) callFlowClick);
			PhoneSettingsViewModel muteViewModel = phoneSettingsFragment.getViewModel();
			boolean muteChanged = composer.changedInstance(muteViewModel);
			Object muteClick = composer.rememberedValue();
			if (muteChanged || muteClick == colorFactory2) {
				muteClick = new PhoneSettingsFragment$onCreateView$1$1$6$1(0, muteViewModel, PhoneSettingsViewModel.class, "muteClicked", "muteClicked()V", 0);
				composer.updateRememberedValue(muteClick);
			}
			Function0 onMuteClick = (Function0) ((KFunction) muteClick);
			PhoneSettingsViewModel forwardingViewModel = phoneSettingsFragment.getViewModel();
			boolean forwardingChanged = composer.changedInstance(forwardingViewModel);
			Object forwardingClick = composer.rememberedValue();
			if (forwardingChanged || forwardingClick == colorFactory2) {
				forwardingClick = new PhoneSettingsFragment$onCreateView$1$1$7$1(0, forwardingViewModel, PhoneSettingsViewModel.class, "forwardingClicked", "forwardingClicked()V", 0);
				composer.updateRememberedValue(forwardingClick);
			}
			Function0 onForwardingClick = (Function0) ((KFunction) forwardingClick);
			PhoneSettingsViewModel callSummaryViewModel = phoneSettingsFragment.getViewModel();
			boolean callSummaryChanged = composer.changedInstance(callSummaryViewModel);
			Object callSummaryClick = composer.rememberedValue();
			if (callSummaryChanged || callSummaryClick == colorFactory2) {
				callSummaryClick = new PhoneSettingsFragment$onCreateView$1$1$8$1(0, callSummaryViewModel, PhoneSettingsViewModel.class, "onCallSummaryClick", "onCallSummaryClick()V", 0);
				composer.updateRememberedValue(callSummaryClick);
			}
			Function0 onCallSummaryClick = (Function0) ((KFunction) callSummaryClick);
			PhoneSettingsViewModel autoRecordViewModel = phoneSettingsFragment.getViewModel();
			boolean autoRecordChanged = composer.changedInstance(autoRecordViewModel);
			Object autoRecordClick = composer.rememberedValue();
			if (autoRecordChanged || autoRecordClick == colorFactory2) {
				autoRecordClick = new PhoneSettingsFragment$onCreateView$1$1$9$1(0, autoRecordViewModel, PhoneSettingsViewModel.class, "onAutoRecordCallsClick", "onAutoRecordCallsClick()V", 0);
				composer.updateRememberedValue(autoRecordClick);
			}
			Function0 onAutoRecordClick = (Function0) ((KFunction) autoRecordClick);
			// Keyed on the fragment, not the view model, because showEmojiSelector is a fragment
			// method.
			boolean fragmentChanged = composer.changedInstance(phoneSettingsFragment);
			Object emojiClick = composer.rememberedValue();
			if (fragmentChanged || emojiClick == colorFactory2) {
				emojiClick = new PhoneSettingsFragment$onCreateView$1$1$10$1(0, phoneSettingsFragment, PhoneSettingsFragment.class, "showEmojiSelector", "showEmojiSelector()V", 0);
				composer.updateRememberedValue(emojiClick);
			}
			// Every callback is a Function0, so swapping two arguments still compiles but wires a
			// row to the wrong action. Reading the state value here makes state changes recompose
			// this call.
			ActionSheetContent.ActionSheetContent(onNavigateUp, onNameClick, onVoicemailClick, onHoursClick, onCallFlowClick, onMuteClick, onForwardingClick, onCallSummaryClick, onAutoRecordClick, (Function0) ((KFunction) emojiClick), (CallSettingsState) settingsState.getValue(), null, composer, 0);
		} else {
			// Nothing changed, so the content from the previous composition is kept.
			composer.skipToGroupEnd();
		}
		return Unit.INSTANCE;
	}
}
