/*
 * Call participant joined with its optional inbox, member presence, account, contact and
 * forwarding numbers; each may be null.
 */
package unnamed

data class CallParticipantWithRole(
  val participant: CallParticipantEntity,
  val inbox: PhoneNumberWithUsersEntity?,
  val memberWithPresence: MemberWithPresenceEntity?,
  val account: AccountWithRelations?,
  val contact: ContactModel?,
  val forwardedVia: PhoneNumberWithUsersEntity?,
  val forwardeeVia: PhoneNumberWithUsersEntity?,
)
