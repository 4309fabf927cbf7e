package unnamed

import com.telmelia.models.account.PresenceStatus
import kotlin.time.Instant

/**
 * Presence record for one user, covering status, away and snooze times, an offline window and call
 * details, most of them nullable. As a data class it gets generated equals, hashCode and copy over
 * all thirteen fields, and only toString is overridden.
 */
data class Presence4(val userId: UserId3, val status: PresenceStatus?, val since: String?, val awayUntil: String?, val symbol: String?, val text: String?, val snoozed: Boolean, val snoozedUntil: Instant?, val offlineUntil: String?, val onCall: Boolean, val onCallSid: String?, val onCallSince: String?, val onCallLastChecked: String?) {

    override fun toString(): String {
        // Prints under the name Presence and lists every field, nulls included.
        return "Presence(userId=" + this.userId + ", status=" + this.status + ", since=" + this.since + ", awayUntil=" + this.awayUntil + ", symbol=" + this.symbol + ", text=" + this.text + ", snoozed=" + this.snoozed + ", snoozedUntil=" + this.snoozedUntil + ", offlineUntil=" + this.offlineUntil + ", onCall=" + this.onCall + ", onCallSid=" + this.onCallSid + ", onCallSince=" + this.onCallSince + ", onCallLastChecked=" + this.onCallLastChecked + ")"
    }
}
