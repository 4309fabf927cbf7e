/*
 * Callback pair that receives a ValueConsumer when an item is selected or dismissed.
 */
package unnamed;

public interface ItemCallbacks {
   void onSelected(ValueConsumer wrapper);

   void onDismissed(ValueConsumer wrapper);
}
