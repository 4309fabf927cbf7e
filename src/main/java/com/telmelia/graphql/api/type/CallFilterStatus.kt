package com.telmelia.graphql.api.type

import com.apollographql.apollo.api.EnumType

/**
 * The schema's `CallFilterStatus` enum, in Apollo's generated form: each entry carries its GraphQL name as
 * [rawValue], and a value this build does not know reads as [UNKNOWN__].
 */
public enum class CallFilterStatus(
  public val rawValue: String,
) {
  COMPLETED("COMPLETED"),
  IN_PROGRESS("IN_PROGRESS"),
  MISSED("MISSED"),
  UNKNOWN__("UNKNOWN__");

  public companion object {
    @JvmField
    public val type: EnumType = EnumType("CallFilterStatus", listOf("COMPLETED", "IN_PROGRESS", "MISSED"))

    public fun knownEntries(): List<CallFilterStatus> = entries.filter { it != UNKNOWN__ }

    /** The entry whose [rawValue] is [rawValue], or [UNKNOWN__]. */
    public fun safeValueOf(rawValue: String): CallFilterStatus = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
