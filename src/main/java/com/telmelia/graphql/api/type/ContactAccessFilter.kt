package com.telmelia.graphql.api.type

import com.apollographql.apollo.api.EnumType

/**
 * The schema's `ContactAccessFilter` enum, in Apollo's generated form: each entry carries its GraphQL name as
 * [rawValue], and a value this build does not know reads as [UNKNOWN__].
 */
public enum class ContactAccessFilter(
  public val rawValue: String,
) {
  EVERYONE("EVERYONE"),
  PRIVATE("PRIVATE"),
  SELECTED_MEMBERS("SELECTED_MEMBERS"),
  UNKNOWN__("UNKNOWN__");

  public companion object {
    @JvmField
    public val type: EnumType = EnumType("ContactAccessFilter", listOf("EVERYONE", "PRIVATE", "SELECTED_MEMBERS"))

    public fun knownEntries(): List<ContactAccessFilter> = entries.filter { it != UNKNOWN__ }

    /** The entry whose [rawValue] is [rawValue], or [UNKNOWN__]. */
    public fun safeValueOf(rawValue: String): ContactAccessFilter = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
