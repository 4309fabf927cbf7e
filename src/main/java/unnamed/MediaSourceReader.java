/*
 * Contract for filling a result object from a MediaExtractor, which may throw IOException, or from
 * a MediaMetadataRetriever.
 */
package unnamed;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;

import java.io.IOException;

public interface MediaSourceReader {

    void readFromExtractor(MediaExtractor extractor, Object result) throws IOException;

    void readFromRetriever(MediaMetadataRetriever retriever, Object result);
}
