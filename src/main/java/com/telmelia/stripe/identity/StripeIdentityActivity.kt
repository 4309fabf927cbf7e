/*
 * Shows a data-bound screen and runs identity verification by reacting to one-shot actions from
 * StripeIdentityViewModel. onCreate binds the view model to the layout, builds a verification
 * sheet branded with the launcher icon, starts collecting the view model's state and actions in
 * the lifecycle scope, and only then asks for a session on first creation. A failed session shows
 * its message in a toast and closes the screen; a created session is handed to the sheet to
 * present.
 */
package com.telmelia.stripe.identity

import android.content.ContentResolver
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.telmelia.R
import unnamed.AppLogger
import dagger.hilt.android.AndroidEntryPoint
import com.stripe.android.identity.IdentityVerificationSheet
import hw.IdentityAction
import hw.VerificationResultCallback
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import com.telmelia.databinding.ActivityStripeIdentityBinding

@AndroidEntryPoint
class StripeIdentityActivity : Hilt_StripeIdentityActivity() {
    private val viewModel: StripeIdentityViewModel by viewModels()
    private lateinit var identityVerificationSheet: IdentityVerificationSheet

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityStripeIdentityBinding.inflate(layoutInflater).apply {
            // Without a lifecycle owner, observable values bound in the layout would not update
            // the views.
            lifecycleOwner = this@StripeIdentityActivity
            vm = viewModel
        }.also {
            setContentView(it.root)
        }

        // Builds an android.resource URI from the launcher icon's package, type and entry names so
        // the sheet can load the logo by URI.
        val logoUri = Uri.Builder()
            .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
            .authority(resources.getResourcePackageName(R.mipmap.ic_launcher_round))
            .appendPath(resources.getResourceTypeName(R.mipmap.ic_launcher_round))
            .appendPath(resources.getResourceEntryName(R.mipmap.ic_launcher_round))
            .build()

        val brandingConfig = IdentityVerificationSheet.Configuration(brandLogo = logoUri)

        // Must be assigned before the actions collector starts, because SessionCreated calls
        // present on this lateinit field.
        identityVerificationSheet = IdentityVerificationSheet.create(
            from = this,
            configuration = brandingConfig,
            identityVerificationCallback = VerificationResultCallback(this)
        )

        viewModel.state.onEach { state ->
        }.launchIn(lifecycleScope)

        viewModel.actionsFlow.onEach { action ->
            when (action) {
                is IdentityAction.SessionFailure -> {
                    AppLogger.error("StripeIdentity -> Creating Session Failed!")
                    Toast.makeText(
                        this,
                        action.message,
                        Toast.LENGTH_SHORT
                    ).show()
                    // Ends the screen after the toast, since there is no session to present.
                    finish()
                }

                is IdentityAction.SessionCreated -> identityVerificationSheet.present(
                    action.verificationResponse,
                    action.ephemeralKey
                )
            }
        }.launchIn(lifecycleScope)
        // Runs only after both collectors are launched. onCreate runs again after recreation while
        // the view model survives, so a session is requested only on the first creation.
        if (savedInstanceState == null) {
            viewModel.createVerificationSession()
        }
    }
}
