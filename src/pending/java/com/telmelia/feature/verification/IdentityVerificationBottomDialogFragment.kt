package com.telmelia.feature.verification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import unnamed.IdentityVerificationViewModel

@AndroidEntryPoint
class IdentityVerificationBottomDialogFragment : Hilt_IdentityVerificationBottomDialogFragment() {
	
	/**
	 * Scoped to this fragment, so the view model outlives configuration changes but is cleared
	 * once the dialog is removed.
	 */
	private val viewModel: IdentityVerificationViewModel by viewModels()
	
	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		// The UI is built in code as a ComposeView rather than inflated from a layout.
		return ComposeView(requireContext()).apply {
			setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
			setContent {
				IdentityVerificationBottomSheetContent(
					viewModel = viewModel,
					onDismiss = this@IdentityVerificationBottomDialogFragment::l
				)
			}
		}
	}
	
}
