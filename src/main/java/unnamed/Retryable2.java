/*
 * Declares two actions an implementor must supply, cancel2 and retry, neither taking arguments nor
 * returning a result.
 */
package unnamed;

public interface Retryable2 {
   void cancel2();

   void retry();
}
