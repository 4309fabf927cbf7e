package com.telmelia.feature.onboarding

import android.os.Build
import android.os.Bundle
import com.telmelia.models.parcelable.StringParcelable
import com.jakewharton.processphoenix.ProcessPhoenix

class EnvironmentSelectionCallback(private val fragment: OnboardingFragment) : (Bundle) -> Unit {

    override fun invoke(bundle: Bundle) {
        val environmentTitle = bundle.getParcelable<StringParcelable>("payload")?.value
        // A missing payload or null value is ignored.
        if (environmentTitle != null) {
            // The local environment needs the local network permission on newer platform versions
            if (environmentTitle == "local" && Build.VERSION.SDK_INT >= 37) {
                // Selection and restart are deferred to PermissionResultCallback, which applies
                // them only if granted.
                fragment.permissionLauncher.launch("android.permission.ACCESS_LOCAL_NETWORK")
            } else {
                fragment.viewModel.onEnvironmentSelected(environmentTitle)
                ProcessPhoenix.triggerRebirth(fragment.requireContext())
            }
        }
    }
}
