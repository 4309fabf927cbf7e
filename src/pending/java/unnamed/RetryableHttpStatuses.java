/*
 * Builds one shared set of seven HTTP status codes when the class loads: 300, 301, 404, 405, 410,
 * 414 and 501.
 */
package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class RetryableHttpStatuses implements HttpStatusPolicy {
   public static final Set retryStatusCodes = SetsKt.setOf(new Integer[]{300, 301, 404, 405, 410, 414, 501});
}
