/*
 * Registration record for a phone number id, holding its status, an optional Twilio status string,
 * and whether CA and US numbers can be messaged.
 */
package unnamed

import com.google.firebase.installations.local.PersistedInstallation.RegistrationStatus

public data class TollFreeNumberRegistration(
  val id: PhoneNumberId,
  val registrationStatus: RegistrationStatus,
  val twilioStatus: String?, // TODO change to an enum?
  val canMessageCANumbers: Boolean,
  val canMessageUSNumbers: Boolean,
)
