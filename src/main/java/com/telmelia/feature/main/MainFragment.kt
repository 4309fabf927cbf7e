/*
 * Hosts the main screen: a drawer layout around a child navigation host, with bottom tabs kept in
 * step with the view model. onViewCreated binds the tabs, wires back handling and window insets,
 * then collects feature flags, UI state and one-off events from the view model. These swap each
 * tab between its KMP and older menu item, set badges and drive navigation, and initialize runs
 * last with the nav args. onResume adds destination listeners that onPause removes, so they exist
 * only while resumed, and realigns the selected tab with the current destination.
 */
package com.telmelia.feature.main

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.activity.addCallback
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.NavController
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.navOptions
import androidx.navigation.ui.NavigationUI
import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.telmelia.R
import com.telmelia.common.android.collectOnStart
import com.telmelia.common.android.fragment.showSnackbar
import com.telmelia.feature.home.HomeFragment
import com.telmelia.featureflag.DefaultFeatureStatusProvider
import com.telmelia.featureflag.FeatureStatusProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.max
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import unnamed.AlertListState
import unnamed.openAppSettings
import unnamed.AppLogger
import unnamed.BundleFactory
import unnamed.DeepLinkNavigator
import unnamed.DrawerEvents
import unnamed.DrawerLayoutBinding
import unnamed.FeatureStatusSource
import unnamed.FilterPreferences
import unnamed.FragmentBoundLazy
import unnamed.FragmentNavUtils
import unnamed.HomeFilters
import unnamed.CallFilters2
import unnamed.HomeState
import unnamed.HomeTabsState
import unnamed.KeyValueStore
import unnamed.KeypadState
import unnamed.MainFragmentArgs
import unnamed.PermissionDeniedError
import unnamed.RequestBatteryOptimization
import unnamed.RequestLockScreenPermission
import unnamed.RequestPushPermission
import unnamed.ShowAlertList
import unnamed.ShowContacts
import unnamed.ShowDial
import unnamed.ShowDialCallback
import unnamed.ShowHome
import unnamed.ShowTeam
import unnamed.SnackAction
import unnamed.TeamKmpFlag
import unnamed.bindNavigation

@AndroidEntryPoint
class MainFragment : Hilt_MainFragment() {
  /**
   * Deep-link arguments; handed to viewModel.initialize once every collector in onViewCreated has
   * been set up.
   */
  val linkArgs: MainFragmentArgs by navArgs()

  val viewModel: MainFragmentViewModel by viewModels()

  @Inject
  lateinit var featureStatusProvider: FeatureStatusSource

  @Inject
  lateinit var homeFiltersStorage: FilterPreferences
  // Both are looked up from the view: the host is the child fragment in main_fragment_host.
  val navHostFragment: NavHostFragment by FragmentBoundLazy(this) {
    childFragmentManager.findFragmentById(R.id.main_fragment_host) as NavHostFragment
  }
  val navController: NavController by FragmentBoundLazy(this) { navHostFragment.navController }
  /**
   * Set in onResume and cleared in onPause, so at most one sync listener is attached to
   * navController at a time.
   */
  var navigationListener: NavController.OnDestinationChangedListener? = null

  /**
   * Selects the KMP home tab only when all of these hold: the destination is homeFragment, the
   * conversation list is enabled, the menu holds nav_home_kmp, and that item is not already
   * selected. For example, itemId null or any other destination does nothing.
   */
  fun syncHomeSelection(binding: DrawerLayoutBinding, itemId: Int?) {
    if (itemId == R.id.homeFragment) {
      if (viewModel.conversationListEnabled.value) {
        val bottomNav = binding.mainTabs as BottomNavigationView
        if (bottomNav.menu.findItem(R.id.nav_home_kmp) != null && bottomNav.selectedItemId != R.id.nav_home_kmp) {
          bottomNav.selectedItemId = R.id.nav_home_kmp
        }
      }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    val binding = DrawerLayoutBinding.bind(view)

    with(binding) {
      val bottomNav = mainTabs as BottomNavigationView
      // Tied to viewLifecycleOwner, so the callback is dropped with the view and is not stacked
      // when the view is recreated.
      requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
        val drawerLayout = binding.drawer as DrawerLayout
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
          drawerLayout.closeDrawers()
        } else {
          val entry = navController.currentBackStackEntry
          // Because && binds tighter than ||, this finishes the activity when the current
          // destination is homeFragmentKmp. Otherwise it pops one entry and finishes only if
          // nothing could be popped.
          if (entry != null && entry.destination.id == R.id.homeFragmentKmp || !navController.popBackStack()) {
            requireActivity().finish()
          }
        }
        // Runs after either branch, so after a pop back to homeFragment the KMP home tab is
        // reselected.
        syncHomeSelection(binding, navController.currentBackStackEntry?.destination?.id)
      }

      // The menu is inflated before any bindNavigation call and before setupWithNavController,
      // which both work on its items.
      bottomNav.inflateMenu(R.menu.menu_main)
      ViewCompat.setOnApplyWindowInsetsListener(view) { _, windowInsets ->
        val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout())
        (binding.fragmentDrawer as FragmentContainerView).setPadding(insets.left, insets.top, insets.right, insets.bottom)
        // The insets are returned rather than consumed, so child views still receive them after
        // the drawer container is padded.
        windowInsets
      }

      // Applies the current flag values at once; the collectors below repeat these calls on each
      // later emission.
      bottomNav.bindNavigation(AlertListState(viewModel.alertListEnabled.value))

      bottomNav.bindNavigation(HomeState(viewModel.conversationListEnabled.value))

      bottomNav.bindNavigation(TeamKmpFlag(viewModel.teamEnabled.value))

      bottomNav.bindNavigation(KeypadState(viewModel.keypadEnabled.value))

      val controller = navController
      // A selected tab navigates to its destination, and the destination listener that this adds
      // holds the bottom nav weakly, so it does not keep the view alive once it has been
      // destroyed.
      NavigationUI.setupWithNavController(bottomNav, controller)

      // Each flag flow rebinds its tab whenever the flag changes, collected against
      // viewLifecycleOwner.
      viewModel.alertListEnabled.onEach { enabled ->
        bottomNav.bindNavigation(AlertListState(enabled))
      }.collectOnStart(viewLifecycleOwner)

      viewModel.conversationListEnabled.onEach { enabled ->
        bottomNav.bindNavigation(HomeState(enabled))
      }.collectOnStart(viewLifecycleOwner)

      viewModel.teamEnabled.onEach { enabled ->
        bottomNav.bindNavigation(TeamKmpFlag(enabled))
      }.collectOnStart(viewLifecycleOwner)

      viewModel.keypadEnabled.onEach { enabled ->
        bottomNav.bindNavigation(KeypadState(enabled))
      }.collectOnStart(viewLifecycleOwner)

      DrawerEvents.closeDrawerRequests
        .onEach { shouldClose ->
          if (shouldClose) {
            (drawer as DrawerLayout).closeDrawers()
          }
        }
        .collectOnStart(viewLifecycleOwner)

      DrawerEvents.openDrawerRequests
        .onEach {
          val drawerLayout = drawer as DrawerLayout
          // When this lookup returns null, the collector throws IllegalArgumentException instead
          // of opening a drawer.
          val drawerView = drawerLayout.e(GravityCompat.START)
          if (drawerView != null) {
            drawerLayout.openDrawer(drawerView)
          } else {
            throw IllegalArgumentException("No drawer view found with gravity " + "LEFT")
          }
        }
        .collectOnStart(viewLifecycleOwner)

      viewModel.uiStateFlow
        .onEach { state ->
          AppLogger.logDebug("MainFragment State: $state")
        }
        .onEach { state ->

          with(bottomNav) {
            val homeKmpEnabled = state.homeKmpEnabled
            val keypadKmpEnabled = state.keypadKmpEnabled
            // With homeKmpEnabled true this rebinds only if nav_home is still in the menu, and
            // with false only if nav_home_kmp is. A state whose tab already matches the flag
            // causes no rebinding.
            if (menu.findItem(if (homeKmpEnabled) R.id.nav_home else R.id.nav_home_kmp) != null) {
              bindNavigation(HomeState(homeKmpEnabled))
            }
            // The badge goes on the item for the active mode, the opposite of the id probed above:
            // flag true gives nav_home_kmp.
            updateBadge(binding, if (!homeKmpEnabled) R.id.nav_home else R.id.nav_home_kmp, state.homeBadgeCount, state.showHomeBadge)

            val teamKmpEnabled = state.teamKmpEnabled
            val isTeamVisible = state.isTeamVisible
            if (menu.findItem(if (teamKmpEnabled) R.id.nav_team else R.id.nav_team_kmp) != null) {
              bindNavigation(TeamKmpFlag(teamKmpEnabled))
            }
            // Same choice as for home: teamKmpEnabled true gives nav_team_kmp, false gives
            // nav_team.
            val teamTabId = if (!teamKmpEnabled) R.id.nav_team else R.id.nav_team_kmp
            menu.findItem(teamTabId)?.isVisible = isTeamVisible
            // A hidden team tab keeps whatever badge it already had; only visible tabs get updated
            // count and visibility.
            if (isTeamVisible) {
              updateBadge(binding, teamTabId, state.teamBadgeCount, state.showTeamBadge)
            }

            val alertListKmpEnabled = state.alertListKmpEnabled
            if (menu.findItem(if (alertListKmpEnabled) R.id.nav_alert_list else R.id.nav_alert_list_kmp) != null) {
              bindNavigation(AlertListState(alertListKmpEnabled))
            }
            updateBadge(binding, if (!alertListKmpEnabled) R.id.nav_alert_list else R.id.nav_alert_list_kmp, state.alertBadgeCount, state.showAlertBadge)

            if (menu.findItem(if (keypadKmpEnabled) R.id.nav_keypad else R.id.nav_keypad_kmp) != null) {
              bindNavigation(KeypadState(keypadKmpEnabled))
            }
          }
        }.collectOnStart(viewLifecycleOwner)


      viewModel.eventFlow
        .onEach { effect ->
          when (effect) {
            is PermissionDeniedError -> {
              // The Settings action opens the app settings screen; a failed Result from
              // openAppSettings shows a second snackbar instead.
              requireView().showSnackbar(
                effect.messageRes,
                SnackAction(getString(R.string.settings)) {
                  if (openAppSettings(requireContext()).exceptionOrNull() != null) {
                    requireView().showSnackbar(R.string.error_unable_to_open)
                  }
                },
                0,
              )
            }
            is ShowDial -> {
              viewLifecycleOwner.lifecycle.coroutineScope.launch {
                // Takes only the first emitted flag value; an empty flow or a null value counts as
                // false, because firstOrNull() == true.
                val isKmpMigrationKeypadEnabled = (featureStatusProvider as DefaultFeatureStatusProvider)
                  .observeBooleanFeature(FeatureStatusProvider.BooleanFeature.KmpMigrationKeypad, false)
                  .firstOrNull() == true

                // The callback is registered on the nav host's child fragment manager before the
                // tab changes, so it is in place when the keypad destination's fragments go
                // through their lifecycle; false limits it to direct children.
                if (!isKmpMigrationKeypadEnabled) {
                  val fragmentManager = navHostFragment.childFragmentManager
                  fragmentManager.registerFragmentLifecycleCallbacks(
                    ShowDialCallback(this@MainFragment, effect.number, effect.action),
                    false,
                  )
                }
                // Setting selectedItemId acts like tapping the item, so the listener set up by
                // NavigationUI performs the navigation.
                bottomNav.selectedItemId = if (isKmpMigrationKeypadEnabled) R.id.nav_keypad_kmp else R.id.nav_keypad
              }
            }
            is ShowHome -> {
              viewLifecycleOwner.lifecycle.coroutineScope.launch {
                val isKmpMigrationConversationListEnabled = (featureStatusProvider as DefaultFeatureStatusProvider)
                  .observeBooleanFeature(FeatureStatusProvider.BooleanFeature.KmpMigrationConversationList, false)
                  .firstOrNull() == true
                // The tab name travels as a string; on the older path it must match a
                // HomeTabsState.Tab constant, or valueOf throws IllegalArgumentException.
                val selectedTab = effect.selectedTab
                if (isKmpMigrationConversationListEnabled) {

                  val conversationId = effect.callTagId
                  val channelId = effect.phoneChannelId
                  // The filter is written only when both ids are present; otherwise any stored
                  // filter for the channel is left untouched.
                  if (conversationId != null && channelId != null) {
                    // Stores the filter as JSON under "<prefix>:<channelId>".
                    val filterStore = homeFiltersStorage.callFilters
                    val filters = CallFilters2(selectedTags = setOf(conversationId))
                    (filterStore.storage as KeyValueStore).putString(
                      (filterStore.keyPrefix as String) + ":" + channelId,
                      (filterStore.json as Json).encodeToString(filterStore.serializer as KSerializer<HomeFilters>, filters),
                    )
                  }
                  // launchSingleTop avoids stacking a second home copy. popUpTo the start
                  // destination clears entries above it while saving their state. Saved home state
                  // is restored only when no tab was requested, so a requested tab is not replaced
                  // by the restored one.
                  navController.navigate(
                    R.id.nav_home_kmp,
                    if (selectedTab != null) BundleFactory.of("selectedTab" to selectedTab) else null,
                    navOptions {
                      launchSingleTop = true
                      restoreState = selectedTab == null
                      popUpTo(navController.graph.startDestinationId) {
                        inclusive = false
                        saveState = true
                      }
                    },
                  )
                } else {
                  if (selectedTab != null) {
                    // Only a HomeFragment already attached to the nav host is found; if home has
                    // not been created yet, the tab request is logged and dropped.
                    val fragment = navHostFragment.childFragmentManager.fragments
                      .filterIsInstance<HomeFragment>()
                      .firstOrNull()
                    if (fragment != null) {
                      fragment.getCallListViewModel().selectTab(HomeTabsState.Tab.valueOf(selectedTab))
                    } else {
                      AppLogger.logWarning("MainFragment -> Could not find HomeFragment to select tab")
                    }
                  }
                  // The tab switch happens on both branches of the tab check, after any tab
                  // selection on the existing fragment.
                  bottomNav.selectedItemId = R.id.nav_home
                }
              }
            }
            ShowContacts -> {
              // No flag is read here: contacts always use the KMP item.
              bottomNav.selectedItemId = R.id.nav_contact_list_kmp
            }
            ShowAlertList -> {
              viewLifecycleOwner.lifecycle.coroutineScope.launch {
                val isKmpMigrationAlertListEnabled = (featureStatusProvider as DefaultFeatureStatusProvider)
                  .observeBooleanFeature(FeatureStatusProvider.BooleanFeature.KmpMigrationAlertList, false)
                  .firstOrNull() == true
                // Same pattern as the dial case: the first flag value picks between the KMP and
                // older alert list item.
                bottomNav.selectedItemId = if (isKmpMigrationAlertListEnabled) R.id.nav_alert_list_kmp else R.id.nav_alert_list
              }
            }
            ShowTeam -> {
              viewLifecycleOwner.lifecycle.coroutineScope.launch {
                val isKmpMigrationTeamEnabled = (featureStatusProvider as DefaultFeatureStatusProvider)
                  .observeBooleanFeature(FeatureStatusProvider.BooleanFeature.KmpMigrationTeam, false)
                  .firstOrNull() == true
                // Team follows the same rule, with a missing flag value treated as false.
                bottomNav.selectedItemId = if (isKmpMigrationTeamEnabled) R.id.nav_team_kmp else R.id.nav_team
              }
            }
            RequestPushPermission -> {
              // Permission screens are reached by deep link through the controller found for this
              // fragment itself, not through the child navController.
              DeepLinkNavigator.navigate(FragmentNavUtils.findNavController(this@MainFragment), Uri.parse("quo://application/permissions/push-notifications"), null)
            }
            RequestLockScreenPermission -> {
              DeepLinkNavigator.navigate(FragmentNavUtils.findNavController(this@MainFragment), Uri.parse("quo://application/permissions/lock-screen-notifications"), null)
            }
            RequestBatteryOptimization -> {
              DeepLinkNavigator.navigate(FragmentNavUtils.findNavController(this@MainFragment), Uri.parse("quo://application/permissions/battery-optimization"), null)
            }
          }
        }.collectOnStart(viewLifecycleOwner)

      // Called after all collectors are attached, so the flows they observe are already wired when
      // initialization starts.
      viewModel.initialize(linkArgs, lifecycle)
    }
  }

  override fun onResume() {
    super.onResume()

    // Added here and removed in onPause, so the view model sees destination changes only while
    // this fragment is resumed.
    navController.addOnDestinationChangedListener(viewModel.destinationListener)

    // Re-binding the existing view gives the same bottom nav instance that onViewCreated
    // configured.
    val binding = DrawerLayoutBinding.bind(requireView())
    val bottomNav = binding.mainTabs as BottomNavigationView
    // The home tab follows the destination, see syncHomeSelection.
    val listener = NavController.OnDestinationChangedListener { _, destination, _ ->
      syncHomeSelection(binding, destination.id)
    }
    navController.addOnDestinationChangedListener(listener)
    // Kept so that onPause can remove exactly this instance.
    navigationListener = listener

    val currentMenuItemId = bottomNav.selectedItemId
    // Nothing to do when the selected tab is already part of the current destination's hierarchy.
    val isActiveEntry = navController.currentDestination
      ?.hierarchy
      ?.any { it.id == currentMenuItemId } == true
    // For example, if nav_team is selected and the current destination or one of its parents is
    // nav_team, nothing changes.
    if (isActiveEntry) {
      return
    }

    // Only the five KMP items are reselected; an older tab that no longer matches the destination
    // is left alone.
    if (currentMenuItemId == R.id.nav_home_kmp ||
      currentMenuItemId == R.id.nav_contact_list_kmp ||
      currentMenuItemId == R.id.nav_alert_list_kmp ||
      currentMenuItemId == R.id.nav_team_kmp ||
      currentMenuItemId == R.id.nav_keypad_kmp
    ) {
      // Assigning the same id again acts like a tap, so the NavigationUI listener navigates to
      // that tab and the back stack catches up with the selection.
      bottomNav.selectedItemId = currentMenuItemId
    }
  }

  override fun onPause() {
    super.onPause()
    // Runs on every pause, matching the add in onResume, so the listeners are never attached
    // twice.
    navController.removeOnDestinationChangedListener(viewModel.destinationListener)
    val listener = navigationListener
    if (listener != null) {
      navController.removeOnDestinationChangedListener(listener)
    }
    // Cleared so that a pause without a fresh listener does not remove a stale one.
    navigationListener = null
  }



  // Creates the tab's badge when missing, then applies offsets, visibility, count and colors.
  fun updateBadge(binding: DrawerLayoutBinding, tabId: Int, count: Int, isVisible: Boolean) {
    // A badge is created once per tab id and reused on later calls; -1 is rejected as an invalid
    // view id.
    val badgeDrawable = (binding.mainTabs as BottomNavigationView).getOrCreateBadge(tabId)
    // These offsets and both colors are set again on every call, so a reused badge always ends up
    // with the same look.
    badgeDrawable.horizontalOffset = 8
    badgeDrawable.verticalOffset = 12
    // The count is applied even when the badge is hidden, so it is already correct when the badge
    // becomes visible.
    badgeDrawable.isVisible = isVisible
    // Negative counts are clamped: a count of -3 shows 0, and 5 shows 5.
    badgeDrawable.number = max(0, count)
    // Colors are resolved against the activity theme; once the fragment is detached, activity is
    // null and the theme argument becomes null.
    badgeDrawable.badgeTextColor = resources.getColor(R.color.locked_white, activity?.theme)
    badgeDrawable.backgroundColor = resources.getColor(R.color.secondary_red_default, activity?.theme)
  }
}
