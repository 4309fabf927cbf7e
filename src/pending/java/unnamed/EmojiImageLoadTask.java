/*
 * Builds an emoji drawable on a background thread and sets it on the image view once done. The
 * task holds the view and its context only through weak references, so a pending task does not
 * keep either alive. A cancelled task, a collected context or view, or a null drawable all end the
 * work without touching the view.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.widget.ImageView;

import com.vanniktech.emoji.internal.EmojiImageView;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;

public final class EmojiImageLoadTask extends AsyncTask {
  public final WeakReference<EmojiImageView> viewRef;

  public final WeakReference<Context> contextRef;

  /**
   * Only the first parameter is used. The method returns null when the context was collected or
   * the task was cancelled, and onPostExecute then does nothing.
   */
  public final Object doInBackground(Object[] objArr) {
    TreeNode3[] params = (TreeNode3[]) objArr;
    params.getClass();
    Context context = this.contextRef.get();
    if (context == null || this.isCancelled()) {
      return null;
    }
    LinkedHashMap cache = EmojiRegistry.cache;
    // Makes sure emoji support is installed before the drawable is created.
    EmojiInstallCheck.ensureInstalled();
    TreeNode3 selector = params[0];
    return ComposeSnippetHelpers.createTracker(selector, context);
  }

  /**
   * AsyncTask runs this on the main thread, so it is the only place that touches the view.
   */
  public final void onPostExecute(Object obj) {
    Drawable drawable = (Drawable) obj;
    if (this.isCancelled() || drawable == null) {
      return;
    }
    ImageView emojiImageView = this.viewRef.get();
    if (emojiImageView == null) {
      return;
    }
    emojiImageView.setImageDrawable(drawable);
  }

  public EmojiImageLoadTask(EmojiImageView emojiImageView) {
    this.viewRef = new WeakReference<EmojiImageView>(emojiImageView);
    this.contextRef = new WeakReference<Context>(emojiImageView.getContext());
  }
}
