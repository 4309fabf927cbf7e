/*
 * Resolves one view from the holder's itemView on each invoke: kind 0 gives the EmojiTextView with
 * id textView, and any other kind gives the TextView with id shortCodes.
 */
package unnamed;

import android.widget.TextView;

import com.vanniktech.emoji.EmojiTextView;

import kotlin.jvm.functions.Function0;

public final class ItemViewLookup implements Function0 {
    public final int kind;
    public final EmojiViewHolder holder;

    public ItemViewLookup(EmojiViewHolder holder, int i) {
        this.kind = i;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        EmojiViewHolder viewHolder = this.holder;
        switch (i) {
            case 0:
                // findViewById runs on every call; nothing is cached.
                return (EmojiTextView) viewHolder.itemView.findViewById(com.telmelia.R.id.textView);
            default:
                return (TextView) viewHolder.itemView.findViewById(com.telmelia.R.id.shortCodes);
        }
    }
}
