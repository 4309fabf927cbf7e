package adapters

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.telmelia.R
import com.telmelia.feature.contact.single.notes.ContactNoteItemViewModel
import inputcommands.PotentialInputCommand

/**
 * The list adapter shared by the composer's command popup and the contact's notes tab: one row per
 * item, its layout chosen by the item's kind (`item_input_command`: a command's tinted icon, title
 * and subtitle, a tap runs its onClick; a note item's own layout: the note's text), for
 * InputCommandSelectionDialogView and ContactNotesTab (its other callers, the contact search and
 * mention lists, wait in pending).
 */
class ContactNotesAdapter : ListAdapter<Any, ContactNotesAdapter.Holder>(Diff) {
    class Holder(view: View) : RecyclerView.ViewHolder(view)

    override fun getItemViewType(position: Int): Int = when (val item = getItem(position)) {
        is ContactNoteItemViewModel -> item.sortOrder
        else -> R.layout.item_input_command
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val view = holder.itemView
        when (val item = getItem(position)) {
            is ContactNoteItemViewModel ->
                ViewCompat.requireViewById<TextView>(view, R.id.textView_contactNote_body).text = item.body
            is PotentialInputCommand -> {
                ViewCompat.requireViewById<ImageView>(view, R.id.imageView_inputCommand_icon).apply {
                    setImageResource(item.iconRes)
                    imageTintList = ColorStateList.valueOf(ContextCompat.getColor(view.context, item.iconTintRes))
                }
                ViewCompat.requireViewById<TextView>(view, R.id.textView_inputCommand_title).setText(item.titleRes)
                ViewCompat.requireViewById<TextView>(view, R.id.textView_inputCommand_subtitle).setText(item.subtitleRes)
                view.setOnClickListener { item.onClick(item.type) }
            }
        }
    }

    private object Diff : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any) =
            if (oldItem is PotentialInputCommand && newItem is PotentialInputCommand) oldItem.type == newItem.type else oldItem == newItem

        @android.annotation.SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
    }
}
