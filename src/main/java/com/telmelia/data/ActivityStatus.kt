/*
 * Describes one activity entry by icon, name and optional user, with type, status and direction
 * set after construction. Equality and hashing use only icon, name and user.
 */
package com.telmelia.data

import androidx.annotation.DrawableRes
import com.telmelia.R

class ActivityStatus(
    var icon: Int,
    var name: String?,
    val user: String? = null
) {
    @get:JvmName("type")
    lateinit var type: ActivityType

    /**
     * JvmName names the Java getter status(), so it does not clash with the explicit getStatus()
     * below.
     */
    @get:JvmName("status")
    lateinit var status: Status

    @get:JvmName("direction")
    lateinit var direction: Direction

    /**
     * Type must be set before calling. Direction is read only for messages, and status only for
     * outgoing ones; reading an unset lateinit property throws. Anything but an outgoing message
     * returns 0.
     */
    @DrawableRes
    fun getStatusIcon(): Int =
        if (type != ActivityType.MESSAGE || direction != Direction.OUT) 0 else
            when (status) {
                Status.COMPLETED -> R.drawable.ic_check_message_blue
                Status.FAILED -> R.drawable.ic_check_message_red
                Status.IN_PROGRESS -> R.drawable.ic_check_message_grey

                Status.MISSED,
                Status.UNKNOWN -> 0
            }


    fun getStatus(): Status = status
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActivityStatus) return false
        if (icon != other.icon) return false
        if (name != other.name) return false
        if (user != other.user) return false
        return true
    }

    override fun hashCode(): Int {
        var result = icon.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + user.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActivityStatus(icon=$icon, name=$name, user=$user)"
    }
}
