/*
 * Start and stop callbacks with empty default bodies, so an implementer overrides only what it
 * needs.
 */
package unnamed;

public interface LifecycleListener {
   default void onStart() {}

   default void onStop() {}
}
