/*
 * Answers ImageDecoder's partial-image callback with the PREMULTIPLY_ALPHA option from the
 * decoder's options. Returning true keeps the partly decoded image, and false makes decoding fail.
 */
package unnamed;

import android.graphics.ImageDecoder;

public final class PartialImageListener implements ImageDecoder.OnPartialImageListener
{
    public final coil3.decode.StaticImageDecoder decodeOptions;
    
    public PartialImageListener(final coil3.decode.StaticImageDecoder decodeOptions) {
        this.decodeOptions = decodeOptions;
    }
    
    public final boolean onPartialImage(final ImageDecoder.DecodeException ex) {
        return (Boolean) CallCommands.getValue(this.decodeOptions.options, ImageDecodeDefaults.PREMULTIPLY_ALPHA);
    }
}
