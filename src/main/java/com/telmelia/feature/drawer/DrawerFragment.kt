/*
 * Hosts the navigation drawer as a Compose view inside a Hilt-injected fragment and turns
 * view-model events and drawer actions into screen changes. Events from viewModel.events are
 * collected from onViewCreated on the view lifecycle. Loading events toggle a dialog through a
 * lazily built ActionHandler, and a defaults-restored event sends true on ChannelHolder.channel.
 * The internal navigate methods are exposed for DrawerContent, which receives this fragment, and
 * lead to nav-graph actions, a deep link or a child dialog.
 */
package com.telmelia.feature.drawer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import com.telmelia.R
import com.telmelia.common.android.collectOnStart
import com.telmelia.common.android.fragment.setDialogVisible
import com.telmelia.feature.dnd.DoNotDisturbFragment
import com.telmelia.navigation.deeplink.AppDeepLinks
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach
import unnamed.ChannelHolder
import unnamed.DefaultsRestored
import unnamed.FragmentLazy
import unnamed.ShowLoading
import androidx.navigation.fragment.findNavController
import unnamed.navigateTo
import unnamed.safeNavigate
import unnamed.setComposeContent

@AndroidEntryPoint
internal class DrawerFragment : Hilt_DrawerFragment() {
    val viewModel: DrawerViewModel by viewModels()

    @Inject
    lateinit var appDeepLinks: AppDeepLinks

    /**
     * Built lazily so requireContext() runs only on first use, once the fragment is attached.
     */
    private val actionHandler by FragmentLazy(this) {
        ActionHandler(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // Disposes the composition when the fragment's view is destroyed, even if the fragment
        // itself stays alive on the back stack.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setComposeContent {
            DrawerContent(this@DrawerFragment).invoke(currentComposer, 0)
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Reading the property here creates the handler while attached, and the event lambda
        // reuses this one instance.
        val loadingHandler = actionHandler
        // Bound to viewLifecycleOwner, not the fragment, so collection is scoped to this view.
        viewModel.events
            .onEach { event ->
                when (event) {
                    is ShowLoading -> setDialogVisible(loadingHandler, event.isLoading)
                    DefaultsRestored -> ChannelHolder.channel.send(true)
                }
            }.collectOnStart(viewLifecycleOwner)
    }

    internal fun navigateToStatusSelectionScreen() = navigateToSetStatus()

    internal fun navigateToDoNotDisturbScreen() = showDoNotDisturb()

    internal fun navigateToTasksScreen() = navigateToTasks()

    internal fun navigateToSettingsScreen() = navigateToSettings()

    internal fun navigateToInboxesSettingsScreen() = openPhoneSettingsSelection()

    private fun navigateToSetStatus() {
        navigateTo(R.id.action_main_to_setStatus, findNavController())
    }

    private fun showDoNotDisturb() {
        // The child fragment manager makes this fragment the dialog's owner.
        DoNotDisturbFragment().show(childFragmentManager, "DoNotDisturbFragment")
    }

    private fun navigateToTasks() {
        navigateTo(R.id.action_main_to_tasks, findNavController())
    }

    private fun navigateToSettings() {
        navigateTo(R.id.action_main_to_settings, findNavController())
    }

    private fun openPhoneSettingsSelection() {
        // Uses a deep link from the injected AppDeepLinks instead of a nav-graph action id.
        findNavController().safeNavigate(appDeepLinks.openPhoneSettingsSelection(), null)
    }
}
