/*
 * Shows the identity verification sheet as Compose content inside a Hilt-injected fragment. The
 * view reads the state of a view model scoped to this fragment and passes it, with four click
 * callbacks, to IdentityVerificationDialog. Each callback is an IdentityBottomSheetClickAction
 * bound to this fragment and told apart only by its number.
 */
package com.telmelia.feature.verification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.compose.runtime.remember
import dagger.hilt.android.AndroidEntryPoint
import unnamed.IdentityBottomSheetClickAction
import unnamed.IdentityVerificationViewModel

@AndroidEntryPoint
class IdentityVerificationBottomDialogFragment : Hilt_IdentityVerificationBottomDialogFragment() {
	
	/**
	 * viewModels() ties this view model to the fragment, so it outlives configuration changes and
	 * is cleared only when the fragment itself is destroyed.
	 */
	private val viewModel: IdentityVerificationViewModel by viewModels()
	
	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		return ComposeView(requireContext()).apply {
			// The composition is disposed when the fragment's view lifecycle ends, not when the
			// window detaches, so it does not outlive the fragment's view.
			setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
			setContent {
				// The four actions of the sheet (IdentityBottomSheetClickAction's kinds 0 to 3).
				val fragment = this@IdentityVerificationBottomDialogFragment
				// remember keyed on the fragment hands the dialog the same callback objects on
				// every recomposition.
				IdentityVerificationDialog(
					state = viewModel.state,
					onVerifyClick = remember(fragment) { IdentityBottomSheetClickAction(fragment, 0) },
					onContactSupportClick = remember(fragment) { IdentityBottomSheetClickAction(fragment, 1) },
					onLearnMoreClick = remember(fragment) { IdentityBottomSheetClickAction(fragment, 2) },
					onCancelSubscriptionClick = remember(fragment) { IdentityBottomSheetClickAction(fragment, 3) },
				)
			}
		}
	}
	
}
