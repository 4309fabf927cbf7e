/*
 * Shows the global task pager in a fragment by turning the fragment arguments into a Circuit root
 * screen. Hilt injects circuit and appDeepLinks, which the navigator and getDeepLink overrides
 * return.
 */
package com.telmelia.featurev2.taskdetail

import com.telmelia.navigation.GlobalTaskPagerScreen
import com.telmelia.navigation.LegacyScreen
import com.telmelia.navigation.deeplink.AppDeepLinks

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlin.text.toIntOrNull

import com.slack.circuit.foundation.Circuit
import unnamed.taskPagerFilterFromBundle

@AndroidEntryPoint
internal class GlobalTaskPagerFragment : Hilt_GlobalTaskPagerFragment() {
  @Inject
  lateinit var circuit: Circuit

  @Inject
  lateinit var appDeepLinks: AppDeepLinks

  override val navigator: Circuit get() = circuit
  override val rootScreen: LegacyScreen get() {
    // rootScreen is rebuilt from the arguments on every read. A missing taskId throws, and an
    // absent or non-numeric anchorPosition, such as "abc", becomes null.
    val (taskId, anchorCursor, anchorPosition, filter) = requireArguments().run {
      TaskPagerArguments(
        taskId = getString("taskId")!!,
        anchorCursor = getString("anchorCursor"),
        anchorPosition = getString("anchorPosition")?.toIntOrNull(),
        filter = taskPagerFilterFromBundle(),
      )
    }

    return GlobalTaskPagerScreen(
      initialTaskId = taskId,
      anchorCursor = anchorCursor,
      anchorPosition = anchorPosition,
      filter = filter,
    )
  }

  override fun getDeepLink(): AppDeepLinks = appDeepLinks
}
