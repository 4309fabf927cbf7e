package com.telmelia.feature.home

import unnamed.ComposableLambdaFactory

import androidx.compose.runtime.Composer

import android.content.Intent
import com.telmelia.common.android.compose.ComposeLifecycle
import com.telmelia.feature.main.WelcomeTooltipViewModel
import com.telmelia.navigation.InboxTaskListScreen
import com.telmelia.navigation.NavigationHost
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KFunction
import kotlinx.coroutines.CoroutineScope
import unnamed.BackStacks
import unnamed.ComposableLambdas
import unnamed.ComposeLambdaDispatcher
import unnamed.CompositionScopes
import unnamed.FragmentCallback
import unnamed.HomeNavigationAction
import unnamed.HomeScreenUi
import unnamed.ViewState3
import unnamed.HostStates
import unnamed.MessageHostState
import unnamed.NavigatorTransform
import unnamed.PresenterDefaults
import unnamed.PresenterKeyFactory
import unnamed.PresenterOption
import unnamed.RememberSentinel
import unnamed.ScopedViewModels
import unnamed.ScreenPresenter
import unnamed.TaskListState
import unnamed.TaskPresenter
import unnamed.TaskScreenComposer
import unnamed.WelcomeTooltipViewState
import unnamed.WrappedPresenter

/**
 * arity picks the body. 0 draws the home screen; any other value draws the task list. p1 is always
 * the composer and p2 the $dirty bits.
 */
class HomeFragmentLambda(val receiver: HomeFragment, val arity: Int) : (Any?, Any?) -> Any? {
  override fun invoke(p1: Any?, p2: Any?): Any? {
    val empty = RememberSentinel.EMPTY
    when (arity) {
      0 -> {
        val welcomeTooltipLazy = receiver.welcomeTooltipViewModel
        val composer = p1 as Composer
        val `$dirty` = p2 as Int
        // When the low two bits of $dirty equal 2, the second argument is false and the composer
        // may skip this pass. For example, $dirty = 2 gives 2 & 3 = 2, and rendering can be
        // skipped.
        if (composer.shouldRender(1 and `$dirty`, (`$dirty` and 3) != 2)) {
          val `viewState$delegate` =
            ComposeLifecycle.rememberStateWithLifecycle(receiver.viewModel.viewState, composer)
          val `welcomeTooltipViewState$delegate` =
            ComposeLifecycle.rememberStateWithLifecycle(
              (welcomeTooltipLazy.getValue() as WelcomeTooltipViewModel).viewState,
              composer,
            )
          val coreViewModel = ScopedViewModels.rememberCoreViewModel(composer)
          // Each storedValue/storeValue pair takes the next remembered slot, so these blocks must
          // run in the same order on every pass; inserting, removing or reordering one shifts
          // every slot after it.
          val `rememberedValue$iv` = composer.rememberedValue()
          // The host state is remembered by its own factory, so nothing is stored here.
          val snackbarHostState =
            (if (`rememberedValue$iv` === empty) HostStates.rememberHostState(composer) else `rememberedValue$iv`)
              as MessageHostState
          // Created only when the slot is empty and not keyed on anything, so one scope survives
          // recompositions. The message effect below launches into it.
          var `rememberedValue$iv-0` = composer.rememberedValue()
          if (`rememberedValue$iv-0` === empty) {
            `rememberedValue$iv-0` = CompositionScopes.create(EmptyCoroutineContext, composer)
            composer.updateRememberedValue(`rememberedValue$iv-0`)
          }
          val coroutineScope = `rememberedValue$iv-0` as CoroutineScope
          val homeViewState = `viewState$delegate`.getValue() as ViewState3
          val welcomeTooltipViewState =
            `welcomeTooltipViewState$delegate`.getValue() as WelcomeTooltipViewState
          val homeViewModel0 = receiver.viewModel
          // Each method reference is rebuilt only when its owner instance changes, so HomeScreenUi
          // gets the same callback objects across recompositions.
          val changed = composer.changedInstance(homeViewModel0)
          var `rememberedValue$iv-2` = composer.rememberedValue()
          if (changed || `rememberedValue$iv-2` === empty) {
            `rememberedValue$iv-2` = homeViewModel0::onConversationFilterIconClick
            composer.updateRememberedValue(`rememberedValue$iv-2`)
          }
          val onConversationFilterIconClick = `rememberedValue$iv-2` as KFunction<*>
          val homeViewModel1 = receiver.viewModel
          val changed0 = composer.changedInstance(homeViewModel1)
          var `rememberedValue$iv-3` = composer.rememberedValue()
          if (changed0 || `rememberedValue$iv-3` === empty) {
            `rememberedValue$iv-3` = homeViewModel1::onFilterClick
            composer.updateRememberedValue(`rememberedValue$iv-3`)
          }
          val onFilterClick = `rememberedValue$iv-3` as KFunction<*>
          val homeViewModel2 = receiver.viewModel
          val changed1 = composer.changedInstance(homeViewModel2)
          var `rememberedValue$iv-4` = composer.rememberedValue()
          if (changed1 || `rememberedValue$iv-4` === empty) {
            `rememberedValue$iv-4` = homeViewModel2::onDropdownMenuFilterDismiss
            composer.updateRememberedValue(`rememberedValue$iv-4`)
          }
          val onDropdownMenuFilterDismiss = `rememberedValue$iv-4` as KFunction<*>
          // Callbacks bound to the fragment are keyed on receiver; a new fragment instance
          // replaces them.
          val changed2 = composer.changedInstance(receiver)
          var `rememberedValue$iv-5` = composer.rememberedValue()
          if (changed2 || `rememberedValue$iv-5` === empty) {
            `rememberedValue$iv-5` = receiver::onAvatarClick
            composer.updateRememberedValue(`rememberedValue$iv-5`)
          }
          val onAvatarClick = `rememberedValue$iv-5` as KFunction<*>
          val changed3 = composer.changedInstance(receiver)
          var `rememberedValue$iv-6` = composer.rememberedValue()
          if (changed3 || `rememberedValue$iv-6` === empty) {
            `rememberedValue$iv-6` = receiver::onSearchClick
            composer.updateRememberedValue(`rememberedValue$iv-6`)
          }
          val onSearchClick = `rememberedValue$iv-6` as KFunction<*>
          val welcomeTooltipViewModel = welcomeTooltipLazy.getValue() as WelcomeTooltipViewModel
          val changed4 = composer.changedInstance(welcomeTooltipViewModel)
          var `rememberedValue$iv-7` = composer.rememberedValue()
          if (changed4 || `rememberedValue$iv-7` === empty) {
            `rememberedValue$iv-7` = welcomeTooltipViewModel::onNotNowClick
            composer.updateRememberedValue(`rememberedValue$iv-7`)
          }
          val onNotNowClick = `rememberedValue$iv-7` as KFunction<*>
          val changed5 = composer.changedInstance(receiver)
          var `rememberedValue$iv-8` = composer.rememberedValue()
          if (changed5 || `rememberedValue$iv-8` === empty) {
            `rememberedValue$iv-8` = receiver::onNewConversationClick
            composer.updateRememberedValue(`rememberedValue$iv-8`)
          }
          val onNewConversationClick = `rememberedValue$iv-8` as KFunction<*>
          val homeViewModel3 = receiver.viewModel
          val changed6 = composer.changedInstance(homeViewModel3)
          var `rememberedValue$iv-9` = composer.rememberedValue()
          if (changed6 || `rememberedValue$iv-9` === empty) {
            `rememberedValue$iv-9` = homeViewModel3::onUpgradeToScaleDialogDismissed
            composer.updateRememberedValue(`rememberedValue$iv-9`)
          }
          val onUpgradeToScaleDialogDismissed = `rememberedValue$iv-9` as KFunction<*>
          val homeViewModel4 = receiver.viewModel
          val changed7 = composer.changedInstance(homeViewModel4)
          var `rememberedValue$iv-10` = composer.rememberedValue()
          if (changed7 || `rememberedValue$iv-10` === empty) {
            `rememberedValue$iv-10` = homeViewModel4::applyTaskFilter
            composer.updateRememberedValue(`rememberedValue$iv-10`)
          }
          val applyTaskFilter = `rememberedValue$iv-10` as KFunction<*>
          val homeViewModel5 = receiver.viewModel
          val changed8 = composer.changedInstance(homeViewModel5)
          var `rememberedValue$iv-11` = composer.rememberedValue()
          if (changed8 || `rememberedValue$iv-11` === empty) {
            `rememberedValue$iv-11` = homeViewModel5::showMoreTaskFilters
            composer.updateRememberedValue(`rememberedValue$iv-11`)
          }
          val showMoreTaskFilters = `rememberedValue$iv-11` as KFunction<*>
          val changed9 = composer.changedInstance(receiver)
          var `rememberedValue$iv-12` = composer.rememberedValue()
          if (changed9 || `rememberedValue$iv-12` === empty) {
            // The index passed to HomeNavigationAction chooses which fragment action it runs; 3 to 6
            // fill four separate callback positions.
            `rememberedValue$iv-12` = HomeNavigationAction(receiver, 3)
            composer.updateRememberedValue(`rememberedValue$iv-12`)
          }
          val fragmentAction3 = `rememberedValue$iv-12` as () -> Unit
          val changed10 = composer.changedInstance(receiver)
          var `rememberedValue$iv-13` = composer.rememberedValue()
          if (changed10 || `rememberedValue$iv-13` === empty) {
            `rememberedValue$iv-13` = HomeNavigationAction(receiver, 4)
            composer.updateRememberedValue(`rememberedValue$iv-13`)
          }
          val fragmentAction4 = `rememberedValue$iv-13` as () -> Unit
          val changed11 = composer.changedInstance(receiver)
          var `rememberedValue$iv-14` = composer.rememberedValue()
          if (changed11 || `rememberedValue$iv-14` === empty) {
            `rememberedValue$iv-14` = HomeNavigationAction(receiver, 5)
            composer.updateRememberedValue(`rememberedValue$iv-14`)
          }
          val fragmentAction5 = `rememberedValue$iv-14` as () -> Unit
          val changed12 = composer.changedInstance(receiver)
          var `rememberedValue$iv-15` = composer.rememberedValue()
          if (changed12 || `rememberedValue$iv-15` === empty) {
            `rememberedValue$iv-15` = HomeNavigationAction(receiver, 6)
            composer.updateRememberedValue(`rememberedValue$iv-15`)
          }
          // Argument order must match HomeScreenUi.render's parameters. The casts are unchecked
          // and only fail when a callback is invoked.
          HomeScreenUi.render(
            homeViewState,
            onNewConversationClick as () -> Unit,
            welcomeTooltipViewState,
            onConversationFilterIconClick as () -> Unit,
            onFilterClick as (Any?) -> Unit,
            onDropdownMenuFilterDismiss as () -> Unit,
            onAvatarClick as () -> Unit,
            onSearchClick as () -> Unit,
            fragmentAction3,
            onNotNowClick as () -> Unit,
            fragmentAction4,
            fragmentAction5,
            `rememberedValue$iv-15` as () -> Unit,
            onUpgradeToScaleDialogDismissed as () -> Unit,
            applyTaskFilter as (Any?) -> Unit,
            showMoreTaskFilters as () -> Unit,
            snackbarHostState,
            ComposableLambdaFactory.rememberComposableLambda(-1769402175, HomeViewStateContent(receiver, `viewState$delegate`), composer),
            ComposableLambdaFactory.rememberComposableLambda(-423647968, HomeFragmentContent(receiver), composer),
            ComposableLambdaFactory.rememberComposableLambda(922106239, ComposeLambdaDispatcher(9, coreViewModel, receiver), composer),
            null,
            composer,
            8,
          )
          // The message is read again after rendering. A non-null message opens a group holding
          // the effect; null opens an empty group under a different key. The effect therefore
          // exists only while a message is present and is dropped when it clears.
          val message = (`viewState$delegate`.getValue() as ViewState3).message
          if (message != null) {
            composer.openGroup(-96129684)
            // The message is the effect's only key, so a new message restarts the effect and the
            // previous run is discarded.
            val keys = arrayOf<Any?>(message)
            // Uses `or` rather than `||` so all four change checks always run, even after one
            // returns true.
            val changed13 = composer.changedInstance(message) or
              composer.valueChanged(`viewState$delegate`) or
              composer.changedInstance(receiver) or
              composer.changedInstance(coroutineScope)
            var `rememberedValue$iv-18` = composer.rememberedValue()
            if (changed13 || `rememberedValue$iv-18` === empty) {
              // The trailing null is the coroutine continuation; the effect supplies the real one
              // when it starts.
              `rememberedValue$iv-18` =
                `HomeFragment$onCreateView$1$1$18$1`(
                  message,
                  receiver,
                  coroutineScope,
                  `viewState$delegate`,
                  snackbarHostState,
                  null,
                )
              composer.updateRememberedValue(`rememberedValue$iv-18`)
            }
            com.slack.circuit.overlay.c.a(
              keys,
              `rememberedValue$iv-18` as (Any?, Any?) -> Any?,
              composer,
              0,
            )
            composer.closeGroup(false)
          } else {
            // Empty group kept so both branches leave the group structure balanced.
            composer.openGroup(-94863086)
            composer.closeGroup(false)
          }
        } else {
          // Nothing is redrawn; previously emitted content stays as it was.
          composer.skipRest()
        }
        return Unit
      }

      else -> {
        val composer = p1 as Composer
        val `$dirty` = p2 as Int
        if (composer.shouldRender(`$dirty` and 1, (`$dirty` and 3) != 2)) {
          val screen = InboxTaskListScreen
          // The back stack starts at InboxTaskListScreen, and the presenter below is built for
          // that same screen.
          val backStack = BackStacks.rememberBackStack(screen, composer, 6)
          val changed = composer.changedInstance(receiver)
          var `rememberedValue$iv` = composer.rememberedValue()
          if (changed || `rememberedValue$iv` === empty) {
            `rememberedValue$iv` = FragmentCallback(receiver, 24)
            composer.updateRememberedValue(`rememberedValue$iv`)
          }
          val finish = `rememberedValue$iv` as (Any?) -> Any?
          val changed0 = composer.changedInstance(receiver)
          var `rememberedValue$iv-0` = composer.rememberedValue()
          if (changed0 || `rememberedValue$iv-0` === empty) {
            // External navigation is delegated to the fragment's startActivity.
            val startActivity: (Intent) -> Unit = receiver::startActivity
            `rememberedValue$iv-0` = startActivity
            composer.updateRememberedValue(`rememberedValue$iv-0`)
          }
          val onExternalNavigate = `rememberedValue$iv-0` as (Any?) -> Any?
          var `rememberedValue$iv-1` = composer.rememberedValue()
          // Not keyed on anything, so one NavigatorTransform is kept for the composition's
          // lifetime.
          if (`rememberedValue$iv-1` === empty) {
            `rememberedValue$iv-1` = NavigatorTransform(29)
            composer.updateRememberedValue(`rememberedValue$iv-1`)
          }
          val circuitNavigator =
            NavigationHost.rememberNavigator(
              backStack,
              finish,
              onExternalNavigate,
              `rememberedValue$iv-1` as (Any?) -> Any?,
              composer,
              3072,
            )
          // valueChanged compares by equality, so an equal navigator keeps the old presenter.
          // taskListInput is read only here, so a later change to it is not seen until the
          // navigator changes.
          val changed1 = composer.valueChanged(circuitNavigator)
          var `rememberedValue$iv-2` = composer.rememberedValue()
          if (changed1 || `rememberedValue$iv-2` === empty) {
            val factory = receiver.taskListPresenterFactory
            val presenter =
              factory.createPresenter.invoke(circuitNavigator, receiver.viewModel.taskListInput) as TaskPresenter
            val presenterPolicy = PresenterDefaults.DEFAULT
            val keyFactory = PresenterKeyFactory(13)
            val screenPresenter = ScreenPresenter(screen, keyFactory, presenter)
            val wrappedPresenter = WrappedPresenter(screenPresenter, PresenterOption(1))
            // Stored before being assigned locally, so the slot and the local always hold the same
            // presenter.
            composer.updateRememberedValue(wrappedPresenter)
            `rememberedValue$iv-2` = wrappedPresenter
          }
          // present runs on every recomposition; only the presenter object is remembered.
          val taskListState =
            (`rememberedValue$iv-2` as TaskPresenter).present(0, composer) as TaskListState
          TaskScreenComposer.content(
            null,
            null,
            ComposableLambdaFactory.rememberComposableLambda(-393284574, TaskListContent(taskListState, receiver), composer),
            composer,
            384,
          )
        } else {
          composer.skipRest()
        }
        return Unit
      }
    }
  }
}
