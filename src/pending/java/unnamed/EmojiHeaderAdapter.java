/*
 * Feeds the row of category header icons in an emoji picker list. Each item shows its category's
 * icon and description. The item at selectedIndex is marked selected and shows its underline,
 * while the others hide it. A click hands the item's position to a PositionClickListener tied to
 * this adapter. The item count follows the category source list.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.telmelia.R;

public final class EmojiHeaderAdapter extends RecyclerView.Adapter {
    public final LayoutInflater inflater;
    public final androidx.emoji2.emojipicker.c listener;
    public final CategorizedSourceList categories;
    /**
     * Position of the highlighted header; it starts at 0, the first position, until something
     * assigns it.
     */
    public int selectedIndex;

    public EmojiHeaderAdapter(Context context, CategorizedSourceList categories, androidx.emoji2.emojipicker.c listener) {
        context.getClass();
        categories.getClass();
        this.categories = categories;
        this.listener = listener;
        LayoutInflater from = LayoutInflater.from(context);
        from.getClass();
        this.inflater = from;
    }

    public final int getItemCount() {
        return this.categories.sources.size();
    }

    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        holder.getClass();
        // Computed once per bind, so a change to selectedIndex shows only after the affected items
        // are bound again.
        boolean z = position == this.selectedIndex;
        View view = WeakCache.getView(R.id.emoji_picker_header_icon, holder.itemView);
        ImageView imageView = (ImageView) view;
        imageView.setImageDrawable(imageView.getContext().getDrawable(((EmojiCategory) this.categories.sources.get(position)).iconResId));
        imageView.setSelected(z);
        imageView.setContentDescription(((EmojiCategory) this.categories.sources.get(position)).category.description);
        view.getClass();
        // A new listener is set on every bind, so a recycled view reports the position it is bound
        // to now rather than an earlier one.
        holder.itemView.setOnClickListener(new PositionClickListener(this, position, 0));
        if (z) {
            // Posted only for the selected item; the runnable runs later on the view's message
            // queue, not during this bind.
            imageView.post(new DispatchRunnable9(imageView, 9));
        }
        View view2 = WeakCache.getView(R.id.emoji_picker_header_underline, holder.itemView);
        // 8 and 0 are View.GONE and View.VISIBLE, so unselected items keep no space for the
        // underline.
        view2.setVisibility(!z ? 8 : 0);
        view2.setSelected(z);
    }

    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        parent.getClass();
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        return new ItemViewHolder(this.inflater.inflate(R.layout.header_icon_holder, parent, false));
    }
}
