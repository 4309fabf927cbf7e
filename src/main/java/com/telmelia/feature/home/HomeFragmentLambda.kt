/*
 * Renders the home screen as a composable body, choosing the work by arity. Arity 0 collects the
 * home and welcome-tooltip view states with lifecycle awareness and keeps a snackbar host state, a
 * coroutine scope and one callback per user action in remembered slots. It passes all of these to
 * HomeScreenUi.render together with three tab-content lambdas. One of those lambdas is a second
 * HomeFragmentLambda with arity 1, which comes back into this same invoke and draws HomeTaskList.
 * After rendering, a pending message in the view state starts a keyed LaunchedEffect that shows it
 * in the snackbar and then clears it.
 */
package com.telmelia.feature.home

import unnamed.ComposableLambdaFactory

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.material3.SnackbarHostState

import com.telmelia.common.android.compose.ComposeLifecycle
import com.telmelia.feature.main.WelcomeTooltipViewModel
import kotlin.reflect.KFunction
import kotlinx.coroutines.CoroutineScope
import unnamed.HomeFragmentAction
import unnamed.HomeScreenUi
import unnamed.HomeViewState
import unnamed.RememberSentinel
import unnamed.UiComposer
import unnamed.WelcomeTooltipViewState

/**
 * receiver supplies the view models and the handler methods that the callbacks are bound to. arity
 * 0 selects the full screen and any other value selects the task list.
 */
class HomeFragmentLambda(val receiver: HomeFragment, val arity: Int) : (Any?, Any?) -> Any? {
  /**
   * p1 must be the composer (a UiComposer for arity 0, a Composer otherwise), and for arity 0 p2
   * must be the Int change mask; any other type makes a cast throw ClassCastException. Every path
   * returns Unit.
   */
  override fun invoke(p1: Any?, p2: Any?): Any? {
    // EMPTY marks a slot that has never been written. Each cache below compares against it by
    // identity (===) to decide whether it must build its value.
    val empty = RememberSentinel.EMPTY
    when (arity) {
      0 -> {
        // The tooltip view model is resolved with getValue at both places that use it, and both
        // casts expect a WelcomeTooltipViewModel.
        val welcomeTooltipLazy = receiver.welcomeTooltipViewModel
        val composer = p1 as UiComposer
        val `$dirty` = p2 as Int
        // When the low two bits of $dirty equal 2, the first argument is false and the composer
        // may skip this pass. For example, $dirty = 2 gives 2 & 3 = 2, and rendering can be
        // skipped.
        if (composer.shouldExecute((`$dirty` and 3) != 2, 1 and `$dirty`)) {
          // Reading .value on this holder gives the current HomeViewState. The holder itself, not
          // a snapshot of it, is handed to HomeListLambda, so the list reads the latest value.
          val `viewState$delegate` =
            ComposeLifecycle.rememberStateWithLifecycle(receiver.viewModel.viewState, composer)
          val `welcomeTooltipViewState$delegate` =
            ComposeLifecycle.rememberStateWithLifecycle(
              (welcomeTooltipLazy.getValue() as WelcomeTooltipViewModel).viewState,
              composer,
            )
          // The task list's retained view-model store (ScopedViewModels.rememberCoreViewModel)
          // waits with the task list.
          // Each rememberedValue/updateRememberedValue pair takes the next remembered slot, so these blocks must
          // run in the same order on every pass; inserting, removing or reordering one shifts
          // every slot after it.
          var `rememberedValue$iv` = composer.rememberedValue()
          // The host state is built only on the first pass and then reused, so a snackbar that is
          // showing survives recomposition.
          if (`rememberedValue$iv` === empty) {
            `rememberedValue$iv` = SnackbarHostState()
            composer.updateRememberedValue(`rememberedValue$iv`)
          }
          val snackbarHostState = `rememberedValue$iv` as SnackbarHostState
          // One scope for the composition's lifetime (rememberCoroutineScope). The message effect
          // below launches into it.
          val coroutineScope = composer.compose { rememberCoroutineScope() }
          // This snapshot feeds render. The message check below reads .value again instead of
          // reusing it.
          val homeViewState = `viewState$delegate`.value as HomeViewState
          val welcomeTooltipViewState =
            `welcomeTooltipViewState$delegate`.value as WelcomeTooltipViewState
          val homeViewModel0 = receiver.viewModel
          // A bound reference is rebuilt only when the view model instance differs from the last
          // pass or the slot is still EMPTY. For example, on the first pass the slot is EMPTY, so
          // the reference is created. On the next pass the view model is the same instance, so the
          // same reference object is reused and render sees an unchanged argument.
          val changed = composer.changedInstance(homeViewModel0)
          var `rememberedValue$iv-2` = composer.rememberedValue()
          if (changed || `rememberedValue$iv-2` === empty) {
            // render casts this reference to () -> Unit, which checks the function's arity. The
            // referenced method must therefore take no parameters, or that cast throws.
            `rememberedValue$iv-2` = homeViewModel0::onConversationFilterIconClick
            composer.updateRememberedValue(`rememberedValue$iv-2`)
          }
          val onConversationFilterIconClick = `rememberedValue$iv-2` as KFunction<*>
          val homeViewModel1 = receiver.viewModel
          val changed0 = composer.changedInstance(homeViewModel1)
          var `rememberedValue$iv-3` = composer.rememberedValue()
          if (changed0 || `rememberedValue$iv-3` === empty) {
            // render casts this reference to (Any?) -> Unit, so onFilterClick must take exactly
            // one parameter. applyTaskFilter below has the same rule.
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
          // References bound to the fragment itself are invalidated by a change of receiver rather
          // than of the view model.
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
          // This second getValue has to return the same instance as the first, or changedInstance
          // sees a new object and rebuilds the onNotNowClick reference.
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
            // Arities 3 to 6 each build a separate fragment action. They fill four callback
            // positions of render in that order, and the arity 6 action goes to render straight
            // from its slot without a named local.
            `rememberedValue$iv-12` = HomeFragmentAction(receiver, 3)
            composer.updateRememberedValue(`rememberedValue$iv-12`)
          }
          val fragmentAction3 = `rememberedValue$iv-12` as () -> Unit
          val changed10 = composer.changedInstance(receiver)
          var `rememberedValue$iv-13` = composer.rememberedValue()
          if (changed10 || `rememberedValue$iv-13` === empty) {
            `rememberedValue$iv-13` = HomeFragmentAction(receiver, 4)
            composer.updateRememberedValue(`rememberedValue$iv-13`)
          }
          val fragmentAction4 = `rememberedValue$iv-13` as () -> Unit
          val changed11 = composer.changedInstance(receiver)
          var `rememberedValue$iv-14` = composer.rememberedValue()
          if (changed11 || `rememberedValue$iv-14` === empty) {
            `rememberedValue$iv-14` = HomeFragmentAction(receiver, 5)
            composer.updateRememberedValue(`rememberedValue$iv-14`)
          }
          val fragmentAction5 = `rememberedValue$iv-14` as () -> Unit
          val changed12 = composer.changedInstance(receiver)
          var `rememberedValue$iv-15` = composer.rememberedValue()
          if (changed12 || `rememberedValue$iv-15` === empty) {
            `rememberedValue$iv-15` = HomeFragmentAction(receiver, 6)
            composer.updateRememberedValue(`rememberedValue$iv-15`)
          }
          // render takes its arguments by position. Swapping two callbacks of the same function
          // type still compiles but wires the wrong handler, so this order must follow render's
          // parameter list.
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
            ComposableLambdaFactory.rememberComposableLambda(-1769402175, HomeListLambda(receiver, `viewState$delegate`), composer),
            ComposableLambdaFactory.rememberComposableLambda(-423647968, CallsListLambda(receiver), composer),
            // The tasks tab's content: this lambda's other arity (HomeTaskList; the KMP task list
            // through ComposeLambdaDispatcher(9, ...) waits in HomeFragmentTaskListWaiting.kt).
            ComposableLambdaFactory.rememberComposableLambda(922106239, HomeFragmentLambda(receiver, 1), composer),
            null,
            composer,
            8,
          )
          // A non-null message takes the effect branch. After the effect clears snackbarMessage,
          // the next pass takes the empty branch.
          val message = (`viewState$delegate`.value as HomeViewState).message
          if (message != null) {
            // The two branches open groups with different keys. Switching between a null and a
            // non-null message therefore replaces the group instead of matching the effect's slots
            // against the empty branch.
            composer.startReplaceGroup(-96129684)
            // The message is the effect's key. A different message cancels the running block and
            // starts a new one, while an equal message leaves the current one running.
            val keys = arrayOf<Any?>(message)
            // With `or`, every check runs on each pass instead of stopping at the first true
            // result, so the number of calls stays the same from one pass to the next.
            val changed13 = composer.changedInstance(message) or
              composer.changed(`viewState$delegate`) or
              composer.changedInstance(receiver) or
              composer.changedInstance(coroutineScope)
            var `rememberedValue$iv-18` = composer.rememberedValue()
            if (changed13 || `rememberedValue$iv-18` === empty) {
              // The snackbar shows the message (as HomeFragment$onCreateView$1$1$18$1 captures it),
              // with the view model's undo while one
              // waits (performSnackbarAction); once it is gone the message is cleared.
              val showMessage: suspend CoroutineScope.() -> Unit = {
                val undoLabel = receiver.viewModel.performSnackbarAction?.let { receiver.getString(com.telmelia.R.string.undo) }
                if (snackbarHostState.showSnackbar(message, undoLabel) == androidx.compose.material3.SnackbarResult.ActionPerformed) receiver.viewModel.performSnackbarAction?.invoke()
                receiver.viewModel.snackbarMessage.value = null
              }
              // showSnackbar suspends until the snackbar is dismissed or its action is tapped, and
              // only ActionPerformed runs the pending action. performSnackbarAction is read again
              // at that moment, so an action already set to null is not run. In both outcomes
              // snackbarMessage is set to null afterwards.
              `rememberedValue$iv-18` = showMessage
              composer.updateRememberedValue(`rememberedValue$iv-18`)
            }
            val effect = `rememberedValue$iv-18` as suspend CoroutineScope.() -> Unit
            // LaunchedEffect runs the block in its own coroutine, which belongs to this group. The
            // coroutineScope value enters only through the change check above.
            composer.compose { LaunchedEffect(*keys, block = effect) }
            composer.endReplaceGroup()
          } else {
            composer.startReplaceGroup(-94863086)
            composer.endReplaceGroup()
          }
        } else {
          // When the composer allows skipping, the earlier output and every remembered slot stay
          // as they were.
          composer.skipToGroupEnd()
        }
        return Unit
      }

      // The task list's body (any other arity): HomeTaskList, while the KMP task list through
      // circuit waits in HomeFragmentTaskListWaiting.kt.
      else -> {
        (p1 as Composer).compose { HomeTaskList(receiver) }
        // This path ignores p2 and has no skip check, so HomeTaskList is composed on every pass of
        // this body.
        return Unit
      }
    }
  }
}

/** Runs a source-form composable in this compiled-form body's composer and returns its value. */
@Suppress("UNCHECKED_CAST")
private fun <T> Composer.compose(content: @Composable () -> T): T = (content as (Composer, Int) -> T).invoke(this, 0)
