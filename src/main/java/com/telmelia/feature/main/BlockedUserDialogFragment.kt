/*
 * A Hilt-injected dialog fragment that draws its text with Compose. It becomes non-cancelable in
 * onCreate, and once its view exists it starts the view model's timer in a coroutine tied to that
 * view.
 */
package com.telmelia.feature.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.telmelia.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The blocked user dialog (deep link quo://blocked, opened when the main state says the user is
 * blocked): it tells the user so and cannot be dismissed; meanwhile the view model logs out.
 */
@AndroidEntryPoint
class BlockedUserDialogFragment : Hilt_BlockedUserDialogFragment() {
    /**
     * viewModels() creates the view model lazily on first access and scopes it to this fragment,
     * so it outlives configuration changes.
     */
    private val viewModel: BlockedUserViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before the dialog is shown, so back presses and outside taps never
        // close it.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment's view lifecycle is destroyed, not
            // merely when the view is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                Column(modifier = Modifier.padding(24.dp)) {
                    Text(stringResource(R.string.blocked_alert_title), style = MaterialTheme.typography.titleMedium)
                    Text(stringResource(R.string.blocked_alert), modifier = Modifier.padding(top = 8.dp))
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view's lifecycle scope cancels this coroutine when the view is destroyed, and a
        // recreated view launches it again.
        viewLifecycleOwner.lifecycleScope.launch { viewModel.startTimer() }
    }
}
