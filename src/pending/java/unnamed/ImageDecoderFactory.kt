/*
 * Decides for each fetched source whether it is decoded as SVG. A source is accepted by its SVG
 * MIME type or by its header bytes, and then gets an SvgSourceDecoder; otherwise null is returned.
 */
package unnamed

class ImageDecoderFactory : ControllerFactory {

    /**
     * These four values are fixed per factory and passed unchanged to every decoder it creates.
     */
    val config = DecodeConfig.Default
    val transformation = SvgSourceDecoder.defaultTransformation
    val enableAnimation = true
    val enableVideo = true

    override fun createController(fetchResult: SourceFetchResult, options: ImageLoadOptions): SuspendableTask? {
        // Without an SVG MIME type, the header bytes are sniffed instead
        val headerOk = fetchResult.mimeType == "image/svg+xml" ||
            fetchResult.source.source().let { source ->
                source.O(0, SvgByteStrings.tagOpen) && source.R0(1024, SvgByteStrings.svgPrefix) != -1L
            }
        return if (headerOk) {
            SvgSourceDecoder(fetchResult.source, options, config, transformation, enableAnimation, enableVideo)
        } else {
            null
        }
    }
}
