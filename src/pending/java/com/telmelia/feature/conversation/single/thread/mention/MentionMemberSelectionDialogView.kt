/*
 * Dialog view holding a card with a RecyclerView backed by a ContactNotesAdapter. The init block
 * inflates its layout, fetches the card and list children, throws NullPointerException with the
 * resource name if either is missing, and attaches the adapter. showAt works only when the view is
 * not already shown: it pins the card to the start-bottom corner, lifted by the anchor's measured
 * height, then calls show.
 */
package com.telmelia.feature.conversation.single.thread.mention

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import bindings.MentionDialogBinding
import com.telmelia.feature.legacy.DialogView
import com.telmelia.feature.legacy.SendMessageView
import notes.ContactNotesAdapter
import views.ViewFinder

class MentionMemberSelectionDialogView(context: Context) : DialogView(context) {
  val binding: MentionDialogBinding
  val adapter = ContactNotesAdapter()

  init {
    LayoutInflater.from(context).inflate(2131558471, this)
    val card = ViewFinder.findChildView(2131362086, this) as CardView?
      ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(2131362086))
    val list = ViewFinder.findChildView(2131362841, this) as RecyclerView?
      ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(2131362841))
    binding = MentionDialogBinding(this, card, list, 1)
    list.adapter = adapter
  }

  private fun setDialogPosition(viewAnchor: View) {
    with(binding) {
      // Only FrameLayout params are adjusted; any other params type leaves the card's placement
      // untouched, and an anchor not yet measured gives a zero margin.
      val layoutParams = card.layoutParams as? FrameLayout.LayoutParams
      layoutParams?.apply {
        gravity = Gravity.START or Gravity.BOTTOM
        bottomMargin = viewAnchor.measuredHeight
        card.layoutParams = this
      }
    }
  }

  fun showAt(activity: FragmentActivity, viewAnchor: SendMessageView) {
    if (!isShown) {
      setDialogPosition(viewAnchor)
      show(activity)
    }
  }
}
