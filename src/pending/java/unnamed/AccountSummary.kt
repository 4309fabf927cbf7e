/*
 * Collects the selected phone channel, if any, with chat, call and task counts, task urgency and a
 * send flag.
 */
package unnamed

import com.telmelia.featurev2.home.Home.TodoTaskUrgency

data class AccountSummary(
  val selectedPhoneChannel: PhoneChannel?,
  val unreadChatCount: Int,
  val unrespondedCallCount: Int,
  val todoTaskCount: Int,
  val todoTaskUrgency: TodoTaskUrgency,
  val canSendMessages: Boolean
)
