package com.telmelia.feature.main

import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.telmelia.R
import com.telmelia.common.android.collectOnStart
import com.telmelia.common.android.fragment.showSnackbar
import com.telmelia.feature.home.HomeFragment
import com.telmelia.feature.home.HomeTabsState
import com.telmelia.featureflag.FeatureStatusProvider
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlin.math.max
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import unnamed.AlertListState
import unnamed.AppLogger
import unnamed.BottomNavListener
import unnamed.BundleFactory
import unnamed.DeepLinkNavigator
import unnamed.DrawerEvents
import unnamed.DrawerLayoutBinding
import unnamed.FeatureStatusSource
import unnamed.FilterPreferences
import unnamed.FragmentBoundLazy
import unnamed.FragmentCallback
import unnamed.FragmentNavUtils
import unnamed.HomeFilters
import unnamed.HomeState
import unnamed.InsetsApi
import unnamed.KeyValueStore
import unnamed.KeypadState
import unnamed.MainFragmentArgs
import unnamed.MainFragmentInitializer
import unnamed.MainFragmentLambda
import unnamed.MainFragmentListener
import unnamed.NavItemButton
import unnamed.NavOptionsBuilders
import unnamed.NavigationController
import unnamed.NavigationDestinations
import unnamed.NavigationListener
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
import unnamed.TabBadgeDrawable
import unnamed.TeamKmpFlag
import unnamed.bindNavigation

@AndroidEntryPoint
class MainFragment : Hilt_MainFragment() {
  val linkArgs: MainFragmentArgs by navArgs()

  val viewModel: MainFragmentViewModel by viewModels()

  @Inject
  lateinit var featureStatusProvider: FeatureStatusSource

  @Inject
  lateinit var homeFiltersStorage: FilterPreferences
  val navHostFragment: NavHostFragment by FragmentBoundLazy(this, MainFragmentInitializer(this, 0))
  val navController: NavigationController by FragmentBoundLazy(this, MainFragmentInitializer(this, 1))
  var navigationListener: NavigationListener? = null

  /**
   * The KMP home tab is reselected only when the current destination is homeFragment, the
   * conversation list is enabled and the KMP item exists. The check against the current selection
   * avoids firing the selection listener again.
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
      FragmentNavUtils.addBackPressedCallback(
        requireActivity().h(),
        viewLifecycleOwner,
        MainFragmentLambda(2, binding, this@MainFragment),
      )

      // The menu has to be inflated before bindNavigation and the badge updates look up its items.
      bottomNav.a(R.menu.menu_main)
      InsetsApi.setInsetsListener(view, MainFragmentListener(binding, 2))

      // Binding from the current flag values before the collectors start means the menu matches
      // the flags on first layout.
      bottomNav.bindNavigation(AlertListState(viewModel.alertListEnabled.value))

      bottomNav.bindNavigation(HomeState(viewModel.conversationListEnabled.value))

      bottomNav.bindNavigation(TeamKmpFlag(viewModel.teamEnabled.value))

      bottomNav.bindNavigation(KeypadState(viewModel.keypadEnabled.value))

      val controller = navController
      bottomNav.setOnItemSelectedListener(MainFragmentListener(controller, 6))

      // The bottom nav is held weakly, so this listener does not keep the view alive once it has
      // been destroyed.
      controller.addDestinationListener(
        BottomNavListener(WeakReference(bottomNav), controller),
      )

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
            (drawer as DrawerLayout).d(false)
          }
        }
        .collectOnStart(viewLifecycleOwner)

      DrawerEvents.openDrawerRequests
        .onEach {
          val drawerLayout = drawer as DrawerLayout
          // This fails fast with IllegalArgumentException when the layout has no START-gravity
          // drawer child.
          val drawerView = drawerLayout.e(GravityCompat.START)
          if (drawerView != null) {
            drawerLayout.l(drawerView)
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
            // The lookup uses the id for the opposite mode. An item is found only when the menu
            // still holds the other variant, so the menu is rebound only when the mode has
            // changed.
            if (menu.findItem(if (homeKmpEnabled) R.id.nav_home else R.id.nav_home_kmp) != null) {
              bindNavigation(HomeState(homeKmpEnabled))
            }
            updateBadge(binding, if (!homeKmpEnabled) R.id.nav_home else R.id.nav_home_kmp, state.homeBadgeCount, state.showHomeBadge)

            val teamKmpEnabled = state.teamKmpEnabled
            val isTeamVisible = state.isTeamVisible
            if (menu.findItem(if (teamKmpEnabled) R.id.nav_team else R.id.nav_team_kmp) != null) {
              bindNavigation(TeamKmpFlag(teamKmpEnabled))
            }
            val teamTabId = if (!teamKmpEnabled) R.id.nav_team else R.id.nav_team_kmp
            menu.findItem(teamTabId)?.isVisible = isTeamVisible
            // A hidden team tab gets no badge update, so its previous badge state stays as it was.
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
              requireView().showSnackbar(
                effect.messageRes,
                SnackAction(getString(R.string.settings), FragmentCallback(this@MainFragment, 13)),
                0,
              )
            }
            is ShowDial -> {
              viewLifecycleOwner.lifecycle.coroutineScope.launch {
                // A missing flag value counts as disabled, because firstOrNull() returning null
                // fails the == true check.
                val isKmpMigrationKeypadEnabled = (featureStatusProvider as FeatureStatusProvider)
                  .observeBooleanFeature(FeatureStatusProvider.BooleanFeature.KmpMigrationKeypad, false)
                  .firstOrNull() == true

                // Only the legacy keypad gets the number and action through the nav host's child
                // fragment manager. The KMP keypad is selected without them.
                if (!isKmpMigrationKeypadEnabled) {
                  val fragmentManager = navHostFragment.childFragmentManager
                  fragmentManager.a0(
                    ShowDialCallback(this@MainFragment, effect.number, effect.action),
                    false,
                  )
                }
                bottomNav.selectedItemId = if (isKmpMigrationKeypadEnabled) R.id.nav_keypad_kmp else R.id.nav_keypad
              }
            }
            is ShowHome -> {
              viewLifecycleOwner.lifecycle.coroutineScope.launch {
                val isKmpMigrationConversationListEnabled = (featureStatusProvider as FeatureStatusProvider)
                  .observeBooleanFeature(FeatureStatusProvider.BooleanFeature.KmpMigrationConversationList, false)
                  .firstOrNull() == true
                val selectedTab = effect.selectedTab
                if (isKmpMigrationConversationListEnabled) {

                  val conversationId = effect.callTagId
                  val channelId = effect.phoneChannelId
                  // The filter is written only when both ids are present, and before navigating,
                  // so the KMP home screen can read it under that channel's key.
                  if (conversationId != null && channelId != null) {
                    // Stores the filter as JSON under "<prefix>:<channelId>".
                    val filterStore = homeFiltersStorage.callFilters
                    val filters = HomeFilters(setOf(conversationId), 7)
                    (filterStore.storage as KeyValueStore).putString(
                      (filterStore.keyPrefix as String) + ":" + channelId,
                      (filterStore.json as Json).encodeToString(filterStore.serializer as KSerializer<HomeFilters>, filters),
                    )
                  }
                  navController.navigate(
                    R.id.nav_home_kmp,
                    if (selectedTab != null) BundleFactory.of("selectedTab" to selectedTab) else null,
                    NavOptionsBuilders.navOptions(MainFragmentLambda(3, selectedTab, this@MainFragment)),
                  )
                } else {
                  if (selectedTab != null) {
                    // A tab can be selected only on a HomeFragment that already exists among the
                    // nav host's children. Otherwise a warning is logged and the tab selection is
                    // dropped.
                    val fragment = navHostFragment.childFragmentManager.c.f()
                      .filterIsInstance<HomeFragment>()
                      .firstOrNull()
                    if (fragment != null) {
                      // valueOf throws IllegalArgumentException if selectedTab doesn't match a Tab
                      // name.
                      fragment.getCallListViewModel().selectTab(HomeTabsState.Tab.valueOf(selectedTab))
                    } else {
                      AppLogger.logWarning("MainFragment -> Could not find HomeFragment to select tab")
                    }
                  }
                  bottomNav.selectedItemId = R.id.nav_home
                }
              }
            }
            ShowContacts -> {
              // Contacts always opens the KMP tab, with no flag check.
              bottomNav.selectedItemId = R.id.nav_contact_list_kmp
            }
            ShowAlertList -> {
              viewLifecycleOwner.lifecycle.coroutineScope.launch {
                val isKmpMigrationAlertListEnabled = (featureStatusProvider as FeatureStatusProvider)
                  .observeBooleanFeature(FeatureStatusProvider.BooleanFeature.KmpMigrationAlertList, false)
                  .firstOrNull() == true
                bottomNav.selectedItemId = if (isKmpMigrationAlertListEnabled) R.id.nav_alert_list_kmp else R.id.nav_alert_list
              }
            }
            ShowTeam -> {
              viewLifecycleOwner.lifecycle.coroutineScope.launch {
                val isKmpMigrationTeamEnabled = (featureStatusProvider as FeatureStatusProvider)
                  .observeBooleanFeature(FeatureStatusProvider.BooleanFeature.KmpMigrationTeam, false)
                  .firstOrNull() == true
                bottomNav.selectedItemId = if (isKmpMigrationTeamEnabled) R.id.nav_team_kmp else R.id.nav_team
              }
            }
            RequestPushPermission -> {
              // These deep links use this fragment's own nav controller, not the inner
              // navController of the tab host.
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

      // This runs after every collector has been attached.
      viewModel.initialize(linkArgs, lifecycle)
    }
  }

  /**
   * Destination listeners are added on every resume and removed on every pause, so each is
   * registered only while the fragment is resumed.
   */
  override fun onResume() {
    super.onResume()

    navController.addDestinationListener(viewModel.destinationListener)

    val binding = DrawerLayoutBinding.bind(requireView())
    val bottomNav = binding.mainTabs as BottomNavigationView
    val listener = NavigationListener(1, this, binding)
    navController.addDestinationListener(listener)
    navigationListener = listener

    val currentMenuItemId = bottomNav.selectedItemId
    // Nothing to do when the selected tab is already part of the current destination's hierarchy.
    val isActiveEntry = navController.impl.currentDestination()
      ?.let { NavigationDestinations.hierarchy(it) }
      ?.any { it.impl.id == currentMenuItemId } == true
    if (isActiveEntry) {
      return
    }

    if (currentMenuItemId == R.id.nav_home_kmp ||
      currentMenuItemId == R.id.nav_contact_list_kmp ||
      currentMenuItemId == R.id.nav_alert_list_kmp ||
      currentMenuItemId == R.id.nav_team_kmp ||
      currentMenuItemId == R.id.nav_keypad_kmp
    ) {
      // Assigning the id the tab already has runs the selection path again. When the controller
      // has moved outside that tab's hierarchy, this brings the tab's destination back. Only the
      // KMP tab ids are handled this way.
      bottomNav.selectedItemId = currentMenuItemId
    }
  }

  /**
   * Listeners added in onResume are removed here. The instance is kept in navigationListener so
   * the same object that was added is the one removed, and the field is cleared so nothing stale
   * is left.
   */
  override fun onPause() {
    super.onPause()
    navController.removeDestinationListener(viewModel.destinationListener)
    val listener = navigationListener
    if (listener != null) {
      navController.removeDestinationListener(listener)
    }
    navigationListener = null
  }



  // Creates the tab's badge when missing, then applies offsets, visibility, count and colors.
  fun updateBadge(binding: DrawerLayoutBinding, tabId: Int, count: Int, isVisible: Boolean) {
    val menuView = (binding.mainTabs as BottomNavigationView).e
    // -1 is rejected because the badge map and the button lookup are both keyed by tabId.
    if (tabId == -1) {
      throw IllegalArgumentException("$tabId is not a valid view id")
    }
    val badgeDrawables = menuView.badgeDrawables
    // A badge is created once per tab id and reused on later calls.
    var badgeDrawable: TabBadgeDrawable? = badgeDrawables.get(tabId)
    if (badgeDrawable == null) {
      badgeDrawable = TabBadgeDrawable(menuView.context, null)
      badgeDrawables.put(tabId, badgeDrawable)
    }
    val textHelper = badgeDrawable.textHelper
    val badgeState = badgeDrawable.badgeState
    if (tabId == -1) {
      throw IllegalArgumentException("$tabId is not a valid view id")
    }

    var itemView: NavItemButton? = null
    val buttons = menuView.buttons
    if (buttons != null) {
      for (button in buttons) {
        if (button is NavItemButton && button.id == tabId) {
          itemView = button
          break
        }
      }
    }
    // If no button has this id, the badge is still stored and configured but not attached to any
    // view.
    itemView?.setBadge(badgeDrawable)

    // Each offset is written to both the overriding and the current state, and bounds are
    // recomputed after every write.
    val overridingState = badgeState.overridingState
    val currentState = badgeState.currentState
    overridingState.u0 = 8
    currentState.u0 = 8
    badgeDrawable.updateBounds()
    overridingState.w0 = 8
    currentState.w0 = 8
    badgeDrawable.updateBounds()
    overridingState.t0 = 12
    currentState.t0 = 12
    badgeDrawable.updateBounds()
    overridingState.v0 = 12
    currentState.v0 = 12
    badgeDrawable.updateBounds()
    overridingState.q0 = isVisible
    currentState.q0 = isVisible
    // Visibility is applied before the count, so a hidden badge still records the latest number.
    badgeDrawable.setVisible(badgeState.currentState.q0, false)

    // Negative counts are clamped, so a count of -3 shows as 0.
    val number = max(0, count)
    // Bounds and text are recalculated only when the number changes. A badge that shows text
    // instead of a number skips that refresh.
    if (currentState.Y != number) {
      overridingState.Y = number
      currentState.Y = number
      if (!badgeState.hasText()) {
        textHelper.textWidthDirty = true
        badgeDrawable.onNumberChanged()
        badgeDrawable.updateBounds()
        badgeDrawable.invalidateSelf()
      }
    }

    val textColor = resources.getColor(R.color.locked_white, activity?.theme)
    // The text colour is reapplied only when the paint's colour differs, which avoids a needless
    // redraw.
    if (textHelper.textPaint.color != textColor) {
      overridingState.i = textColor
      currentState.i = textColor
      badgeDrawable.onTextColorChanged()
    }

    val badgeColor = resources.getColor(R.color.secondary_red_default, activity?.theme)
    overridingState.e = badgeColor
    currentState.e = badgeColor

    val backgroundColor = ColorStateList.valueOf(badgeState.currentState.e)
    val shapeDrawable = badgeDrawable.shapeDrawable
    if (shapeDrawable.drawableState.fillColor !== backgroundColor) {
      shapeDrawable.setFillColor(backgroundColor)
      badgeDrawable.invalidateSelf()
    }
  }
}
