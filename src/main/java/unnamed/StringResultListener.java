/*
 * Callback interface whose single method receives one String result.
 */
package unnamed;

public interface StringResultListener
{
    void onResult(String result);
}
