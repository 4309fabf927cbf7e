/*
 * Lets a WebView's host layout show full-screen content and handle file pickers. onShowCustomView
 * stores the page's custom view, remembers the host's system UI visibility and adds the view to
 * the host. onHideCustomView removes that view and restores the remembered visibility. File
 * chooser requests are forwarded to the host's file picker callback.
 */
package unnamed;

import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

import kotlin.jvm.functions.Function1;

public final class FullscreenChromeClient extends WebChromeClient {

    /**
     * Set by onShowCustomView and read by onHideCustomView, which removes whatever view is stored
     * here.
     */
    public View customView;

    /**
     * Starts at 0 and holds the host's real value only once onShowCustomView has run, so a hide
     * before any show restores 0.
     */
    public int savedSystemUiVisibility;

    public final WebViewLayout host;

    public FullscreenChromeClient(final WebViewLayout host) {
        super();

        this.host = host;
    }

    @Override
    public final void onHideCustomView() {
        final View customView = this.customView;

        final WebViewLayout host = this.host;
        host.removeView(customView);
        host.setSystemUiVisibility(savedSystemUiVisibility);
    }

    @Override
    public final void onShowCustomView(
        final View view,
        final CustomViewCallback callback
    ) {
        customView = view;

        final WebViewLayout host = this.host;

        savedSystemUiVisibility = host.getSystemUiVisibility();

        final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);
        host.addView(customView, layoutParams);

        final View customView = this.customView;
        if (customView != null) {
            // The custom view gets system UI visibility 256, while the host keeps the value saved
            // above; hiding restores only the host's value.
            customView.setSystemUiVisibility(256);
        }
    }

    @Override
    public final boolean onShowFileChooser(
        final WebView webView,
        final ValueCallback filePathCallback,
        final FileChooserParams fileChooserParams
    ) {
        filePathCallback.getClass();
        fileChooserParams.getClass();

        final WebViewLayout host = this.host;

        final Function1 filePickerCallback = host.getFilePickerCallback();

        boolean booleanValue = false;

        // Returns false, meaning the request was not handled, when no callback is registered or
        // the callback returns null. Otherwise the callback's Boolean is returned. The
        // filePathCallback is handed over wrapped in a FileChooserRequest.
        if (filePickerCallback != null) {
            final FileChooserRequest request = new FileChooserRequest(filePathCallback);

            final Object invoke = filePickerCallback.invoke(request);

            if (invoke != null) {
                booleanValue = ((Boolean) invoke).booleanValue();
            }
        }

        return booleanValue;
    }

}
