package com.telmelia.graphql.api.type

import com.apollographql.apollo.api.EnumType

/**
 * The schema's `ContactSortOrder` enum, in Apollo's generated form: each entry carries its GraphQL name as
 * [rawValue], and a value this build does not know reads as [UNKNOWN__].
 */
public enum class ContactSortOrder(
  public val rawValue: String,
) {
  FIRST_NAME("FIRST_NAME"),
  LAST_NAME("LAST_NAME"),
  UNKNOWN__("UNKNOWN__");

  public companion object {
    @JvmField
    public val type: EnumType = EnumType("ContactSortOrder", listOf("FIRST_NAME", "LAST_NAME"))

    public fun knownEntries(): List<ContactSortOrder> = entries.filter { it != UNKNOWN__ }

    /** The entry whose [rawValue] is [rawValue], or [UNKNOWN__]. */
    public fun safeValueOf(rawValue: String): ContactSortOrder = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
