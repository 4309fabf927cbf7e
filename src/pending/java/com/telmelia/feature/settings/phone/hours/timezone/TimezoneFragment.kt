/*
 * Shows a list of timezones: the view binding is inflated and kept, the navigation arguments go to
 * the view model, and two view model flows are collected while the view lives. One flow pops the
 * back stack on a dismiss event, and the other sends each new item list, with the adapter and
 * recycler view, to submit.
 */
package com.telmelia.feature.settings.phone.hours.timezone

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import adapter.TimezoneAdapter
import com.google.gson.internal.submit
import com.telmelia.R
import com.telmelia.android.common.collectFlow
import com.telmelia.common.android.fragment.runWithView
import databinding.FragmentTimezoneBinding
import kotlinx.coroutines.flow.onEach
import timezone.BaseFragment
import timezone.TimezoneArgs
import timezone.TimezoneEvent

class TimezoneFragment : BaseFragment(R.layout.fragment_timezone, 0) {

    private var binding: FragmentTimezoneBinding? = null
    private val viewModel: TimezoneViewModel by viewModels()

    private val navArgs: TimezoneArgs by navArgs()
    private val adapter = TimezoneAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = FragmentTimezoneBinding.inflate(
        inflater, container, false).run {
        binding = this
        // Lets the layout's binding expressions observe lifecycle-aware values from the view model
        // set on the next line.
        lifecycleOwner = this@TimezoneFragment
        viewModel = this@TimezoneFragment.viewModel

        this@TimezoneFragment.viewModel.bind(navArgs)

        binding?.recyclerView?.adapter = adapter

        // Leave the screen once the view model asks to dismiss it
        viewLifecycleOwner.collectFlow(this@TimezoneFragment.viewModel.state.onEach { state ->
            if (state == TimezoneEvent.Dismiss) findNavController().popBackStack()
        })

        viewLifecycleOwner.collectFlow(this@TimezoneFragment.viewModel.items.onEach { items ->
            runWithView {
                binding?.recyclerView?.let { submit(adapter, it, null, items.items) }
            }
        })

        root
    }

    /**
     * The adapter is detached and the binding dropped before super, so neither keeps the destroyed
     * view alive until the next onCreateView.
     */
    override fun onDestroyView() {
        binding?.recyclerView?.adapter = null
        binding = null
        super.onDestroyView()
    }
}
