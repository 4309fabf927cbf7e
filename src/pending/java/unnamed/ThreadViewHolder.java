/*
 * Data-binding base that holds a progress bar and a thread RecyclerView from the bound layout.
 * Subclasses implement bindThread for a ConversationDetailState, which is kept in the public
 * thread field.
 */
package unnamed;

import android.view.View;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import com.telmelia.feature.conversation.single.thread.ConversationDetailState;

public abstract class ThreadViewHolder extends ViewDataBinding {
   public static final int VIEW_TYPE = 0;
   public ConversationDetailState thread;
   public final ContentLoadingProgressBar progressBar;
   public final RecyclerView threadList;

   public ThreadViewHolder(BindingComponent bindingComponent, View root, ContentLoadingProgressBar progressBar, RecyclerView threadList) {
      super(1, root, bindingComponent);
      this.progressBar = progressBar;
      this.threadList = threadList;
   }

   public abstract void bindThread(ConversationDetailState thread);
}
