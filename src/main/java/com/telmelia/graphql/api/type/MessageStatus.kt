package com.telmelia.graphql.api.type

import com.apollographql.apollo.api.EnumType

/**
 * The schema's `MessageStatus` enum, in Apollo's generated form: each entry carries its GraphQL name as
 * [rawValue], and a value this build does not know reads as [UNKNOWN__].
 */
public enum class MessageStatus(
  public val rawValue: String,
) {
  ACCEPTED("ACCEPTED"),
  CANCELED("CANCELED"),
  DELIVERED("DELIVERED"),
  FAILED("FAILED"),
  PARTIALLY_DELIVERED("PARTIALLY_DELIVERED"),
  QUEUED("QUEUED"),
  READ("READ"),
  RECEIVED("RECEIVED"),
  RECEIVING("RECEIVING"),
  SCHEDULED("SCHEDULED"),
  SENDING("SENDING"),
  SENT("SENT"),
  UNDELIVERED("UNDELIVERED"),
  UNKNOWN("UNKNOWN"),
  UNKNOWN__("UNKNOWN__");

  public companion object {
    @JvmField
    public val type: EnumType = EnumType("MessageStatus", listOf("ACCEPTED", "CANCELED", "DELIVERED", "FAILED", "PARTIALLY_DELIVERED", "QUEUED", "READ", "RECEIVED", "RECEIVING", "SCHEDULED", "SENDING", "SENT", "UNDELIVERED", "UNKNOWN"))

    /** The same type, under the name ConversationSelections reads it by (`Companion.getTYPE()`). */
    public val TYPE: EnumType
      get() = type

    public fun knownEntries(): List<MessageStatus> = entries.filter { it != UNKNOWN__ }

    /** The entry whose [rawValue] is [rawValue], or [UNKNOWN__]. */
    public fun safeValueOf(rawValue: String): MessageStatus = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
