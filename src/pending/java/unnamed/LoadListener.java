/*
 * Callback pair for Glide loads. One method reports a failure with its exception and target; the
 * other reports a ready resource and returns a boolean.
 */
package unnamed;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

public interface LoadListener {
    void onLoadFailed(GlideException exception, GlideTarget target);

    boolean onResourceReady(Object resource, Object model, DataSource dataSource);
}
