/*
 * Contract for a suspending call that takes a signature string and a parameter function.
 */
package unnamed

interface SuspendingCallback {
    suspend fun execute(signature: String, parameters: (Any?) -> Any?)
}
