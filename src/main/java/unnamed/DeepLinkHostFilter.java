/*
 * Holds an app deep-link router next to a fixed set of three host names. The set is shared by
 * every instance, and nothing here compares against it.
 */
package unnamed;

import com.telmelia.navigation.deeplink.AppDeepLinks;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class DeepLinkHostFilter {
    public static final Set trustedHosts = SetsKt.setOf("my.app.example", "staging.app.example", "dev.app.example");
    public final AppDeepLinks deepLinkRouter;

    public DeepLinkHostFilter(AppDeepLinks deepLinkRouter) {
        super();
        this.deepLinkRouter = deepLinkRouter;
    }
}
