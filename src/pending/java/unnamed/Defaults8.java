/*
 * Shares one RetryableHttpStatuses instance as the interface constant DEFAULT.
 */
package unnamed;

public interface Defaults8 {
    public static final RetryableHttpStatuses DEFAULT = new RetryableHttpStatuses();
}
