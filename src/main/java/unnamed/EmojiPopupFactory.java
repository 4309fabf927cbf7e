package unnamed;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.telmelia.R;
import com.telmelia.feature.conversation.single.interaction.EmojiClickListener;
import com.vanniktech.emoji.EmojiPopup;
import com.vanniktech.emoji.EmojiTheming;
import com.vanniktech.emoji.recent.RecentEmojiManager;
import com.vanniktech.emoji.search.SearchEmojiManager;
import com.vanniktech.emoji.variant.VariantEmoji;

public final class EmojiPopupFactory {

    /** The emoji library's variant (skin tone) store. */
    public final VariantEmoji emojiSettings;

    public EmojiPopupFactory(VariantEmoji emojiSettings) {
        this.emojiSettings = emojiSettings;
    }

    /** The popup anchored to the view that types into the input, its picks going to the listener. */
    public EmojiPopup create(View view, AppCompatEditText appCompatEditText, EmojiClickListener emojiClickListener) {
        return create(this, view, appCompatEditText, emojiClickListener, 0);
    }

    /**
     * Only the 4 flag of i is read; all other bits are ignored.
     */
    public static EmojiPopup create(EmojiPopupFactory emojiPopupFactory, View view, AppCompatEditText appCompatEditText, EmojiClickListener emojiClickListener, int i) {
        // bit 4 of the mask: no listener was passed
        if ((i & 4) != 0) {
            emojiClickListener = null;
        }
        Context context = view.getContext();
        VariantEmoji emojiSettings = emojiPopupFactory.emojiSettings;
        // the first four resolved colors are not used
        UiUtilsKt.resolveAttrColor(context, R.attr.emojiBackgroundColor, R.color.emoji_background_color);
        UiUtilsKt.resolveAttrColor(context, android.R.attr.colorPrimary, R.color.emoji_primary_color);
        UiUtilsKt.resolveAttrColor(context, android.R.attr.colorAccent, R.color.emoji_secondary_color);
        UiUtilsKt.resolveAttrColor(context, R.attr.emojiDividerColor, R.color.emoji_divider_color);
        // These two resolved colors become the last two arguments of EmojiTheming.
        int resolveAttrColor = UiUtilsKt.resolveAttrColor(context, R.attr.emojiTextColor, R.color.emoji_text_color);
        int resolveAttrColor2 = UiUtilsKt.resolveAttrColor(context, R.attr.emojiTextSecondaryColor, R.color.emoji_text_secondary_color);
        // The first four theme colors come straight from color resources, so they do not follow
        // theme attributes. Only the two text colors go through attribute resolution.
        EmojiTheming emojiThemify = new EmojiTheming(context.getColor(R.color.background_default), context.getColor(R.color.primary_default), context.getColor(R.color.primary_strong), context.getColor(R.color.overlay_default), resolveAttrColor, resolveAttrColor2);
        // The emoji library's popup, its recent and search stores as the library makes them by default.
        return new EmojiPopup(view, appCompatEditText, emojiThemify, new RecentEmojiManager(context), new SearchEmojiManager(), emojiSettings,
                null, 0, 0, null, null, null, null, emojiClickListener);
    }
}
