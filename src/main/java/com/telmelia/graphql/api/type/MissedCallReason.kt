package com.telmelia.graphql.api.type

import com.apollographql.apollo.api.EnumType

/**
 * The schema's `MissedCallReason` enum, in Apollo's generated form: each entry carries its GraphQL name as
 * [rawValue], and a value this build does not know reads as [UNKNOWN__].
 */
public enum class MissedCallReason(
  @JvmField
  public val rawValue: String,
) {
  AFTER_HOURS_PLAY_AUDIO("AFTER_HOURS_PLAY_AUDIO"),
  ALL_DECLINED("ALL_DECLINED"),
  ALL_IGNORED("ALL_IGNORED"),
  BUSINESS_HOURS("BUSINESS_HOURS"),
  CALLER_HUNG_UP_BEFORE_RINGING("CALLER_HUNG_UP_BEFORE_RINGING"),
  CALLER_HUNG_UP_WHILE_RINGING("CALLER_HUNG_UP_WHILE_RINGING"),
  CONDITIONAL_VOICEMAIL("CONDITIONAL_VOICEMAIL"),
  DECLINED("DECLINED"),
  DO_NOT_DISTURB("DO_NOT_DISTURB"),
  IGNORED("IGNORED"),
  MUTED("MUTED"),
  NOT_RUNG("NOT_RUNG"),
  ON_CALL("ON_CALL"),
  PLAY_AUDIO("PLAY_AUDIO"),
  WORK_SCHEDULE("WORK_SCHEDULE"),
  UNKNOWN__("UNKNOWN__");

  public companion object {
    @JvmField
    public val type: EnumType = EnumType("MissedCallReason", listOf("AFTER_HOURS_PLAY_AUDIO", "ALL_DECLINED", "ALL_IGNORED", "BUSINESS_HOURS", "CALLER_HUNG_UP_BEFORE_RINGING", "CALLER_HUNG_UP_WHILE_RINGING", "CONDITIONAL_VOICEMAIL", "DECLINED", "DO_NOT_DISTURB", "IGNORED", "MUTED", "NOT_RUNG", "ON_CALL", "PLAY_AUDIO", "WORK_SCHEDULE"))

    /** The same type, under the name ConversationSelections reads it by (`Companion.getTYPE()`). */
    public val TYPE: EnumType
      get() = type

    public fun knownEntries(): List<MissedCallReason> = entries.filter { it != UNKNOWN__ }

    /** The entry whose [rawValue] is [rawValue], or [UNKNOWN__]. */
    public fun safeValueOf(rawValue: String): MissedCallReason = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
