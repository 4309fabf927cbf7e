/*
 * Callback that receives AppEvent instances through its single onEvent method.
 */
package unnamed;

public interface EventListener {
	void onEvent(AppEvent event);
}
