/*
 * Wraps a Context in a single Function1 that does one of eleven jobs, fixed by kind at
 * construction. The jobs are enqueueing a download, building accessibility strings from string and
 * plural resources, handling a URL, and restoring a navigation controller. Each call casts its
 * argument to the type its kind expects, so a wrong argument fails with a ClassCastException.
 * Kinds 0 to 9 are explicit, and any other value falls to the navigation case.
 */
package unnamed;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;

import androidx.navigation.NavHostController;

import com.telmelia.R;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ContextStringFunction implements Function1 {
    public final int kind;
    public final Context context;
    /**
     * kind picks the branch for every later invoke call and never changes.
     */
    public ContextStringFunction(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }
    @Override
    public final Object invoke(Object x) {
        int kind = this.kind;
        Context context = this.context;
        switch (kind) {
            // Returns Unit whether or not a DownloadManager is available, so without the service
            // the download is silently skipped.
            case(0): {
                RemoteFile remoteFile = (RemoteFile) x;
                remoteFile.getClass();
                DownloadManager manager = context.getSystemService(DownloadManager.class);
                if (manager != null) {
                    Uri uri = remoteFile.uri;
                    String name = remoteFile.name;
                    DownloadManager.Request request = new DownloadManager.Request(uri);
                    request.setTitle(name);
                    String mimetype = remoteFile.mimeType;
                    if (mimetype != null) {request.setMimeType(mimetype);}
                    // Visibility 1 keeps the system notification shown while downloading and after
                    // completion.
                    request.setNotificationVisibility(1);
                    // The file is saved in the public Downloads directory under the remote file's
                    // own name.
                    request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, name);
                    manager.enqueue(request);
                }
                return Unit.INSTANCE;
            }
            // Kinds 1 and 4 through 8 each format one string resource with the string argument as
            // its only parameter.
            case(1): {
                String title = (String) x;
                String result = context.getString(R.string.a11y_call_list_row_maybe_title, new Object[]{title});
                result.getClass();
                return result;
            }
            case(2): {
                // The same count both selects the plural form and fills the format argument.
                int count = (int) ((Integer) x);
                String result = context.getResources().getQuantityString(R.plurals.a11y_conversation_row_unread_count, count, new Object[]{count});
                result.getClass();
                return result;
            }
            case(3): {
                List<String> names = (List<String>) x;
                names.getClass();
                int size = names.size();
                String result;
                // Size 1 and 2 name everyone; with five names the first two are shown and the
                // quantity is 3. An empty list yields an empty string.
                switch (size) {
                    case(0): {
                        return "";
                    }
                    case(1): {
                        // single() requires exactly one element, which size 1 guarantees here.
                        result = context.getString(R.string.a11y_conversation_row_viewer_one, CollectionsKt.single(names));
                        result.getClass();
                        return result;
                    }
                    case(2): {
                        result = context.getString(R.string.a11y_conversation_row_viewer_two, names.get(0), names.get(1));
                        result.getClass();
                        return result; }
                    default: {
                        // names.size() - 2 is passed twice: once to pick the plural form and once
                        // as the third format argument after the first two names.
                        result = context.getResources().getQuantityString(R.plurals.a11y_conversation_row_viewer_many, names.size() - 2, new Object[]{names.get(0), names.get(1), Integer.valueOf(names.size() - 2)});
                        result.getClass();
                        return result;
                    } }
            }
            case(4): {
                String number = (String) x;
                String result = context.getString(R.string.a11y_conversation_row_maybe_title, new Object[]{number});
                result.getClass();
                return result;
            }
            case(5): {
                String title = (String) x;
                String result = context.getString(R.string.a11y_conversation_row_new_title, new Object[]{title});
                result.getClass();
                return result;
            }
            case(6): {
                String title = (String) x;
                String result = context.getString(R.string.a11y_conversation_row_draft_preview, new Object[]{title});
                result.getClass();
                return result;
            }
            case(7): {
                String title = (String) x;
                String result = context.getString(R.string.a11y_conversation_row_selected, new Object[]{title});
                result.getClass();
                return result; }
            case(8): {
                String title = (String) x;
                String result = context.getString(R.string.a11y_conversation_row_deselected, new Object[]{title});
                result.getClass();
                return result; }
            case(9): {
                String url = (String) x;
                url.getClass();
                // The result is whatever ContextActions.handleUrl returns for this context and
                // URL.
                return ContextActions.handleUrl(context, url); }
            default: {
                Bundle args = (Bundle) x;
                // A fresh controller is built for the context and loaded with the saved state from
                // args before it is returned.
                NavHostController controller = AppUiUtils.createNavController(context);
                controller.restoreState(args);
                return controller;
            }
        }
    }
}
