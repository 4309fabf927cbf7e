/*
 * Seven Kotlin lazy values, each built from an initializer object; LazyKt.lazy defaults to
 * synchronized mode, so each initializer runs at most once, on first access.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class LazyHolders {
    public static final Lazy firstLazy = LazyKt.lazy(new CallDiagnosticsFilters(25));
    public static final Lazy secondLazy = LazyKt.lazy(new ThumbnailExtractorLambda(25));
    public static final Lazy thirdLazy = LazyKt.lazy(new GifExtractorLambda(18));
    public static final Lazy fourthLazy = LazyKt.lazy(new BlockerReportedLambda(21));
    public static final Lazy fifthLazy = LazyKt.lazy(new PreviewFromUriLambda(11));
    public static final Lazy sixthLazy = LazyKt.lazy(new MessagePreviewProviderFactory(23));
    public static final Lazy seventhLazy = LazyKt.lazy(new GoogleSignInAccountLabelMapper(9));
}
