/*
 * Bundles an image loader, a request and an equality delegate into one key. The delegate decides
 * when two requests count as equal, for both equals and hashCode.
 */
package unnamed

import coil3.ImageLoader

data class ImageLoaderInput(
    val imageLoader: ImageLoader,
    val request: ImageRequest,
    val modelEqualityDelegate: AsyncImageEqualityDelegate
) {
    // Requests are compared and hashed through the delegate.
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // The delegates must be equal before areEqual runs, so both requests are judged by the
        // same rule.
        return other is ImageLoaderInput &&
            imageLoader == other.imageLoader &&
            modelEqualityDelegate == other.modelEqualityDelegate &&
            modelEqualityDelegate.areEqual(request, other.request)
    }

    override fun hashCode(): Int {
        // Example: loader hash 1, delegate hash 2, request hash 3 give 31, then (2 + 31) * 31 =
        // 1023, then 1026.
        val result = imageLoader.hashCode() * 31
        val withDelegate = (modelEqualityDelegate.hashCode() + result) * 31
        return modelEqualityDelegate.hashCode(request) + withDelegate
    }

    override fun toString(): String {
        return "Input(imageLoader=$imageLoader, request=$request, modelEqualityDelegate=$modelEqualityDelegate)"
    }
}
