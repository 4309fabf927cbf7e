/*
 * Six date-status constants; declaration order sets each ordinal and compareTo result.
 */
package com.telmelia.data

enum class DateStatus {
    NONE, TODAY, YESTERDAY, WEEK, MONTH, YEAR
}
