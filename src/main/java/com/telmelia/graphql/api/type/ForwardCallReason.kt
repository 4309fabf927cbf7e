package com.telmelia.graphql.api.type

import com.apollographql.apollo.api.EnumType

/**
 * The schema's `ForwardCallReason` enum, in Apollo's generated form: each entry carries its GraphQL name as
 * [rawValue], and a value this build does not know reads as [UNKNOWN__].
 */
public enum class ForwardCallReason(
  @JvmField
  public val rawValue: String,
) {
  AUTOMATIC("AUTOMATIC"),
  BUSINESS_HOURS("BUSINESS_HOURS"),
  CONDITIONAL_FORWARD("CONDITIONAL_FORWARD"),
  IGNORED("IGNORED"),
  PHONE_MENU_FORWARD("PHONE_MENU_FORWARD"),
  UNKNOWN__("UNKNOWN__");

  public companion object {
    @JvmField
    public val type: EnumType = EnumType("ForwardCallReason", listOf("AUTOMATIC", "BUSINESS_HOURS", "CONDITIONAL_FORWARD", "IGNORED", "PHONE_MENU_FORWARD"))

    /** The same type, under the name ConversationSelections reads it by (`Companion.getTYPE()`). */
    public val TYPE: EnumType
      get() = type

    public fun knownEntries(): List<ForwardCallReason> = entries.filter { it != UNKNOWN__ }

    /** The entry whose [rawValue] is [rawValue], or [UNKNOWN__]. */
    public fun safeValueOf(rawValue: String): ForwardCallReason = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
