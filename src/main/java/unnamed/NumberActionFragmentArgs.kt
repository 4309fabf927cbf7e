/*
 * Navigation arguments for a number-action screen: an action, a target phone number and a contact
 * action type, all of them required. fromBundle reads each key in turn: action, then toNumber,
 * then toActionType. fromSavedStateHandle copies every handle entry into a fresh Bundle and
 * delegates to fromBundle. A missing or null value throws IllegalArgumentException, while a type
 * that is neither Parcelable nor Serializable is logged and yields null.
 */
package unnamed

import androidx.navigation.NavArgs
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import android.os.Parcelable
import com.telmelia.common.android.phonenumber.PhoneNumberValueParcelable
import com.telmelia.feature.phone.action.ActionContactType
import com.telmelia.feature.phone.action.NumberAction
import java.io.Serializable

public class NumberActionFragmentArgs(
  public val action: NumberAction,
  public val toNumber: PhoneNumberValueParcelable,
  public val toActionType: ActionContactType,
) : NavArgs {
  public override fun equals(other: kotlin.Any?): kotlin.Boolean {
    if (this === other) return true
    if (other !is NumberActionFragmentArgs) return false
    return action == other.action && toNumber == other.toNumber && toActionType == other.toActionType
  }

  /**
   * Same 31-based polynomial: (action*31+toNumber)*31+toActionType.
   */
  public override fun hashCode(): kotlin.Int {
    var result = action.hashCode() * 31
    result = (toNumber.hashCode() + result) * 31
    return toActionType.hashCode() + result
  }

  public override fun toString(): kotlin.String =
      "NumberActionFragmentArgs(action=$action, toNumber=$toNumber, toActionType=$toActionType)"

  public companion object {
    public const val VERSION: Int = 0

    @JvmStatic
    public fun fromBundle(bundle: Bundle): NumberActionFragmentArgs? {
      // The class loader is set before any get, so Parcelable values of this module's classes can
      // be unmarshalled.
      bundle.setClassLoader(NumberActionFragmentArgs::class.java.classLoader)
      val action: NumberAction?
      if (bundle.containsKey("action")) {
        // The check is on the declared class, not the stored value, so it gives the same answer on
        // every call; enums pass it because they are Serializable.
        if (Parcelable::class.java.isAssignableFrom(NumberAction::class.java) ||
            Serializable::class.java.isAssignableFrom(NumberAction::class.java)) {
          // The cast admits null; a stored value of another type throws ClassCastException here.
          action = bundle.get("action") as NumberAction?
        } else {
          // This branch returns null rather than throwing, so callers of fromBundle must handle
          // null.
          AppLogger.logError(NumberAction::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
          return null
        }
        // A key that is present but holds null is rejected like a missing one.
        if (action == null) {
          throw IllegalArgumentException("Argument \"action\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"action\" is missing and does not have an android:defaultValue")
      }
      val toNumber: PhoneNumberValueParcelable?
      if (bundle.containsKey("toNumber")) {
        if (Parcelable::class.java.isAssignableFrom(PhoneNumberValueParcelable::class.java) ||
            Serializable::class.java.isAssignableFrom(PhoneNumberValueParcelable::class.java)) {
          toNumber = bundle.get("toNumber") as PhoneNumberValueParcelable?
        } else {
          AppLogger.logError(PhoneNumberValueParcelable::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
          return null
        }
        if (toNumber == null) {
          throw IllegalArgumentException("Argument \"toNumber\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"toNumber\" is missing and does not have an android:defaultValue")
      }
      val toActionType: ActionContactType?
      if (bundle.containsKey("toActionType")) {
        if (Parcelable::class.java.isAssignableFrom(ActionContactType::class.java) ||
            Serializable::class.java.isAssignableFrom(ActionContactType::class.java)) {
          toActionType = bundle.get("toActionType") as ActionContactType?
        } else {
          AppLogger.logError(ActionContactType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
          return null
        }
        if (toActionType == null) {
          throw IllegalArgumentException("Argument \"toActionType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"toActionType\" is missing and does not have an android:defaultValue")
      }
      // Reached only when all three keys are present and non-null, so the constructor receives
      // non-null values by smart cast.
      return NumberActionFragmentArgs(action, toNumber, toActionType)
    }

    /**
     * Each handle entry becomes a one-item Bundle merged into the result. The !! throws
     * NullPointerException if fromBundle returns null, which happens only in the non-storable-type
     * branch.
     */
    @JvmStatic
    public fun fromSavedStateHandle(handle: SavedStateHandle): NumberActionFragmentArgs =
      fromBundle(Bundle().apply { handle.keys().forEach { key -> putAll(bundleOf(key to handle.get<Any?>(key))) } })!!
  }
}
