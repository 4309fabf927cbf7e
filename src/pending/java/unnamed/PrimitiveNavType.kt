/*
 * Navigation argument type for one primitive kind chosen by typeIndex: 0 boolean, 1 float, 2
 * integer, 3 long, 4 reference, and anything else string. Every method branches on the same index
 * to read and write Bundle entries, parse string values and report the type name.
 */
package unnamed

import android.net.Uri
import android.os.Bundle

class PrimitiveNavType(
  isNullableAllowed: Boolean,
  private val typeIndex: Int
) : NavType<Any?>(isNullableAllowed = isNullableAllowed) {

  override fun get(bundle: Bundle, key: String): Any? {
    return when (typeIndex) {
      0 -> {
        // A present, non-null key is read twice with opposite defaults. A stored false returns
        // false both times, but a key holding another type returns false and then true, which is
        // treated as missing state.
        if (!bundle.containsKey(key) || isNullValue(bundle, key)) null
        else bundle.getBoolean(key, false).also {
          if (!it && bundle.getBoolean(key, true)) {
            throwMissingSavedState(key)
          }
        }
      }
      1 -> {
        // Float.MIN_VALUE as the default only flags a possible miss; a second read with MAX_VALUE
        // settles it. A stored MIN_VALUE returns MIN_VALUE on both reads and is kept, while an
        // unreadable key returns each default and throws.
        bundle.getFloat(key, Float.MIN_VALUE).takeIf {
          it != Float.MIN_VALUE || bundle.getFloat(key, Float.MAX_VALUE) != Float.MAX_VALUE
        } ?: throwMissingSavedState(key)
      }
      2 -> {
        getIntValue(bundle, key)
      }
      3 -> {
        // Same two-default check as the float case, over the Long range.
        bundle.getLong(key, Long.MIN_VALUE).takeIf {
          it != Long.MIN_VALUE || bundle.getLong(key, Long.MAX_VALUE) != Long.MAX_VALUE
        } ?: throwMissingSavedState(key)
      }
      4 -> {
        getIntValue(bundle, key)
      }
      else -> {
        // Absent or null-marked keys read as null; a present key whose string is null counts as
        // missing state.
        if (!bundle.containsKey(key) || isNullValue(bundle, key)) null
        else bundle.getString(key) ?: throwMissingSavedState(key)
      }
    }
  }

  override fun put(bundle: Bundle, key: String, value: Any?) {
    return when (typeIndex) {
      0 -> bundle.putBoolean(key, value as Boolean)
      1 -> bundle.putFloat(key, (value as Number).toFloat())
      // Integer and reference are both stored as Int, and any Number is narrowed: a Long of 2^32+1
      // becomes 1.
      2, 4 -> bundle.putInt(key, (value as Number).toInt())
      3 -> bundle.putLong(key, (value as Number).toLong())
      else -> bundle.putString(key, value as String?)
    }
  }

  /**
   * Every index above 4 reports "string".
   */
  override val name: String = when (typeIndex) {
    0 -> "boolean"
    1 -> "float"
    2 -> "integer"
    3 -> "long"
    4 -> "reference"
    else -> "string"
  }

  override fun parseValue(value: String): Any? = when (typeIndex) {
    // Only the exact lowercase strings match, so "True" goes to throwIllegalArgument.
    0 -> when (value) {
      "true" -> true
      "false" -> false
      else -> {
        throwIllegalArgument(
          "A boolean NavType only accepts \"true\" or \"false\" values.")
        null
      }
    }
    1 -> value.toFloat()
    // Hex needs a lowercase 0x prefix: "0x1F" parses as 31, while "1F" without it throws
    // NumberFormatException.
    2 -> if (value.startsWith("0x")) {
      value.substring(2).toInt(16)
    } else {
      value.toInt()
    }
    3 -> {
      // A trailing L is dropped first, so "0x10L" becomes "0x10" and parses as 16, and "42L"
      // parses as 42.
      var longValue =
        if (value.endsWith("L")) value.substring(0, value.length - 1) else value
      if (value.startsWith("0x")) {
        longValue.substring(2).toLong(16)
      } else {
        longValue.toLong()
      }
    }
    // Parsed exactly like integer, including the 0x hex form.
    4 -> if (value.startsWith("0x")) {
      value.substring(2).toInt(16)
    } else {
      value.toInt()
    }
    else -> if (value == "null") null else value
  }

  override fun serializeAsValue(value: Any?): String {
    return when (typeIndex) {
      // Only index 5 is URI-encoded; for example, "a b" becomes "a%20b". Null becomes the literal
      // "null", which parseValue maps back to null. Other indices, including string indices above
      // 5, use the base serialization.
      5 -> (value as String?)?.let {  Uri.encode(it) } ?: "null"
      else -> super.serializeAsValue(value)
    }
  }
}
