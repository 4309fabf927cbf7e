/*
 * Pairs a TextView with a TypedHolder built from it and forwards enable and transformation changes
 * to the holder's helper, cast to ConversationContent. loadFromAttributes reads one boolean from
 * the view's styled attributes and applies it through setEnabled.
 */
package unnamed;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

public final class TextViewEmojiHelper {

   public final TextView textView;

   public final TypedHolder emojiHelper;

   public TextViewEmojiHelper(TextView textView) {
      this.textView = textView;
      this.emojiHelper = new TypedHolder(textView);
   }

   public final void updateTransformation(boolean value) {
      ((ConversationContent)this.emojiHelper.helper).updateTransformation(value);
   }

   public final void setEnabled(boolean enabled) {
      ((ConversationContent)this.emojiHelper.helper).setEnabled(enabled);
   }

   public final void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
      TypedArray array = this.textView.getContext().obtainStyledAttributes(attrs, Styleables.textViewAttrs, defStyleAttr, 0);

      boolean enabled;
      try {
         // Enabled unless the attribute at index 14 says otherwise.
         enabled = array.hasValue(14) ? array.getBoolean(14, true) : true;
      } finally {
         // Recycled in finally so the TypedArray is released even if a read throws; setEnabled
         // runs only after that.
         array.recycle();
      }

      this.setEnabled(enabled);
   }
}
