/*
 * Handles an impersonation deep link. It reads token, org_id and user_id from the link's query; if
 * any is missing or blank, it logs a warning, shows a snackbar and finishes. Otherwise it
 * subscribes to the view model's events and then starts a coroutine that sends one event. That
 * event is LaunchMain when the app already runs in the impersonation environment, or
 * RestartAppRequest after switching to it. Each event becomes an intent to MainActivity with the
 * impersonation extras: LaunchMain starts that intent, and RestartAppRequest restarts the process
 * with it through ProcessPhoenix.
 */
package com.telmelia.impersonate

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.google.android.material.snackbar.Snackbar
import com.jakewharton.processphoenix.ProcessPhoenix
import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.feature.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import unnamed.AppEnvironment
import unnamed.AppLogger
import unnamed.EnvironmentRequest
import unnamed.HandleImpersonateUserViewModel
import unnamed.ImpersonationEnvironment
import unnamed.LaunchMain
import unnamed.RestartAppRequest

@AndroidEntryPoint
class HandleImpersonateUserActivity : Hilt_HandleImpersonateUserActivity() {
    private val viewModel: HandleImpersonateUserViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intentData = intent.data
        val token =
            intentData?.getQueryParameter("token")?.takeIf { it.isNotBlank() }
        val orgId =
            intentData?.getQueryParameter("org_id")?.takeIf { it.isNotBlank() }
        val userId =
            intentData?.getQueryParameter("user_id")?.takeIf { it.isNotBlank() }
        if (token == null || orgId == null || userId == null) {
            // clearQuery drops the whole query before logging, so the token and ids never reach
            // the log; the has_* flags record which of them were present.
            AppLogger.w("Impersonation failed: missing required params") {
                set("deeplink_data", intentData?.buildUpon()?.clearQuery()?.build()?.toString() ?: "null")
                set("has_token", token != null)
                set("has_org_id", orgId != null)
                set("has_user_id", userId != null)
            }
            // A duration of 0 is Snackbar.LENGTH_LONG.
            Snackbar.make(
                window.decorView,
                "Impersonation failed: invalid link",
                0,
            ).show()
            finish()
            return
        }

        // The collector runs in lifecycleScope and is cancelled when the activity is destroyed. It
        // is attached before the coroutine below sends its event.
        viewModel.events
            .onEach { event ->
                val intent =
                    Intent(applicationContext, MainActivity::class.java)
                        .apply {
                            // CLEAR_TOP removes any activities stacked above an existing
                            // MainActivity, and NEW_TASK lets the intent start a task of its own.
                            addFlags(
                                Intent.FLAG_ACTIVITY_CLEAR_TOP or
                                    Intent.FLAG_ACTIVITY_NEW_TASK,
                            )
                            // apply the impersonation data here. we need token, org_id and user_id
                            putExtra("isImpersonation", true)
                            putExtra("idToken", token)
                            putExtra("orgId", orgId)
                            putExtra("userId", event.userId)
                        }
                when (event) {
                    is LaunchMain -> startActivity(intent)
                    is RestartAppRequest -> ProcessPhoenix.triggerRebirth(this, intent)
                }
            }.launchIn(lifecycleScope)

        // Already in the impersonation environment: open main directly; otherwise switch first and restart.
        viewModel.viewModelScope.launch {
            // Only the environment switch needs a restart; if the app is already impersonating,
            // MainActivity is opened in the running process.
            if (AppEnvironment.current is ImpersonationEnvironment) {
                viewModel.eventChannel.send(LaunchMain(token, orgId, userId))
            } else {
                // The restart request is sent only after this call returns, so the relaunched
                // process starts in the impersonation environment.
                viewModel.trustUseCase.invokeWithDefaults(EnvironmentRequest(viewModel.environments.impersonation))
                viewModel.eventChannel.send(RestartAppRequest(token, orgId, userId))
            }
        }
    }
}
