/*
 * Forwards each text change in an Android text field into a coroutine producer channel; the before
 * and after callbacks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import kotlinx.coroutines.channels.ProducerScope;

public final class ChannelTextWatcher implements TextWatcher {
    public final ProducerScope channel;

    public ChannelTextWatcher(ProducerScope channel) {
        this.channel = channel;
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        // trySend does not suspend and its result is ignored, so a text that cannot be sent is
        // dropped.
        this.channel.trySend_JP2dKIU(text);
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }
}
