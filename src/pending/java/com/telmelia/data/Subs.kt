/*
 * Wraps a comma-separated list of phone numbers or handles. The list is sorted, and unless its
 * first entry contains '@', each entry is normalized through PhoneInfo into an E.164 form and a
 * localized form. The re-joined E.164 text drives toString, equality, hashing and serialization.
 * The raw input stays in data for isDirectMessage and fileFriendly.
 */
package com.telmelia.data

import androidx.annotation.Keep
import common.util.joinToString
import kotlinx.serialization.Serializable

@Keep
@Serializable(with = SubsSerializer::class)
class Subs(val data: String) {
    /**
     * Sorting runs on raw strings before normalization; empty data still yields one empty entry,
     * so index 0 always exists.
     */
    val e164 = data.split(',').toTypedArray().apply {
        sort()
    }
    val localized: Array<String> = Array(e164.size) { "" }

    fun firstE164(): String = e164[0]

    fun firstLocalized(): String = localized[0]

    private val formatted: String

    init {
        // Direct-message handles are kept as they are; phone numbers are normalized and localized
        if (e164.first().contains('@')) {
            e164.indices.forEach {
                localized[it] = e164[it]
            }
        } else {
            e164.forEachIndexed { index, s ->
                val info = PhoneInfo.parseOrNull(s)
                if (info != null) {
                    e164[index] = info.e164PhoneNumber
                    localized[index] = info.localizedPhoneNumber
                } else {
                    // Unparseable entries keep their raw text in both arrays.
                    localized[index] = s
                }
            }
        }
        formatted = e164.joinToString({ it }, false)
    }

    fun isDirectMessage(): Boolean {
        return data.isNotEmpty() && data[0] == '@'
    }

    fun localizedData(): String = localized.joinToString({ it }, true)

    fun formattedData(): String = formatted

    fun isSingle(): Boolean = e164.size == 1

    fun fileFriendly(): String = data.replace(',', '_')

    fun indexOf(phonee164: String?): Int {
        if (phonee164 != null) {
            e164.forEachIndexed { index, s ->
                if (s == phonee164) {
                    return index
                }
            }
        }
        return -1
    }

    override fun toString(): String {
        return formatted
    }

    override fun equals(other: Any?): Boolean {
        // Inputs listing the same raw entries in a different order compare equal.
        return other is Subs && formattedData() == other.formattedData()
    }

    override fun hashCode(): Int {
        return formattedData().hashCode()
    }
}
