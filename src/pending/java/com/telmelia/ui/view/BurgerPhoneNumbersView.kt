/*
 * Builds the drawer's list of inbox rows and keeps it tied to the repository. set rebuilds every
 * row from an InboxList. Only INBOX-type entries become rows: non-shared phone numbers and
 * non-phone sources come first, then shared phone numbers. Finally the row that matches the
 * repository's current inbox is highlighted. createCell inflates each row and fills its fields
 * before binding it. Tapping a row selects its inbox, closes the drawer and sets the home fragment
 * to HOME mode. The listeners are added on attach; on detach the inbox listener is removed and the
 * availability listener cancelled.
 */
package com.telmelia.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.telmelia.R
import com.telmelia.fragment.HomeFragment
import com.telmelia.ui.DataActivity

import app.core.net.live.LiveResource
import app.core.ui.widget.AvailabilityChangeListener
import app.core.ui.widget.Inbox
import app.core.ui.widget.InboxChangeListener
import app.core.ui.widget.InboxList
import app.core.ui.widget.InboxSource
import app.core.ui.widget.InboxType
import app.core.util.ObservableValue

class BurgerPhoneNumbersView(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs)
{
	val inflater: LayoutInflater = LayoutInflater.from(getContext())
	val activity: DataActivity = context as DataActivity

	/**
	 * Both listeners are created once per view, so the same instances added on attach are the ones
	 * dropped on detach.
	 */
	val listener: ObservableValue.Listener<Inbox> = InboxChangeListener(this)
	val availListener: LiveResource.Listener = AvailabilityChangeListener(this)

	fun createCell(ib: Inbox): View
	{
		// The row is inflated unattached, and the caller adds it; the layout's root must be a
		// BurgerPhoneNumberView or the cast throws.
		val view = inflater.inflate(R.layout.cell_burger_phone, this, false) as BurgerPhoneNumberView
		view.setOnClickListener {
			activity.repoHolder().repo().selectInbox(ib)
			activity.setDrawerOpen(false)
			activity.findHomeFragment()?.setHomeMode(HomeFragment.HomeMode.HOME, true)
		}
		view.name = view.findViewById(R.id.name)
		view.phone = view.findViewById(R.id.phone)
		view.inboxView = view.findViewById(R.id.inbox_view)
		view.unread = view.findViewById(R.id.unread)
		view.status = view.findViewById(R.id.status)
		view.groupMark = view.findViewById(R.id.group_mark)
		// repo has to be set before set(ib), because binding a phone source reads availability
		// from it.
		view.repo = view.activity.repoHolder().repo()
		view.set(ib)

		return view
	}

	fun highlightCurrent(current: Inbox)
	{
		for (i in 0 until childCount)
		{
			val child = getChildAt(i)
			if (child is BurgerPhoneNumberView)
			{
				val inbox = child.inbox
				// Rows match by equal type and equal source, not by identity, so freshly built
				// Inbox objects still match the stored ones.
				child.setActive(inbox != null && current.type == inbox.type && current.source == inbox.source)
			}
		}
	}

	override fun onAttachedToWindow()
	{
		super.onAttachedToWindow()
		activity.repoHolder().repo().inboxSource.addListener(listener)
		activity.repoHolder().repo().getAvailability().addListener(availListener)
	}

	override fun onDetachedFromWindow()
	{
		super.onDetachedFromWindow()
		activity.repoHolder().repo().inboxSource.removeListener(listener)
		availListener.cancel()
	}

	fun set(inboxes: InboxList)
	{
		// Each call rebuilds from scratch, skipping null entries and non-INBOX types.
		removeAllViews()
		val count = inboxes.count()
		// For example, a list of shared number A, personal number B and non-phone inbox C yields
		// the rows B, C, A.
		for (i in 0 until count)
		{
			val ib = inboxes.get(i)
			if (ib != null && ib.type == InboxType.INBOX)
			{
				when (val source = ib.source)
				{
					is InboxSource.Phone ->
					{
						if (!source.number.isShared)
						{
							addView(createCell(ib))
						}
					}
					else ->
					{
						addView(createCell(ib))
					}
				}
			}
		}
		// Shared numbers are listed after all the others
		for (i in 0 until count)
		{
			val ib = inboxes.get(i)
			if (ib != null && ib.type == InboxType.INBOX)
			{
				when (val source = ib.source)
				{
					is InboxSource.Phone ->
					{
						if (source.number.isShared)
						{
							addView(createCell(ib))
						}
					}
					else -> Unit
				}
			}
		}

		// Before any inbox has been selected this is null, and no row is highlighted.
		val current = activity.repoHolder().repo().inboxSource.value
		if (current != null)
		{
			highlightCurrent(current)
		}
	}
}
