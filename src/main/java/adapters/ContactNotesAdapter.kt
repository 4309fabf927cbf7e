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
import inputcommands.PotentialInputCommand

/**
 * The list of the composer's command popup: one row (`item_input_command`) per command, its
 * tinted icon, title and subtitle; a tap runs the command's onClick. Written from
 * InputCommandSelectionDialogView's use, the one caller in the build; the adapter stands nowhere
 * in the tree (its other callers, the contact notes, search and mention lists, wait in pending).
 */
class ContactNotesAdapter : ListAdapter<PotentialInputCommand, ContactNotesAdapter.Holder>(Diff) {
    class Holder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_input_command, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        val view = holder.itemView
        ViewCompat.requireViewById<ImageView>(view, R.id.imageView_inputCommand_icon).apply {
            setImageResource(item.iconRes)
            imageTintList = ColorStateList.valueOf(ContextCompat.getColor(view.context, item.iconTintRes))
        }
        ViewCompat.requireViewById<TextView>(view, R.id.textView_inputCommand_title).setText(item.titleRes)
        ViewCompat.requireViewById<TextView>(view, R.id.textView_inputCommand_subtitle).setText(item.subtitleRes)
        view.setOnClickListener { item.onClick(item.type) }
    }

    private object Diff : DiffUtil.ItemCallback<PotentialInputCommand>() {
        override fun areItemsTheSame(oldItem: PotentialInputCommand, newItem: PotentialInputCommand) = oldItem.type == newItem.type

        override fun areContentsTheSame(oldItem: PotentialInputCommand, newItem: PotentialInputCommand) = oldItem == newItem
    }
}
