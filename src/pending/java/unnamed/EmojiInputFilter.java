/*
 * InputFilter for a TextView that handles inserted text according to the emoji-compat state
 * reported by DeviceQuirks. Depending on that state, it returns the text unchanged, processes the
 * inserted range, or registers a lazily created InputFilterReapplier with DeviceQuirks and returns
 * the text unchanged. In the layout editor, text is always returned as given.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.TextView;

public final class EmojiInputFilter implements InputFilter {
    public InputFilterReapplier watcher;
    public final TextView textView;

    public EmojiInputFilter(TextView textView) {
        this.textView = textView;
    }

    @Override
    public final CharSequence filter(CharSequence characterSequence, int start, int end, Spanned dest, int dstart, int dend) {
        final TextView textView = this.textView;
        if (textView.isInEditMode()) {
            return characterSequence;
        } else {
            int emojiState = DeviceQuirks.getInstance().getEmojiCompatState();
            // States 0 and 3 both fall through to watcher registration. State 1 processes the
            // text, and any other state returns it unchanged.
            if (emojiState != 0) {
                if (emojiState == 1) {
                    // Processing is skipped only when the source is the view's own text being
                    // placed into an empty destination at position 0.
                    if (dend != 0 || dstart != 0 || dest.length() != 0 || characterSequence != textView.getText()) {
                        if (characterSequence == null) {
                            return characterSequence;
                        }

                        CharSequence chars = characterSequence;
                        if (start != 0 || end != characterSequence.length()) {
                            // Only the inserted range is processed. For example, start 2 and end 5
                            // yield a three-character subsequence.
                            chars = characterSequence.subSequence(start, end);
                        }

                        return DeviceQuirks.getInstance().processEmojiText(0, chars.length(), 0, chars);
                    }
                    return characterSequence;
                }

                if (emojiState != 3) {
                    return characterSequence;
                }
            }

            DeviceQuirks instance = DeviceQuirks.getInstance();
            InputFilterReapplier reapplier = this.watcher;
            // The reapplier is created once per filter and reused on every later registration.
            if (reapplier == null) {
                reapplier = new InputFilterReapplier(textView, this);
                this.watcher = reapplier;
            }

            instance.registerWatcher(reapplier);
            return characterSequence;
        }
    }
}
