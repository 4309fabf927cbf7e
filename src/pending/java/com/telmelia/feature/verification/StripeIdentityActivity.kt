/*
 * Runs a Stripe Identity verification from a Hilt-injected activity. It builds a brand
 * configuration that uses the app's round launcher icon as logo and passes it, with the activity
 * and a controller, to f. It then collects the view model's events and only afterwards asks the
 * view model to create a verification session. An error event shows a toast and closes the
 * activity. A start event launches the verification sheet with the session id, the ephemeral key
 * secret and the logo.
 */
package com.telmelia.feature.verification

import android.content.ContentResolver
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.telmelia.R
import com.stripe.android.identity.IdentityVerificationSheetContract
import com.stripe.android.identity.f
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import unnamed.ActivityStripeIdentityBinding
import unnamed.AppLogger
import unnamed.BaseActivity
import unnamed.BrandConfiguration
import unnamed.IdentityVerificationController
import unnamed.ShowErrorMessage
import unnamed.StartVerificationParams
import unnamed.StripeIdentityViewModel

@AndroidEntryPoint
class StripeIdentityActivity : BaseActivity(3) {

	private val viewModel: StripeIdentityViewModel by viewModels()

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// The binding receives the view model so that layout data binding can read it.
		val binding = ActivityStripeIdentityBinding.inflate(layoutInflater).apply {
			viewModel = this@StripeIdentityActivity.viewModel
		}
		setContentView(binding.root)

		val brandLogoPath = Uri.Builder()
			.scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
			.authority(resources.getResourcePackageName(R.mipmap.ic_launcher_round))
			.appendPath(resources.getResourceTypeName(R.mipmap.ic_launcher_round))
			.appendPath(resources.getResourceEntryName(R.mipmap.ic_launcher_round))
			.build()
		val configuration = BrandConfiguration(brandLogoPath)

		val identityController = IdentityVerificationController(this, 0)
		val identityVerification = f(
			this,
			configuration,
			identityController
		)

		viewModel.state.onEach {

		}.launchIn(lifecycleScope)

		// Collection runs in lifecycleScope, so it stops when the activity is destroyed.
		viewModel.eventFlow.onEach {
			when (it) {
				is ShowErrorMessage -> {
					// The session could not be created, so the activity shows the message briefly
					// and then finishes, because there is nothing to verify.
					AppLogger.logDebug("StripeIdentity -> Creating Session Failed!")
					Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
					finish()
				}
				is StartVerificationParams -> identityVerification.a.a(
					IdentityVerificationSheetContract.Args(
						it.verificationSessionId,
						it.ephemeralKeySecret,
						identityVerification.b.brandLogo,
						null,
						null,
						identityVerification.c,
						System.currentTimeMillis()
					)
				)
			}
		}.launchIn(lifecycleScope)

		// This call comes after both collectors are launched, so events produced in response to it
		// have a collector already running.
		viewModel.createVerificationSession()
	}

	companion object {
		const val DEFAULT_REQUEST_CODE = 0
	}
}
