package com.telmelia.graphql.api.type

import com.apollographql.apollo.api.EnumType

/**
 * The schema's `ActivityDirection` enum, in Apollo's generated form: each entry carries its GraphQL name as
 * [rawValue], and a value this build does not know reads as [UNKNOWN__].
 */
public enum class ActivityDirection(
  @JvmField
  public val rawValue: String,
) {
  INCOMING("INCOMING"),
  OUTGOING("OUTGOING"),
  UNKNOWN__("UNKNOWN__");

  public companion object {
    @JvmField
    public val type: EnumType = EnumType("ActivityDirection", listOf("INCOMING", "OUTGOING"))

    /** The same type, under the name ConversationSelections reads it by (`Companion.getTYPE()`). */
    public val TYPE: EnumType
      get() = type

    public fun knownEntries(): List<ActivityDirection> = entries.filter { it != UNKNOWN__ }

    /** The entry whose [rawValue] is [rawValue], or [UNKNOWN__]. */
    public fun safeValueOf(rawValue: String): ActivityDirection = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
