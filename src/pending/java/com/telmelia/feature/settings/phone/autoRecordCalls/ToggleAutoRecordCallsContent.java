/*
 * Top-level composable for the auto-record dialog. It shows a ModalBottomSheet whose dismiss
 * request calls the dialog's dismissIfDismissible and whose content is a ToggleAutoRecordCallsBody
 * for the same dialog.
 */
package com.telmelia.feature.settings.phone.autoRecordCalls;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.ComposableLambdas;
import unnamed.ComposerEmpty;
import unnamed.Composer;
import unnamed.PlaceholderProperties;

public final class ToggleAutoRecordCallsContent implements Function2 {
	public final ToggleAutoRecordCallsDialog dialog;

	public ToggleAutoRecordCallsContent(ToggleAutoRecordCallsDialog toggleAutoRecordCallsDialog) {
		this.dialog = toggleAutoRecordCallsDialog;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer) obj;
		int intValue = ((Integer) obj2).intValue();
		if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
			ToggleAutoRecordCallsDialog toggleAutoRecordCallsDialog = this.dialog;
			// The dismiss callback is rebuilt only when the dialog instance changes or the slot is
			// still empty, so recompositions pass the same function to the sheet.
			boolean dialogChanged = composer.changedInstance(toggleAutoRecordCallsDialog);
			Object dismissClick = composer.rememberedValue();
			if (dialogChanged || dismissClick == ComposerEmpty.EMPTY) {
				dismissClick = new ToggleAutoRecordCallsDialog$onCreateView$1$1$1$1(0, toggleAutoRecordCallsDialog, ToggleAutoRecordCallsDialog.class, "dismissIfDismissible", "dismissIfDismissible()V", 0);
				composer.updateRememberedValue(dismissClick);
			}
			// Dismissal from outside the sheet goes through dismissIfDismissible, while the body's
			// own dismiss action uses dismissAllowingStateLoss.
			PlaceholderProperties.ModalBottomSheet((Function0) ((KFunction) dismissClick), null, 0L, null, null, false, null, ComposableLambdas.rememberComposableLambda(-1163820000, new ToggleAutoRecordCallsBody(toggleAutoRecordCallsDialog), composer), composer, 12582912, 126);
		} else {
			composer.skipToGroupEnd();
		}
		return Unit.INSTANCE;
	}
}
