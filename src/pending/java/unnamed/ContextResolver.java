/*
 * Single-method callback that takes a value from the LaunchDarkly SDK and returns an arbitrary
 * object.
 */
package unnamed;

public interface ContextResolver {
    Object resolve(com.launchdarkly.sdk.i context);
}
