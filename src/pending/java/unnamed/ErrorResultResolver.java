/*
 * Builds the error result for a failed image request, choosing the image from factories on the
 * request first and then on its defaults. A NullRequestDataException tries fallback images before
 * error images, while any other failure uses only error images. When every factory returns null,
 * the result carries null frames together with the request and the throwable.
 */
package unnamed;

import coil3.request.NullRequestDataException;

import kotlin.jvm.functions.Function1;

public abstract class ErrorResultResolver {
    public static final ImageErrorResult resolveError(ImageRequest imageRequest, Throwable th) {
        AnimatedFrames animatedFrames;
        if (th instanceof NullRequestDataException) {
            // a missing request data prefers the fallback image over the error image
            Function1 fallbackFactory = imageRequest.fallbackFactory;
            ImageRequestDefaults defaults = imageRequest.defaults;
            // The order is request fallback, defaults fallback, request error, then defaults
            // error, and the first non-null result wins.
            animatedFrames = (AnimatedFrames) fallbackFactory.invoke(imageRequest);
            if (animatedFrames == null) {
                animatedFrames = (AnimatedFrames) defaults.fallbackFactory.invoke(imageRequest);
            }
            if (animatedFrames == null) {
                animatedFrames = (AnimatedFrames) imageRequest.errorFactory.invoke(imageRequest);
                if (animatedFrames == null) {
                    animatedFrames = (AnimatedFrames) defaults.errorFactory.invoke(imageRequest);
                }
            }
        } else {
            animatedFrames = (AnimatedFrames) imageRequest.errorFactory.invoke(imageRequest);
            if (animatedFrames == null) {
                animatedFrames = (AnimatedFrames) imageRequest.defaults.errorFactory.invoke(imageRequest);
            }
        }
        ImageErrorResult imageErrorResult = new ImageErrorResult(animatedFrames, imageRequest, th);
        return imageErrorResult;
    }
}
