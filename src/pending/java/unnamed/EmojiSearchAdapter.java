/*
 * RecyclerView adapter for emoji search results. Each row shows the emoji glyph and its shortcode,
 * and the matched range inside the shortcode is drawn in a separate highlight color. items starts
 * empty and is read by position for both the count and binding. Row ids come from the emoji's hash
 * code, and each bind attaches a click listener built from this adapter and the bound result.
 */
package unnamed;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telmelia.R;
import com.vanniktech.emoji.EmojiTextView;
import com.vanniktech.emoji.EmojiTheming;

import java.util.List;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntProgression;

public final class EmojiSearchAdapter extends RecyclerView.Adapter {
    public final EmojiTheming theme;
    public final IdentityVerificationController clickListener;
    /**
     * Public and replaceable; getItemCount and onBindViewHolder both index into whatever list is
     * current.
     */
    public List items;

    public EmojiSearchAdapter(EmojiTheming emojiTheming, IdentityVerificationController identityVerificationController) {
        this.theme = emojiTheming;
        this.clickListener = identityVerificationController;
        this.items = CollectionsKt.emptyList();
        // Set in the constructor because RecyclerView rejects changing stable ids once observers
        // are registered.
        setHasStableIds(true);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final long getItemId(int i) {
        // Results with equal emojis, or with emojis whose hash codes collide, get the same id.
        return ((EmojiSearchResult) this.items.get(i)).emoji.hashCode();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        holder.getClass();
        Lazy emojiLazy = holder.emojiLazy;
        Object value = emojiLazy.getValue();
        value.getClass();
        Context context = ((EmojiTextView) value).getContext();
        EmojiSearchResult emojiSearchResult = (EmojiSearchResult) this.items.get(i);
        Object value2 = emojiLazy.getValue();
        value2.getClass();
        EmojiTextView emojiText = (EmojiTextView) value2;
        EmojiTheming emojiTheming = this.theme;
        emojiText.setTextColor(emojiTheming.v);
        Object value3 = emojiLazy.getValue();
        value3.getClass();
        EmojiTextView emojiText2 = (EmojiTextView) value3;
        Emoji emoji = emojiSearchResult.emoji;
        IntProgression range = emojiSearchResult.range;
        emojiText2.setText(emoji.getUnicode());
        Object value4 = emojiLazy.getValue();
        value4.getClass();
        ViewGroup.LayoutParams layoutParams = ((EmojiTextView) value4).getLayoutParams();
        layoutParams.getClass();
        ((LinearLayout.LayoutParams) layoutParams).setMarginStart(context.getResources().getDimensionPixelSize(R.dimen.emoji_search_spacing));
        String shortcode = emojiSearchResult.shortcode;
        Object value5 = holder.shortcodeLazy.getValue();
        value5.getClass();
        TextView textView = (TextView) value5;
        SpannableString spannableString = new SpannableString(shortcode);
        // The whole shortcode first gets the base color w.
        spannableString.setSpan(new ForegroundColorSpan(emojiTheming.w), 0, shortcode.length(), 0);
        // The range's last index is inclusive, hence +1: for the range 0..2 on "smile", "smi"
        // takes color i over the base color.
        spannableString.setSpan(new ForegroundColorSpan(emojiTheming.i), range.getFirst(), range.getLast() + 1, 0);
        textView.setText(spannableString);
        // The listener is replaced on every bind, so a recycled row always refers to the result it
        // currently shows.
        holder.itemView.setOnClickListener(new DispatchingClickListener(1, this, emojiSearchResult));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        viewGroup.getClass();
        return new ItemViewHolder(viewGroup);
    }
}
