/*
 * A listener that receives dispatched events. onCleared does nothing by default.
 */
package unnamed;

public interface EventDispatcher extends LifecycleListener {
   void dispatchEvent(ga9 params);

   default void onCleared() {
   }
}
