package com.telmelia.graphql.api.type

import com.apollographql.apollo.api.EnumType

/**
 * The schema's `VoiceDevicePlatform` enum, in Apollo's generated form: each entry carries its GraphQL name as
 * [rawValue], and a value this build does not know reads as [UNKNOWN__].
 */
public enum class VoiceDevicePlatform(
  public val rawValue: String,
) {
  ANDROID("ANDROID"),
  IOS("IOS"),
  UNKNOWN__("UNKNOWN__");

  public companion object {
    @JvmField
    public val type: EnumType = EnumType("VoiceDevicePlatform", listOf("ANDROID", "IOS"))

    public fun knownEntries(): List<VoiceDevicePlatform> = entries.filter { it != UNKNOWN__ }

    /** The entry whose [rawValue] is [rawValue], or [UNKNOWN__]. */
    public fun safeValueOf(rawValue: String): VoiceDevicePlatform = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
