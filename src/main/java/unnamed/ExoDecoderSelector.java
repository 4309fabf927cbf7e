/*
 * Chooses media decoders by passing the MIME type and the secure and tunneling flags straight to
 * MediaCodecUtil.getDecoderInfos. It returns that list as is, so a DecoderQueryException reaches
 * the caller.
 */
package unnamed;

import com.google.android.exoplayer2.mediacodec.MediaCodecSelector;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;

import java.util.List;

public final class ExoDecoderSelector implements MediaCodecSelector {
    @Override
    public final List getDecoderInfos(String mimeType, boolean secure, boolean tunneling)
            throws MediaCodecUtil.DecoderQueryException {
        return MediaCodecUtil.getDecoderInfos(mimeType, secure, tunneling);
    }
}
