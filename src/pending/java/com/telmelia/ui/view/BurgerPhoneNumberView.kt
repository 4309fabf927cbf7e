/*
 * Binds one Inbox to a drawer row. The lateinit views and repo must be assigned before set is
 * called, as BurgerPhoneNumbersView.createCell does, or reading them throws. set chooses the title
 * and number text by inbox type and source and picks a status icon for phone sources from
 * forwarding, availability, mute and off-hours state. It then shows the unread count; setActive
 * toggles the highlighted background.
 */
package com.telmelia.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.telmelia.R
import com.telmelia.network.Repo
import com.telmelia.ui.DataActivity

import app.core.Dates
import app.core.ui.widget.Inbox
import app.core.ui.widget.InboxSource
import app.core.ui.widget.InboxType

class BurgerPhoneNumberView(context: Context?, attrs: AttributeSet?) : RelativeLayout(context, attrs)
{
	/**
	 * The row must be inflated with a DataActivity context, or this cast throws during
	 * construction.
	 */
	val activity: DataActivity = context as DataActivity
	lateinit var name: TextView
	lateinit var phone: TextView
	lateinit var inboxView: InboxView
	lateinit var unread: UnreadView
	lateinit var status: ImageView
	lateinit var repo: Repo
	lateinit var groupMark: ImageView
	var inbox: Inbox? = null

	fun set(inbox: Inbox)
	{
		this.inbox = inbox
		// The count source starts as the inbox itself, which custom inboxes keep; all other types
		// switch to their UNREAD variant below.
		var ib: Inbox? = inbox
		if (inbox.type == InboxType.CUSTOM)
		{
			phone.text = inbox.label
			name.visibility = View.GONE
			unread.setBackgroundResource(R.drawable.dot_primary)
			status.setImageDrawable(null)
		}
		else
		{
			when (val source = inbox.source)
			{
				is InboxSource.Phone ->
				{
					name.setText(source.title())
					phone.text = source.number.phoneNumber?.getLocalizedPhoneNumber()
					inboxView.set(inbox)
					// INVISIBLE keeps the mark's space in the layout, unlike GONE.
					groupMark.visibility = if (source.number.isShared) View.VISIBLE else View.INVISIBLE
				}
				else ->
				{
					phone.setText(source.title())
					name.visibility = View.GONE
					unread.setBackgroundResource(R.drawable.dot_primary)
					status.setImageDrawable(null)
				}
			}

			ib = inbox.ofType(InboxType.UNREAD)
			when (val source = inbox.source)
			{
				is InboxSource.Phone ->
				{
					// A null or unparseable mutedUntil becomes 0, which always lies in the past.
					val muted = Dates.parseDate(source.number.mutedUntil)?.time ?: 0L
					// Muted only when the time lies in the future: a mutedUntil one minute ahead
					// gives a positive difference of about 60000 ms, while a past or unparseable
					// time does not.
					val wasMuted = !source.number.mutedUntil.isNullOrBlank() && muted - System.currentTimeMillis() > 0
					val repo = repo
					val av = repo.getAvailability().value
					// With no availability value yet, the number counts as available.
					val available = av?.isAvailableRightNow ?: true
					// The checks run in priority order: forwarding beats do-not-disturb
					// (unavailable or muted), which beats off-hours, and otherwise the number
					// shows as active.
					if (!source.number.forward.isNullOrBlank())
					{
						status.setImageResource(R.drawable.ic_phone_forwarding)
					}
					else if (!available || wasMuted)
					{
						status.setImageResource(R.drawable.ic_phone_dnd)
					}
					else if (source.number.isOffHoursLocalTime)
					{
						status.setImageResource(R.drawable.ic_phone_silent)
					}
					else
					{
						status.setImageResource(R.drawable.ic_phone_active)
					}
				}
				else -> Unit
			}
		}

		// With no UNREAD variant, the badge shows 0.
		unread.setUnreadCount(ib?.totalCount ?: 0)
		unread.requestLayout()
	}

	fun setActive(active: Boolean)
	{
		setBackgroundResource(if (active) R.drawable.back_light_round else 0)
	}
}
