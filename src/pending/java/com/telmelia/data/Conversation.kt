/*
 * Holds one conversation's serialized fields plus transient caches derived from them: a sort
 * timestamp, a display name and a snooze deadline in epoch milliseconds. The timestamp falls back
 * from last activity to creation to update time. Participants come from the repo's shared
 * per-conversation map, copied under its lock, then optionally filtered and sorted. The back name
 * and color id serve the IBackColorable contract.
 */
package com.telmelia.data

import androidx.annotation.Keep
import app.core.phone.PhoneNumber
import app.core.stack.Stack
import com.telmelia.network.Repo

@kotlinx.serialization.Serializable
@Keep
data class Conversation(
    var id: String,
    var lastActivity: Activity? = null,
    var lastActivityId: String? = null,
    var lastActivityAt: CompactDate? = null,
    var deletedAt: CompactDate? = null,
    var createdAt: CompactDate,
    var updatedAt: CompactDate,
    var snoozedUntil: CompactDate? = null,
    var mutedUntil: CompactDate? = null,
    var lastSeenAt: String? = null,
    var unreadCount: Int = 0,
    @kotlinx.serialization.Serializable(with = SubsSerializer::class) var phoneNumber: Subs? = null,
    var userId: String? = null,
    var phoneNumberId: String? = null,
    var openPhoneNumberId: String? = null,
    var directNumberId: String? = null
) : ISoftDeletable, IBackColorable {
    /**
     * Cache of timeStamp; being Transient, it is not serialized and starts at zero after decoding.
     */
    @kotlinx.serialization.Transient
    private var _createdAtTS: Long = 0L

    @Synchronized
    fun getCreatedAtTS(): Long {
        // Two fallbacks: the derived timestamp first, then the current clock if that is still not
        // positive.
        if (_createdAtTS <= 0L) {
            _createdAtTS = timeStamp
        }
        if (_createdAtTS <= 0L) {
            _createdAtTS = System.currentTimeMillis()
        }
        return _createdAtTS
    }

    override val isDeleted: Boolean
        get() = deletedAt != null

    val isDirectMessage: Boolean
        get() = phoneNumber?.isDirectMessage ?: false

    @kotlinx.serialization.Transient
    private var _displayName: String? = null

    fun getDisplayName(repo: Repo): String {
        // Computed once; an empty name is cached as well, and later changes to phoneNumber do not
        // refresh it.
        if (_displayName == null) {
            val phoneNumber = phoneNumber
            _displayName = if (phoneNumber != null) {
                 repo.buildPhoneOwners(phoneNumber, null).displayName()
            } else ""
        }
        return _displayName!!
    }

    fun getActiveParticipants(stack: Stack, filterOutMe: Boolean): List<WorkspaceMember> {
        val repo = stack.repo
        // Work on a copy so the shared participant list is not modified
        val list: ArrayList<WorkspaceMember> = synchronized(repo.conversationParticipants) {
            val stored = repo.conversationParticipants[id]
            if (stored == null) ArrayList() else ArrayList(stored)
        }

        // Without an account or account id, the copy is returned unfiltered and unsorted.
        if (filterOutMe) {
            val account = stack.repo.me.value as Account? ?: return list
            val mId = account.id ?: return list
            val me = list.find { mId == it.id }
            if (me != null) list.remove(me)
        }
        list.sortWith(stack.repo.workspaceMemberComparator)
        return list
    }

    override fun getBackName(): String {
        // Order of preference: id, formatted phone, the last activity's sender if it parses as a
        // phone number, else "?".
        if (id.isNotBlank()) return id
        val phone = phoneNumber?.formattedData()
        if (phone != null) return phone

        lastActivity?.from?.let {
            if (!it.isNullOrBlank()) {
                if (PhoneNumber.parse(it) != null) return it
            }
        }
        return "?"
    }

    override fun getColorId(): String {
        return id
    }

    /**
     * Zero means not yet computed; -1 marks a missing or failing date, so that result is cached
     * too.
     */
    @kotlinx.serialization.Transient
    private var _snoozedUntil: Long = 0

    fun isSnoozed(): Boolean {
        if (snoozedUntil == null) return false
        val ts = getSnoozedUntilTs()
        return ts > 0L && ts > System.currentTimeMillis()
    }

    /**
     * Same check against a caller-supplied clock, so a batch can compare with one value of now.
     */
    fun isSnoozed(now: Long): Boolean {
        if (snoozedUntil == null) return false
        val ts = getSnoozedUntilTs()
        return ts > 0L && ts > now
    }

    fun getSnoozedUntilTs(): Long {
        if (_snoozedUntil == 0L) {
            _snoozedUntil = try {
                snoozedUntil?.date ?: -1L
            } catch (e: Exception) {
                -1L
            }
        }
        return _snoozedUntil
    }

    val timeStamp: Long
        get() {
            // Example: with lastActivityAt null, createdAt's date is used.
            return lastActivityAt?.date ?: createdAt?.date ?: updatedAt.date
        }
}
