/*
 * Validates one text input whose rules are chosen by an integer kind: 0, 1, 2 or any other value.
 * Every kind treats non-blank text as valid and blank text as empty. Kinds differ in error
 * message, required length and when input is flagged invalid, and kind 1 parses the text as an
 * MMddyyyy date.
 */
package unnamed

import com.telmelia.R
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** [FieldValidation] for a text value; [kind] selects the field being validated. */
class FieldValidator(private val value: String, private val kind: Int) : FieldValidation {
  override fun isValid(): Boolean {
    return when (kind) {
      0 -> value.isNotBlank()
      1 -> value.isNotBlank()
      2 -> value.isNotBlank()
      else -> value.isNotBlank()
    }
  }

  override fun errorMessage(): ResolvableError? {
    return when (kind) {
      0 -> {
        ResolvableError(R.string.stripe_incomplete_id_number)
      }
      1 -> {
        ResolvableError(R.string.stripe_invalid_dob_error)
      }
      2 -> {
        null
      }
      else -> {
        ResolvableError(R.string.stripe_incomplete_id_number)
      }
    }
  }

  override fun isEmpty(): Boolean {
    return when (kind) {
      0 -> value.isBlank()
      1 -> value.isBlank()
      2 -> value.isBlank()
      else -> value.isBlank()
    }
  }

  /**
   * Nothing is flagged while focused; otherwise kind 0 under 11 characters, kind 1 failing the
   * date check, or other kinds under 4 characters count as invalid, and kind 2 never does.
   */
  override fun isInvalidInput(hasFocus: Boolean, contentsChanged: Boolean): Boolean {
    return when (kind) {
      0 -> {
        if (hasFocus || value.length >= 11) {
          false
        } else {
          true
        }
      }
      1 -> {
        if (hasFocus || value.isBlank()) {
          false
        } else {
          isDateOfBirthInvalid()
        }
      }
      2 -> {
        false
      }
      else -> {
        if (hasFocus || value.length >= 4) {
          false
        } else {
          true
        }
      }
    }
  }

  /**
   * Kind 2 never reports a complete length; kind 0 and unlisted kinds need exactly 11 and 4
   * characters.
   */
  override fun isCompleteLength(): Boolean =
    when (kind) {
      0 -> {
        value.length == 11
      }
      1 -> {
        value.length == com.stripe.android.identity.ui.f.a
      }
      2 -> {
        false
      }
      else -> {
        value.length == 4
      }
    }

  // Valid dates of birth are from 01/01/1900 up to, but not including, today.
  private fun isDateOfBirthInvalid(): Boolean {
    val dif = DateOfBirthElement.dateOfBirth
    // Strict parsing: out-of-range month or day values throw instead of rolling over.
    val validDateFormat = SimpleDateFormat("MMddyyyy", Locale.getDefault()).apply { isLenient = false }

    // Only 01011900 itself, or a date after it and before now, counts as valid; for example,
    // 02301990 fails strict parsing, so the catch returns true.
    try {
      val parsedDate = validDateFormat.parse(value)
      val minDate = requireNotNull(validDateFormat.parse("01011900"))
      val today = Date()
      val isValidDate =
        parsedDate != null &&
          (parsedDate == minDate || (parsedDate.after(minDate) && parsedDate.before(today)))

      return !isValidDate
    } catch (error: ParseException) {
      return true
    }
  }
}
