package com.telmelia.data

import kotlinx.serialization.Serializable

@Serializable(with = CompactDateSerializer::class)
data class CompactDate(var date: Long) : Comparable<CompactDate> {
  override fun compareTo(other: CompactDate): Int = when {
    this.date < other.date -> -1
    this.date == other.date -> 0
    else -> 1
  }
}
