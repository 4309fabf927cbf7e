/*
 * Serializable set of flags naming which data items to clear, each false unless set.
 */
package unnamed

import kotlinx.serialization.Serializable

/**
 * Unlike the other flags, face is nullable and defaults to null, so unset and false stay distinct.
 */
@Serializable
data class ClearDataParam(
  val biometricConsent: Boolean = false,
  val idDocumentFront: Boolean = false,
  val idDocumentBack: Boolean = false,
  val face: Boolean? = null,
  val idNumber: Boolean = false,
  val dob: Boolean = false,
  val name: Boolean = false,
  val address: Boolean = false,
  val phone: Boolean = false,
  val phoneOtp: Boolean = false,
)
