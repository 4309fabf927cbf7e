package com.telmelia.graphql.api.type

import com.apollographql.apollo.api.EnumType

/**
 * The schema's `UserStatus` enum, in Apollo's generated form: each entry carries its GraphQL name as
 * [rawValue], and a value this build does not know reads as [UNKNOWN__].
 */
public enum class UserStatus(
  public val rawValue: String,
) {
  ACTIVE("ACTIVE"),
  DELETED("DELETED"),
  INACTIVE("INACTIVE"),
  UNKNOWN__("UNKNOWN__");

  public companion object {
    @JvmField
    public val type: EnumType = EnumType("UserStatus", listOf("ACTIVE", "DELETED", "INACTIVE"))

    public fun knownEntries(): List<UserStatus> = entries.filter { it != UNKNOWN__ }

    /** The entry whose [rawValue] is [rawValue], or [UNKNOWN__]. */
    public fun safeValueOf(rawValue: String): UserStatus = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
