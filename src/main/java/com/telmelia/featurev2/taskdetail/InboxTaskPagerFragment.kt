/*
 * Shows the inbox task pager in a fragment, building its Circuit root screen from the fragment
 * arguments the same way as the global pager. Hilt injects circuit and appDeepLinks for the
 * navigator and getDeepLink overrides.
 */
package com.telmelia.featurev2.taskdetail

import com.telmelia.navigation.InboxTaskPagerScreen
import com.telmelia.navigation.LegacyScreen
import com.telmelia.navigation.deeplink.AppDeepLinks

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlin.text.toIntOrNull

import com.slack.circuit.foundation.Circuit
import unnamed.taskPagerFilterFromBundle

@AndroidEntryPoint
internal class InboxTaskPagerFragment : Hilt_InboxTaskPagerFragment() {
  @Inject
  lateinit var circuit: Circuit

  @Inject
  lateinit var appDeepLinks: AppDeepLinks

  override val navigator: Circuit get() = circuit
  override val rootScreen: LegacyScreen get() {
    val (taskId, anchorCursor, anchorPosition, filter) = requireArguments().run {
      TaskPagerArguments(
        taskId = getString("taskId")!!,
        anchorCursor = getString("anchorCursor"),
        anchorPosition = getString("anchorPosition")?.toIntOrNull(),
        filter = taskPagerFilterFromBundle(),
      )
    }

    // Throws IllegalArgumentException when the filter names no phone channels, so an inbox pager
    // never opens without a channel scope. A missing taskId fails earlier, while the arguments are
    // read.
    require(filter.phoneChannelIds.isNotEmpty())

    return InboxTaskPagerScreen(
      initialTaskId = taskId,
      anchorCursor = anchorCursor,
      anchorPosition = anchorPosition,
      filter = filter,
    )
  }

  override fun getDeepLink(): AppDeepLinks = appDeepLinks
}
