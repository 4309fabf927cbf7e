/*
 * Shows the billing settings layout, where the toolbar's navigation button pops the navigation
 * back stack; the view model is created per fragment through viewModels().
 */
package com.telmelia.feature.settings.billing

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import base.BaseFragment
import com.telmelia.R
import com.telmelia.databinding.FragmentBillingSettingsBinding
import viewbinding.viewBinding

class BillingSettingsFragment : BaseFragment(R.layout.fragment_billing_settings) {

    private val viewModel: BillingSettingsViewModel by viewModels()

    private val binding by viewBinding(FragmentBillingSettingsBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The listener is set in onViewCreated because the binding needs the inflated view.
        binding.billingSettingsToolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
    }
}
