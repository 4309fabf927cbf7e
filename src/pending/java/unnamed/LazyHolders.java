package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class LazyHolders {
    /**
     * lazy defaults to synchronized mode, so each supplier runs once on first access and its
     * result is reused.
     */
    public static final Lazy first = LazyKt.lazy(new ServiceFactory5(29));
    public static final Lazy second = LazyKt.lazy(new StringResourceSupplier6(0));
    public static final Lazy third = LazyKt.lazy(new StringResourceSupplier2(25));
    public static final Lazy fourth = LazyKt.lazy(new StringResourceSupplier3(27));
    public static final Lazy fifth = LazyKt.lazy(new StringResourceSupplier4(16));
    public static final Lazy sixth = LazyKt.lazy(new StringResourceSupplier5(9));
    public static final Lazy firstLazy = LazyKt.lazy(new CallDiagnosticsFilters(25));
    public static final Lazy secondLazy = LazyKt.lazy(new ThumbnailExtractorLambda(25));
    public static final Lazy thirdLazy = LazyKt.lazy(new GifExtractorLambda(18));
    public static final Lazy fourthLazy = LazyKt.lazy(new BlockerReportedLambda(21));
    public static final Lazy fifthLazy = LazyKt.lazy(new PreviewFromUriLambda(11));
    public static final Lazy sixthLazy = LazyKt.lazy(new MessagePreviewProviderFactory(23));
    public static final Lazy seventhLazy = LazyKt.lazy(new GoogleSignInAccountLabelMapper(9));
}
