/*
 * Routes home-screen UI events to state changes, navigation or logging. Most events write one of
 * the presenter's state flags. Each write passes HomeScreenPresenter.delegatedProperties at a
 * fixed index, so these indices must stay in step with that array's order. Screen changes go
 * through presenter.screenNavigator, while the tab switch first resets the separately injected
 * navigator. The channel event hands its work to a coroutine launched in launchScope.
 */
package com.telmelia.featurev2.home

import com.telmelia.navigation.AccountVerificationScreen
import com.telmelia.navigation.GlobalSearchEntityType
import com.telmelia.navigation.GlobalSearchScreen
import com.telmelia.navigation.NewConversationScreen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.AccountVerifyDismissedEvent
import unnamed.AccountVerifyShownEvent
import unnamed.AppLogger
import unnamed.ChannelParams
import unnamed.ClearConversationEvent
import unnamed.ContactsDismissedEvent
import unnamed.GlobalSearchParams
import unnamed.HomeUiEvent
import unnamed.MutableStateHolder
import unnamed.Navigator
import unnamed.NewConversationEvent
import unnamed.ResetNavigation
import unnamed.SearchSource
import unnamed.TabParams
import unnamed.TasksDismissedEvent
import unnamed.ValueHolder
import unnamed.VerifyStartParams

internal class HomeEventSinkHandler(
  private val navigator: Navigator,
  private val presenter: HomeScreenPresenter,
  private val launchScope: CoroutineScope,
  private val conversationFlag: MutableStateHolder<Any?>,
  private val tabFlag: MutableStateHolder<Home.Tab>,
  private val queryProvider: ValueHolder<String?>,
  private val contactsFlag: MutableStateHolder<Boolean>,
  private val tasksFlag: MutableStateHolder<Boolean>,
  private val accountVerifyFlag: MutableStateHolder<Boolean>,
  private val secondaryValue: ValueHolder<*>,
  private val searchSource: SearchSource,
) {
  /**
   * A null event, or any type not listed below, reaches the else branch and throws
   * NoWhenBranchMatchedException.
   */
  suspend operator fun invoke(event: HomeUiEvent?) {
    val screenNavigator = presenter.screenNavigator
    // Property metadata the presenter's state holders are keyed by
    val properties = HomeScreenPresenter.delegatedProperties
    when (event) {
      is ClearConversationEvent -> conversationFlag.setValue(null, properties[0])
      is TabParams -> {
        // Navigation is reset before the new tab is stored and logged.
        navigator.eventSink(ResetNavigation)
        val tab = event.tab
        tabFlag.setValue(tab, properties[1])
        // Logging picks the event by the tab's ordinal. A tab with ordinal 3 or more would throw
        // here after tabFlag had already been updated.
        when (tab.ordinal) {
          0 -> AppLogger.logEvent("home_chats_views_viewed")
          1 -> AppLogger.logEvent("home_call_views_viewed")
          2 -> AppLogger.logEvent("home_tasks_views_viewed")
          else -> throw NoWhenBranchMatchedException()
        }
      }
      is NewConversationEvent -> {
        val query = queryProvider.value
        // A null or blank query ends the handler, so the new-conversation screen only ever opens
        // with a non-blank query.
        if (query.isNullOrBlank()) return
        screenNavigator.goTo(NewConversationScreen(query, "", null))
      }
      is ContactsDismissedEvent -> contactsFlag.setValue(false, properties[2])
      is VerifyStartParams -> {
        // The contacts flag is cleared before the verification screen opens.
        contactsFlag.setValue(false, properties[2])
        screenNavigator.goTo(AccountVerificationScreen)
      }
      is TasksDismissedEvent -> tasksFlag.setValue(false, properties[3])
      is AccountVerifyShownEvent -> accountVerifyFlag.setValue(true, properties[4])
      is AccountVerifyDismissedEvent -> accountVerifyFlag.setValue(false, properties[4])
      is ChannelParams -> {
        // The account-verify flag is cleared right away. The channel check runs in launchScope, so
        // this handler returns without waiting for it.
        accountVerifyFlag.setValue(false, properties[4])
        launchScope.launch {
          CallChannelAction(presenter = presenter, event = event).invoke()
        }
      }
      is GlobalSearchParams -> {
        screenNavigator.goTo(
          GlobalSearchScreen(
            listOf(
              GlobalSearchEntityType.Conversation,
              GlobalSearchEntityType.Contact,
              GlobalSearchEntityType.Team,
            ),
          ),
        )
      }
      else -> throw NoWhenBranchMatchedException()
    }
  }
}
