/*
 * Exposes callbacks to JavaScript running in a WebView through @JavascriptInterface. The four
 * event callbacks do no work themselves. Each posts a runnable to the host's handler, so the work
 * runs on that handler's thread and not on the thread the WebView calls in on. requestToken
 * instead answers synchronously from the host's auth callback.
 */
package unnamed;

import android.util.Log;
import android.webkit.JavascriptInterface;

import kotlin.jvm.functions.Function0;

public final class ChatJsBridge {
   public final ChatView host;

   public ChatJsBridge(ChatView host) {
      this.host = host;
   }

   @JavascriptInterface
   public final void chatFrameTimeoutCallback() {
      this.host.handler.post(new EmbedInitRunnable(this, 0));
   }

   @JavascriptInterface
   public final void eventCallback(String json) {
      this.host.handler.post(new TaggedRunnable(3, this, json));
   }

   @JavascriptInterface
   public final void onInitializeCallback() {
      this.host.handler.post(new EmbedInitRunnable(this, 1));
   }

   @JavascriptInterface
   public final void onLoadCallback() {
      this.host.handler.post(new EmbedInitRunnable(this, 2));
   }

   @JavascriptInterface
   public final String requestToken() {
      Function0<String> authCallback = this.host.getZdChatterAuthCallback();
      if (authCallback == null) {
         // With no callback set, a warning is logged and JavaScript receives null rather than an
         // exception.
         Log.w(ChatJsBridge.class.getSimpleName(), new IllegalArgumentException("Auth token callback is not provided!"));
         return null;
      } else {
         return authCallback.invoke();
      }
   }
}
