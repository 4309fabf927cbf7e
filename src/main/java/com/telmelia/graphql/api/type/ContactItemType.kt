package com.telmelia.graphql.api.type

import com.apollographql.apollo.api.EnumType

/**
 * The schema's `ContactItemType` enum, in Apollo's generated form: each entry carries its GraphQL name as
 * [rawValue], and a value this build does not know reads as [UNKNOWN__].
 */
public enum class ContactItemType(
  public val rawValue: String,
) {
  ADDRESS("ADDRESS"),
  BOOLEAN("BOOLEAN"),
  DATE("DATE"),
  EMAIL("EMAIL"),
  MULTI_SELECT("MULTI_SELECT"),
  NUMBER("NUMBER"),
  PHONE_NUMBER("PHONE_NUMBER"),
  STRING("STRING"),
  URL("URL"),
  UNKNOWN__("UNKNOWN__");

  public companion object {
    @JvmField
    public val type: EnumType = EnumType("ContactItemType", listOf("ADDRESS", "BOOLEAN", "DATE", "EMAIL", "MULTI_SELECT", "NUMBER", "PHONE_NUMBER", "STRING", "URL"))

    public fun knownEntries(): List<ContactItemType> = entries.filter { it != UNKNOWN__ }

    /** The entry whose [rawValue] is [rawValue], or [UNKNOWN__]. */
    public fun safeValueOf(rawValue: String): ContactItemType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
