/*
 * Contact screen action carrying a phone number and the contact action type.
 */
package unnamed

import com.telmelia.feature.phone.action.ActionContactType

public data class ShowMessageNumber(
  public val number: PhoneNumberValue,
  public val toActionType: ActionContactType,
) : ContactScreenAction
