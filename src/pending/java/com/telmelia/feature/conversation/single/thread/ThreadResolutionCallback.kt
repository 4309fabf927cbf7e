package com.telmelia.feature.conversation.single.thread

import android.os.Bundle
import android.os.Parcelable

/**
 * Result callback for thread resolution actions.
 * Switches between marking a thread resolved (mode 0) vs. unresolved.
 */
class ThreadResolutionCallback(
    private val fragment: ActivityThreadFragment,
    private val mode: Int
) : (Any?) -> Unit {

    override fun invoke(param: Any?) {
        // A non-Bundle argument throws ClassCastException here, before the view model is reached.
        val bundle = param as Bundle
        bundle.getParcelable<Parcelable>("payload")
        val viewModel = fragment.getThreadViewModel()
        when (mode) {
            0 -> viewModel.markThreadResolved()
            else -> viewModel.markThreadUnresolved()
        }
    }
}
