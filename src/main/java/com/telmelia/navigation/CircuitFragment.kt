/*
 * Hosts a Circuit Compose UI inside a Fragment. onCreateView builds a ComposeView, registers a
 * back handler, and passes the root screen, the navigator and three callbacks to
 * CircuitFragmentContent. Subclasses supply the Circuit instance, the root screen and pushScreen.
 * Both back presses and pops first try the NavController and fall through to the activity when
 * there is nothing to pop.
 */
package com.telmelia.navigation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.activity.addCallback
import com.slack.circuit.runtime.screen.PopResult
import com.slack.circuit.foundation.Circuit
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController

/**
 * Base Fragment that shows its root screen in a ComposeView. Subclasses provide the root screen
 * and handle navigation to other screens.
 */
abstract class CircuitFragment : Fragment() {
    /**
     * This runs for pops coming from the Compose content; the result argument is ignored here, so
     * a subclass that needs it must override this.
     */
    open fun handleBackPress(screen: PopResult?) {
        if (!findNavController().popBackStack()) requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    abstract val navigator: Circuit

    abstract val rootScreen: LegacyScreen

    abstract fun pushScreen(screen: LegacyScreen): Boolean

    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // Because the callback is tied to viewLifecycleOwner, it is removed when the view is
        // destroyed and added again each time the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // With nothing to pop here, the press goes on to the activity's other handlers.
            if (!findNavController().popBackStack()) {
                // Disabling this callback before dispatching again stops the dispatcher from
                // calling it straight back. Re-enabling it afterwards lets later presses reach it.
                isEnabled = false
                requireActivity().onBackPressedDispatcher.onBackPressed()
                isEnabled = true
            }
        }
        // The composition is disposed with the view tree's lifecycle, so it follows the fragment's
        // view rather than the fragment itself.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            CircuitFragmentContent(
                rootScreen,
                navigator,
                onGoTo = this@CircuitFragment::pushScreen,
                onStartActivity = this@CircuitFragment::startActivity,
                onPop = this@CircuitFragment::handleBackPress,
            )
        }
    }
}
