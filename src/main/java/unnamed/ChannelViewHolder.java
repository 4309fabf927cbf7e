/*
 * Abstract RecyclerView view holder whose subclasses bind a LocalAttachment together with a
 * coroutine Channel; the second constructor ignores its int argument.
 */
package unnamed;

import android.view.View;

import kotlinx.coroutines.channels.Channel;

public abstract class ChannelViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public ChannelViewHolder(View view) {
        super(view);
    }

    public abstract void bind(LocalAttachment localAttachment, Channel channel);

    public ChannelViewHolder(View view, int i) {
        super(view);
    }
}
