package com.telmelia.graphql.api.type

import com.apollographql.apollo.api.EnumType

/**
 * The schema's `CallCompletionStep` enum, in Apollo's generated form: each entry carries its GraphQL name as
 * [rawValue], and a value this build does not know reads as [UNKNOWN__].
 */
public enum class CallCompletionStep(
  @JvmField
  public val rawValue: String,
) {
  AI_HANDLED("AI_HANDLED"),
  COMPLETED("COMPLETED"),
  CONDITIONAL_AUDIO("CONDITIONAL_AUDIO"),
  PHONE_MENU_AUDIO("PHONE_MENU_AUDIO"),
  PHONE_MENU_VOICEMAIL("PHONE_MENU_VOICEMAIL"),
  UNKNOWN__("UNKNOWN__");

  public companion object {
    @JvmField
    public val type: EnumType = EnumType("CallCompletionStep", listOf("AI_HANDLED", "COMPLETED", "CONDITIONAL_AUDIO", "PHONE_MENU_AUDIO", "PHONE_MENU_VOICEMAIL"))

    /** The same type, under the name ConversationSelections reads it by (`Companion.getTYPE()`). */
    public val TYPE: EnumType
      get() = type

    public fun knownEntries(): List<CallCompletionStep> = entries.filter { it != UNKNOWN__ }

    /** The entry whose [rawValue] is [rawValue], or [UNKNOWN__]. */
    public fun safeValueOf(rawValue: String): CallCompletionStep = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
