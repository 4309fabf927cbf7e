package com.telmelia.graphql.api.type

import com.apollographql.apollo.api.EnumType

/**
 * The schema's `PredictiveSearchType` enum, in Apollo's generated form: each entry carries its GraphQL name as
 * [rawValue], and a value this build does not know reads as [UNKNOWN__].
 */
public enum class PredictiveSearchType(
  public val rawValue: String,
) {
  CONTACT("CONTACT"),
  CONVERSATION("CONVERSATION"),
  MESSAGE("MESSAGE"),
  USER("USER"),
  UNKNOWN__("UNKNOWN__");

  public companion object {
    @JvmField
    public val type: EnumType = EnumType("PredictiveSearchType", listOf("CONTACT", "CONVERSATION", "MESSAGE", "USER"))

    public fun knownEntries(): List<PredictiveSearchType> = entries.filter { it != UNKNOWN__ }

    /** The entry whose [rawValue] is [rawValue], or [UNKNOWN__]. */
    public fun safeValueOf(rawValue: String): PredictiveSearchType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
