/*
 * Immutable value holder for five menu colours kept as raw longs. equals compares each of them
 * with unsigned long equality, hashCode mixes the same five fields with a multiplier of 31, and
 * toString prints each one through the colour helpers, so two instances that are equal also
 * produce the same hash and text.
 */
package unnamed;

import kotlin.ULong;

public final class ContextMenuColors {
  public final long backgroundColor;

  public final long textColor;

  public final long iconColor;

  public final long disabledTextColor;

  public final long disabledIconColor;

  /**
   * Arguments are taken in order: background, text, icon, disabled text, disabled icon.
   */
  public ContextMenuColors(long j, long j2, long j3, long j4, long j5) {
    this.backgroundColor = j;
    this.textColor = j2;
    this.iconColor = j3;
    this.disabledTextColor = j4;
    this.disabledIconColor = j5;
  }

  public final boolean equals(Object obj) {
    if (this == obj) return true;
    if (obj == null || !(obj instanceof ContextMenuColors)) return false;
    ContextMenuColors other = (ContextMenuColors) obj;
    // All five colours must match, and the first mismatch returns false.
    if (!ULong.equals_impl0(this.backgroundColor, other.backgroundColor)) return false;
    if (!ULong.equals_impl0(this.textColor, other.textColor)) return false;
    if (!ULong.equals_impl0(this.iconColor, other.iconColor)) return false;
    if (!ULong.equals_impl0(this.disabledTextColor, other.disabledTextColor)) return false;
    if (!ULong.equals_impl0(this.disabledIconColor, other.disabledIconColor)) return false;
    return true;
  }

  public final int hashCode() {
    // Starts from the background hash times 31, folds in text, icon and disabled text with
    // multiplier 31 in turn, then adds the disabled icon hash.
    int result = HashHelpers.combine(HashHelpers.combine(HashHelpers.combine(ULong.hashCode_impl(this.backgroundColor) * 31, this.textColor, 31), this.iconColor, 31), this.disabledTextColor, 31);
    return ULong.hashCode_impl(this.disabledIconColor) + result;
  }

  public final String toString() {
    StringBuilder sb = new StringBuilder("ContextMenuColors(backgroundColor=");
    // Each call writes one colour and then the label of the next field, so the last colour is
    // appended on its own below, before the closing parenthesis.
    TextHelpers.appendColor(this.backgroundColor, ", textColor=", sb);
    TextHelpers.appendColor(this.textColor, ", iconColor=", sb);
    TextHelpers.appendColor(this.iconColor, ", disabledTextColor=", sb);
    TextHelpers.appendColor(this.disabledTextColor, ", disabledIconColor=", sb);
    sb.append((Object) ColorConstants.describe(this.disabledIconColor));
    sb.append(')');
    String string = sb.toString();
    return string;
  }
}
