/*
 * Holds string-resource descriptors as Kotlin Lazy values, each built by one supplier class given
 * a variant number. LazyKt.lazy runs the supplier's invoke on the first read of value and caches
 * the result, so each field builds its descriptor at most once. The default lazy mode synchronizes
 * that first read across threads. Field names encode the supplier class and the variant, except
 * for one field named after its resource.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class LazyResources {
    /**
     * Only the supplier object is created at class load; its switch runs when value is first read.
     */
    public static final Lazy lazyResourceProviderAt16 = LazyKt.lazy(new StringResourceProvider(16));
    public static final Lazy lazyResourceCatalogAt10 = LazyKt.lazy(new StringResourceCatalog(10));
    public static final Lazy lazyResourceSupplier2At22 = LazyKt.lazy(new StringResourceSupplier2(22));
    public static final Lazy lazyResourceProvider2At29 = LazyKt.lazy(new StringResourceProvider2(29));
    public static final Lazy lazyResourceSupplier3At3 = LazyKt.lazy(new StringResourceSupplier3(3));
    /**
     * Several fields share a supplier class with different variants. Each Lazy owns its own
     * supplier, so this class at 3, 8, 16 and 26 gives four independent caches.
     */
    public static final Lazy lazyResourceSupplier3At8 = LazyKt.lazy(new StringResourceSupplier3(8));
    public static final Lazy lazyResourceSupplier3At16 = LazyKt.lazy(new StringResourceSupplier3(16));
    public static final Lazy lazyResourceSupplier3At26 = LazyKt.lazy(new StringResourceSupplier3(26));
    public static final Lazy lazyResourceFactoryAt7 = LazyKt.lazy(new StringResourceFactory(7));
    public static final Lazy lazyResourceFactoryAt13 = LazyKt.lazy(new StringResourceFactory(13));
    public static final Lazy lazyResourceCatalogAt11 = LazyKt.lazy(new StringResourceCatalog(11));
    public static final Lazy lazyResourceSupplier2At13 = LazyKt.lazy(new StringResourceSupplier2(13));
    public static final Lazy lazyResourceSupplier3At17 = LazyKt.lazy(new StringResourceSupplier3(17));
    public static final Lazy lazyResourceSupplier4At7 = LazyKt.lazy(new StringResourceSupplier4(7));
    /**
     * Variant 19 of StringResourceSupplier5 builds the alert_mention_in_activity_comment_title
     * descriptor, which gives this field its name. In that class the number alone picks the switch
     * case, so changing it silently swaps the resource.
     */
    public static final Lazy alertMentionInActivityCommentTitle = LazyKt.lazy(new StringResourceSupplier5(19));
    public static final Lazy lazyResourceFactory2At5 = LazyKt.lazy(new StringResourceFactory2(5));
    public static final Lazy lazyResourceFactory2At18 = LazyKt.lazy(new StringResourceFactory2(18));
    /**
     * The int passed to each supplier is what distinguishes fields of the same class; keep a
     * field's name and number in step when editing.
     */
    public static final Lazy lazyResourceValueSupplierAt0 = LazyKt.lazy(new ResourceValueSupplier(0));
    public static final Lazy lazyResourceValueSupplierAt12 = LazyKt.lazy(new ResourceValueSupplier(12));
    public static final Lazy lazyResourceProviderAt22 = LazyKt.lazy(new StringResourceProvider(22));
    public static final Lazy lazyResourceCatalogAt23 = LazyKt.lazy(new StringResourceCatalog(23));
    public static final Lazy lazyResourceSupplier6At6 = LazyKt.lazy(new StringResourceSupplier6(6));
    public static final Lazy lazyResourceSupplier6At17 = LazyKt.lazy(new StringResourceSupplier6(17));
    public static final Lazy lazyResourceSupplier6At28 = LazyKt.lazy(new StringResourceSupplier6(28));
    public static final Lazy lazyResourceSupplierAt7 = LazyKt.lazy(new StringResourceSupplier(7));
    public static final Lazy lazyResourceSupplierAt15 = LazyKt.lazy(new StringResourceSupplier(15));
    public static final Lazy lazyResourceSupplierAt22 = LazyKt.lazy(new StringResourceSupplier(22));
    public static final Lazy lazyResourceSupplierAt27 = LazyKt.lazy(new StringResourceSupplier(27));
    public static final Lazy lazyResourceSupplier2At3 = LazyKt.lazy(new StringResourceSupplier2(3));
    public static final Lazy lazyResourceSupplier2At12 = LazyKt.lazy(new StringResourceSupplier2(12));
    public static final Lazy lazyResourceProvider2At3 = LazyKt.lazy(new StringResourceProvider2(3));
    public static final Lazy lazyResourceProvider2At12 = LazyKt.lazy(new StringResourceProvider2(12));
    public static final Lazy lazyResourceProvider2At17 = LazyKt.lazy(new StringResourceProvider2(17));
    public static final Lazy lazyResourceProvider2At21 = LazyKt.lazy(new StringResourceProvider2(21));
    public static final Lazy lazyResourceProvider2At25 = LazyKt.lazy(new StringResourceProvider2(25));
}
