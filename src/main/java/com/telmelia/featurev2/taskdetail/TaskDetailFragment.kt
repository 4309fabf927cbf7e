/*
 * Hosts a single task's detail in a fragment, using an inbox detail screen built from the taskId
 * argument as its Circuit root. Task detail screens pushed from inside are routed through the
 * activity's navigation controller.
 */
package com.telmelia.featurev2.taskdetail

import com.telmelia.R
import com.telmelia.navigation.InboxTaskDetailScreen
import com.telmelia.navigation.LegacyScreen
import com.telmelia.navigation.deeplink.AppDeepLinks
import com.telmelia.navigation.navigateSafely

import androidx.lifecycle.coroutineScope

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.launch

import com.slack.circuit.foundation.Circuit
import com.telmelia.navigation.TaskDetailScreen
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController

@AndroidEntryPoint
internal class TaskDetailFragment : Hilt_TaskDetailFragment() {
  @Inject
  lateinit var circuit: Circuit

  @Inject
  lateinit var appDeepLinks: AppDeepLinks

  override val navigator: Circuit
    get() = circuit
  override val rootScreen: LegacyScreen
    get() = InboxTaskDetailScreen(taskId = requireArguments().getString("taskId")!!)

  /**
   * Returns false for any screen that is not a TaskDetailScreen, leaving it unhandled here. Detail
   * screens return true at once, while the navigation itself runs later in a lifecycle-bound
   * coroutine.
   */
  override fun pushScreen(screen: LegacyScreen): Boolean {
    if (screen !is TaskDetailScreen) return false

    lifecycle.coroutineScope.launch {
      // Looks up the activity-level host rather than this fragment's own controller. The launch is
      // cancelled if the lifecycle is destroyed before it runs.
      val navController = requireActivity().findNavController(R.id.app_fragment_host)
      navController.navigateSafely(appDeepLinks, screen)
    }
    return true
  }
}
