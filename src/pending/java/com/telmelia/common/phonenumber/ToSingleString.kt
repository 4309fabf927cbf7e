package com.telmelia.common.phonenumber

import phone.PhoneNumber

// Picks the value that toSingleString uses for each phone number.
private object ToSingleString : (PhoneNumber) -> String {
  override fun invoke(phoneNumber: PhoneNumber): String {
    // Returns the stored value unchanged; no formatting or normalization happens here.
    return phoneNumber.value
  }
}
