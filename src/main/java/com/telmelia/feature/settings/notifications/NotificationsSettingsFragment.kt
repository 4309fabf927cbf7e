/*
 * Hosts the notifications settings screen: it renders Compose content in a ComposeView and handles
 * one-shot actions from NotificationsSettingsViewModel by navigating or showing a snackbar. The
 * actions flow is collected against the view's lifecycle rather than the fragment's. The fragment
 * can also open the system's per-app notification settings page, and it shows a toast when that
 * page cannot be started.
 */
package com.telmelia.feature.settings.notifications

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import com.telmelia.R
import com.telmelia.common.android.collectOnStart
import com.telmelia.common.android.fragment.showSnackbar
import com.telmelia.common.android.fragment.showToastResource
import com.telmelia.logging.logger.LogLevel
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.onEach
import unnamed.AppLogger
import unnamed.EditWorkSchedule
import unnamed.NavigateUp
import unnamed.ShowError

@AndroidEntryPoint
class NotificationsSettingsFragment : Hilt_NotificationsSettingsFragment() {

    /**
     * Scoped to this fragment by viewModels, so the same instance, with its action channel,
     * survives configuration changes and view recreation.
     */
    val viewModel by viewModels<NotificationsSettingsViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // Disposes the composition when the view tree's lifecycle is destroyed, so it does not
        // outlive the view while the fragment itself stays on the back stack.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            NotificationsSettingsContent(this@NotificationsSettingsFragment).invoke(currentComposer, 0)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection is handed viewLifecycleOwner, tying it to the view so that findNavController
        // and requireView are used with a view present; actions sent in the meantime wait in the
        // view model's channel buffer.
        viewModel.actions.onEach { action ->
            when (action) {
                is NavigateUp -> {
                    findNavController().navigateUp()
                }
                is EditWorkSchedule -> {
                    findNavController()
                        .navigate(R.id.toEditWorkScheduleFragment)
                }
                is ShowError -> {
                    requireView().showSnackbar(action.message)
                }
            }
        }.collectOnStart(viewLifecycleOwner)
    }

    fun openNotificationSettings() {
        val context = requireContext()
        // Any failure to start the activity becomes Result.failure, which is logged and leads to a
        // toast below; only a plain CancellationException escapes this method.
        val result = try {
            val intent = Intent("android.settings.APP_NOTIFICATION_SETTINGS")
            intent.putExtra("android.provider.extra.APP_PACKAGE", context.packageName)
            // The settings page starts in a new task and is kept out of history and recents, so
            // leaving it does not leave it behind on a back stack.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                Intent.FLAG_ACTIVITY_NO_HISTORY or
                Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
            context.startActivity(intent)
            Result.success(Unit)
        } catch (e: TimeoutCancellationException) {
            AppLogger.logCancellation(e)
            Result.failure(e)
        } catch (e: CancellationException) {
            AppLogger.logCancellation(e)
            throw e
        } catch (e: Throwable) {
            AppLogger.log(throwable = e, level = LogLevel.ERROR)
            Result.failure(e)
        }
        result.onFailure {
            AppLogger.error("Failed to open notification settings", it)
        }
        // A failure is logged once in its catch block and again by onFailure, and the user always
        // sees the toast.
        if (result.isFailure) {
            showToastResource(R.string.error_unable_to_open)
        }
    }
}
