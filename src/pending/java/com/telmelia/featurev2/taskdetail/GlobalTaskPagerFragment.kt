package com.telmelia.featurev2.taskdetail

import com.telmelia.navigation.GlobalTaskPagerScreen
import com.telmelia.navigation.LegacyScreen
import com.telmelia.navigation.deeplink.AppDeepLinks

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlin.text.toIntOrNull

import unnamed.SearchFilterState
import unnamed.taskPagerFilterFromBundle

@AndroidEntryPoint
internal class GlobalTaskPagerFragment : Hilt_GlobalTaskPagerFragment() {
  @Inject
  lateinit var circuit: SearchFilterState

  @Inject
  lateinit var appDeepLinks: AppDeepLinks

  override fun getNavigator(): SearchFilterState = circuit
  /**
   * Built from the fragment arguments; requireArguments throws if none were set.
   */
  override fun getRootScreen(): LegacyScreen {
    // A missing taskId throws. anchorPosition arrives as a string, so a non-numeric value becomes
    // null instead of failing.
    val (taskId, anchorCursor, anchorPosition, filter) = requireArguments().run {
      TaskPagerArguments(
        taskId = getString("taskId")!!,
        anchorCursor = getString("anchorCursor"),
        anchorPosition = getString("anchorPosition")?.toIntOrNull(),
        filter = taskPagerFilterFromBundle(),
      )
    }

    return GlobalTaskPagerScreen(
      taskId = taskId,
      anchorCursor = anchorCursor,
      anchorPosition = anchorPosition,
      filter = filter,
    )
  }

  override fun getDeepLink(): AppDeepLinks = appDeepLinks
}
