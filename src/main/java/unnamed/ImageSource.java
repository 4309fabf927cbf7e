/*
 * Abstract image entry that subclasses describe by title, subtitle and Uri.
 */
package unnamed;

import android.net.Uri;

public abstract class ImageSource {

    public abstract String getTitle();

    public abstract String getSubtitle();

    public abstract Uri getUri();

}
