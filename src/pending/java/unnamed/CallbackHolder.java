/*
 * Holder with one mutable Function2 callback, tagged as a NodeMarker.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class CallbackHolder extends BaseHolder implements NodeMarker {
   public Function2 callback;
}
