/*
 * Holds an immutable set of work-scheduling constraints: the network type and request, charging,
 * idle, battery and storage requirements, and content-URI triggers with their two delays. The
 * primary constructor stores every field, the no-arg constructor fills in defaults, and the copy
 * constructor reuses another instance's values. Equality and hashing compare the network request
 * read through the holder, not the holder itself. DEFAULT is one shared instance built by the
 * no-arg constructor.
 */
package unnamed

import android.net.NetworkRequest
import androidx.work.NetworkType

class Constraints2 {

    /**
     * Supplies networkRequest through its a field; equals and hashCode never compare this wrapper
     * object directly.
     */
    val networkRequestHolder: NetworkRequestCompat
    val requiredNetworkType: NetworkType
    val requiresCharging: Boolean
    val requiresDeviceIdle: Boolean
    val requiresBatteryNotLow: Boolean
    val requiresStorageNotLow: Boolean
    val contentTriggerUpdateDelayMillis: Long
    val contentTriggerMaxDelayMillis: Long
    /**
     * The element type is Any?, so whether two trigger sets are equal depends on each element's
     * own equals.
     */
    val contentUriTriggers: Set<Any?>

    /**
     * Casts the holder's a field on every read; a null field gives null, which equals and hashCode
     * accept as an ordinary value.
     */
    val networkRequest: NetworkRequest?
        get() = networkRequestHolder.a as NetworkRequest?

    constructor() : this(
        NetworkRequestCompat(null),
        NetworkType.NOT_REQUIRED,
        false,
        false,
        false,
        false,
        -1L,
        -1L,
        emptySet(),
    )

    /**
     * Copies field by field with no defensive copy, so both instances share the same holder object
     * and the same trigger set.
     */
    constructor(builder: Constraints2) : this(
        builder.networkRequestHolder,
        builder.requiredNetworkType,
        builder.requiresCharging,
        builder.requiresDeviceIdle,
        builder.requiresBatteryNotLow,
        builder.requiresStorageNotLow,
        builder.contentTriggerUpdateDelayMillis,
        builder.contentTriggerMaxDelayMillis,
        builder.contentUriTriggers,
    )

    /**
     * Compares nine values in turn, cheap primitives first, and returns false at the first
     * mismatch; the runtime classes must match exactly.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class.java != other::class.java) return false

        other as Constraints2

        if (requiresCharging != other.requiresCharging) return false
        if (requiresDeviceIdle != other.requiresDeviceIdle) return false
        if (requiresBatteryNotLow != other.requiresBatteryNotLow) return false
        if (requiresStorageNotLow != other.requiresStorageNotLow) return false
        if (contentTriggerUpdateDelayMillis != other.contentTriggerUpdateDelayMillis) return false
        if (contentTriggerMaxDelayMillis != other.contentTriggerMaxDelayMillis) return false
        if (networkRequest != other.networkRequest) return false
        if (requiredNetworkType != other.requiredNetworkType) return false
        return contentUriTriggers == other.contentUriTriggers
    }

    /**
     * Mixes the same values that equals compares, using the usual 31 multiplier, so equal
     * instances get equal hashes; each boolean adds 1 or 0.
     */
    override fun hashCode(): Int {
        var result: Int = requiredNetworkType.hashCode()
        result = (31 * result) + if (requiresCharging) 1 else 0
        result = ((31 * result) + if (requiresDeviceIdle) 1 else 0)
        result = (31 * result) + if (requiresBatteryNotLow) 1 else 0
        result = (31 * result) + if (requiresStorageNotLow) 1 else 0
        // Folds the 64-bit delay into 32 bits by xoring its high half into the low half and then
        // truncating; for the default -1L, -1 xor 0x00000000FFFFFFFF is 0xFFFFFFFF00000000, which
        // truncates to 0.
        result = (31 * result) + (contentTriggerUpdateDelayMillis xor (contentTriggerUpdateDelayMillis ushr 32)).toInt()
        result = (31 * result) + (contentTriggerMaxDelayMillis xor (contentTriggerMaxDelayMillis ushr 32)).toInt()
        result = (31 * result) + contentUriTriggers.hashCode()
        // A null network request adds 0, which matches equals treating two null requests as equal.
        result = (31 * result) + (networkRequest?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists every field except the network request and its holder, under the label Constraints
     * rather than the class name.
     */
    override fun toString(): String {
        return "Constraints{requiredNetworkType=" +
            requiredNetworkType +
            ", requiresCharging=" +
            requiresCharging +
            ", requiresDeviceIdle=" +
            requiresDeviceIdle +
            ", requiresBatteryNotLow=" +
            requiresBatteryNotLow +
            ", requiresStorageNotLow=" +
            requiresStorageNotLow +
            ", contentTriggerUpdateDelayMillis=" +
            contentTriggerUpdateDelayMillis +
            ", contentTriggerMaxDelayMillis=" +
            contentTriggerMaxDelayMillis +
            ", contentUriTriggers=" +
            contentUriTriggers +
            ", }"
    }
    /**
     * JvmField exposes DEFAULT to Java as a static field, built once when the companion
     * initialises: no network needed, no other requirements, both delays -1L and an empty trigger
     * set.
     */
    companion object {
        @JvmField
        val DEFAULT = Constraints2()
    }
    /**
     * Stores each argument unchanged and checks no ranges, so negative delays such as the default
     * -1L are accepted.
     */
    constructor(
        networkRequestHolder: NetworkRequestCompat,
        requiredNetworkType: NetworkType,
        requiresCharging: Boolean,
        requiresDeviceIdle: Boolean,
        requiresBatteryNotLow: Boolean,
        requiresStorageNotLow: Boolean,
        contentTriggerUpdateDelayMillis: Long,
        contentTriggerMaxDelayMillis: Long,
        contentUriTriggers: Set<Any?>,
    ) {
        this.networkRequestHolder = networkRequestHolder
        this.requiredNetworkType = requiredNetworkType
        this.requiresCharging = requiresCharging
        this.requiresDeviceIdle = requiresDeviceIdle
        this.requiresBatteryNotLow = requiresBatteryNotLow
        this.requiresStorageNotLow = requiresStorageNotLow
        this.contentTriggerUpdateDelayMillis = contentTriggerUpdateDelayMillis
        this.contentTriggerMaxDelayMillis = contentTriggerMaxDelayMillis
        this.contentUriTriggers = contentUriTriggers
    }
}
