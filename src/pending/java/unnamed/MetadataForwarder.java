/*
 * Receives player metadata as an ExoPlayer MetadataOutput and passes each Metadata object
 * unchanged to DownloadHelper.e.
 */
package unnamed;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.MetadataOutput;
import com.google.android.exoplayer2.offline.DownloadHelper;

public final class MetadataForwarder implements MetadataOutput {

  @Override
  public void onMetadata(Metadata metadata) {
    DownloadHelper.e(metadata);
  }
}
