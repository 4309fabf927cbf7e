package com.telmelia.graphql.api.type

import com.apollographql.apollo.api.EnumType

/**
 * The schema's `CallInProgressStep` enum, in Apollo's generated form: each entry carries its GraphQL name as
 * [rawValue], and a value this build does not know reads as [UNKNOWN__].
 */
public enum class CallInProgressStep(
  @JvmField
  public val rawValue: String,
) {
  AI_HANDLED("AI_HANDLED"),
  IN_PROGRESS("IN_PROGRESS"),
  PHONE_MENU("PHONE_MENU"),
  RINGING("RINGING"),
  UNKNOWN__("UNKNOWN__");

  public companion object {
    @JvmField
    public val type: EnumType = EnumType("CallInProgressStep", listOf("AI_HANDLED", "IN_PROGRESS", "PHONE_MENU", "RINGING"))

    /** The same type, under the name ConversationSelections reads it by (`Companion.getTYPE()`). */
    public val TYPE: EnumType
      get() = type

    public fun knownEntries(): List<CallInProgressStep> = entries.filter { it != UNKNOWN__ }

    /** The entry whose [rawValue] is [rawValue], or [UNKNOWN__]. */
    public fun safeValueOf(rawValue: String): CallInProgressStep = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
