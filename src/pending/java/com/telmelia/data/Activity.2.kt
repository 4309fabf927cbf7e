/*
 * Holds one serializable activity record, with custom serializers for the recipient and date
 * fields, and derives view values from it. timeStamp picks createdAt, falling back to updatedAt.
 * createdAtTS builds a Calendar from timeStamp once and caches it; fromPhoneNumber parses the
 * sender once and caches it. Both caches are transient, so they stay out of serialized output and
 * keep their first value if the source fields change later.
 */
package com.telmelia.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

@Keep
@Serializable
data class Activity(
    var id: String? = null,
    var clientId: String,
    var type: String? = null,
    var status: String? = null,
    var from: String? = null,
    @Serializable(with = SubsSerializer::class)
    var to: Subs? = null,
    var direction: String? = null,
    var body: String? = null,
    var media: List<MediaItem>? = null,
    @Serializable(with = CompactDateSerializer::class)
    var sentAt: CompactDate? = null,
    @Serializable(with = CompactDateSerializer::class)
    var completedAt: CompactDate? = null,
    @Serializable(with = CompactDateSerializer::class)
    var createdAt: CompactDate? = null,
    @Serializable(with = CompactDateSerializer::class)
    var updatedAt: CompactDate? = null,
    @Serializable(with = CompactDateSerializer::class)
    var answeredAt: CompactDate? = null,
    var transcript: String? = null,
    var createdBy: String? = null,
    var answeredBy: String? = null,
    var duration: Int? = null,
) {

    @Transient
    internal var _removeTop: Boolean = false

    // Built lazily from timeStamp on first access.
    @Transient
    private var _createdAtTS: Calendar? = null
        get() {
            // The Calendar is built only on first access, so later reads return the same instance;
            // after this the getter never yields null.
            if (field == null) {
                field = Calendar.getInstance().apply {
                    time = Date(timeStamp)
                }
            }
            return field
        }

    /**
     * The cache getter never returns null, so the !! here can only fail through timeStamp.
     */
    val createdAtTS: Calendar
        get() = _createdAtTS!!

    @Transient
    private var _fromPhoneInfo: PhoneInfo? = null

    val fromPhoneNumber: PhoneInfo?
        get() {
            // A null result from parseOrNull is not cached, so a missing or unparsable sender is
            // parsed again on each access.
            if (_fromPhoneInfo == null) {
                val s = from
                if (s != null) {
                    _fromPhoneInfo = PhoneInfo.parseOrNull(s)
                }
            }
            return _fromPhoneInfo
        }

    /**
     * Expects createdAt, or failing that updatedAt, to hold a non-null date; otherwise the !!
     * throws.
     */
    val timeStamp: Long
        get() = if (createdAt != null) {
            createdAt!!.date!!
        } else {
            updatedAt!!.date!!
        }

    val toPhoneNumber: String?
        get() = to?.firstE164()

    /**
     * No recipient counts as not direct.
     */
    val isDirectMessage: Boolean
        get() = to?.isDirectMessage() ?: false

    companion object {
        // Fifteen minutes, in milliseconds.
        @JvmStatic
        val groupThreshold = TimeUnit.MINUTES.toMillis(15)
    }
}
