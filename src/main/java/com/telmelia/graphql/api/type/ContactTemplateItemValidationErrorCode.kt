package com.telmelia.graphql.api.type

import com.apollographql.apollo.api.EnumType

/**
 * The schema's `ContactTemplateItemValidationErrorCode` enum, in Apollo's generated form: each entry carries its GraphQL name as
 * [rawValue], and a value this build does not know reads as [UNKNOWN__].
 */
public enum class ContactTemplateItemValidationErrorCode(
  @JvmField
  public val rawValue: String,
) {
  DUPLICATE_NAME("DUPLICATE_NAME"),
  EMPTY_NAME("EMPTY_NAME"),
  INVALID_TEMPLATE_ITEM("INVALID_TEMPLATE_ITEM"),
  MISSING_MULTI_SELECT_OPTIONS("MISSING_MULTI_SELECT_OPTIONS"),
  MOVE_LIMIT_EXCEEDED("MOVE_LIMIT_EXCEEDED"),
  POSITION_OUT_OF_RANGE("POSITION_OUT_OF_RANGE"),
  TEMPLATE_NOT_FOUND("TEMPLATE_NOT_FOUND"),
  UNKNOWN_MOVE_ID("UNKNOWN_MOVE_ID"),
  UNKNOWN__("UNKNOWN__");

  public companion object {
    @JvmField
    public val type: EnumType = EnumType("ContactTemplateItemValidationErrorCode", listOf("DUPLICATE_NAME", "EMPTY_NAME", "INVALID_TEMPLATE_ITEM", "MISSING_MULTI_SELECT_OPTIONS", "MOVE_LIMIT_EXCEEDED", "POSITION_OUT_OF_RANGE", "TEMPLATE_NOT_FOUND", "UNKNOWN_MOVE_ID"))

    public fun knownEntries(): List<ContactTemplateItemValidationErrorCode> = entries.filter { it != UNKNOWN__ }

    /** The entry whose [rawValue] is [rawValue], or [UNKNOWN__]. */
    public fun safeValueOf(rawValue: String): ContactTemplateItemValidationErrorCode = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
