/*
 * Getter that returns the result of one of five static Url accessors applied to the held url,
 * picked by selector.
 */
package unnamed;

import io.ktor.http.Url;

import kotlin.jvm.functions.Function0;

public final class UrlAccessor implements Function0 {
    public final int selector;
    public final Url url;

    public UrlAccessor(Url url, int i) {
        this.selector = i;
        this.url = url;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Selectors 0 to 3 map to a, c, f and g; any other value, negatives included, falls
        // through to e.
        switch (this.selector) {
            case 0:
                return Url.a(this.url);
            case 1:
                return Url.c(this.url);
            case 2:
                return Url.f(this.url);
            case 3:
                return Url.g(this.url);
            default:
                return Url.e(this.url);
        }
    }
}
