/*
 * Answers the local network permission request; only a grant stores the "local" environment and
 * restarts the process through ProcessPhoenix, and a denial does nothing.
 */
package com.telmelia.feature.onboarding

import androidx.activity.result.ActivityResultCallback
import com.jakewharton.processphoenix.ProcessPhoenix

class PermissionResultCallback(private val fragment: OnboardingFragment) : ActivityResultCallback<Boolean> {

    override fun onActivityResult(result: Boolean) {
        if (result) {
            fragment.viewModel.onEnvironmentSelected("local")
            ProcessPhoenix.triggerRebirth(fragment.requireContext())
        }
    }
}
