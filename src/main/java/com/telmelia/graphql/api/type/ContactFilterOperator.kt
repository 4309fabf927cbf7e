package com.telmelia.graphql.api.type

import com.apollographql.apollo.api.EnumType

/**
 * The schema's `ContactFilterOperator` enum, in Apollo's generated form: each entry carries its GraphQL name as
 * [rawValue], and a value this build does not know reads as [UNKNOWN__].
 */
public enum class ContactFilterOperator(
  public val rawValue: String,
) {
  IS("IS"),
  IS_ONE_OF("IS_ONE_OF"),
  UNKNOWN__("UNKNOWN__");

  public companion object {
    @JvmField
    public val type: EnumType = EnumType("ContactFilterOperator", listOf("IS", "IS_ONE_OF"))

    public fun knownEntries(): List<ContactFilterOperator> = entries.filter { it != UNKNOWN__ }

    /** The entry whose [rawValue] is [rawValue], or [UNKNOWN__]. */
    public fun safeValueOf(rawValue: String): ContactFilterOperator = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
