/*
 * Callback contract: one handle method taking an OverlayHolder, a Composer2 and an int.
 */
package unnamed;

public interface ActionHandler {
   void handle(OverlayHolder holder, Composer2 composer, int changed);
}
