/*
 * ActivityRequest carrying a list of SimpleContactTag2 results, printed as DismissWithResult.
 */
package unnamed

public data class DismissWithResult5(
    public val result: List<SimpleContactTag2>,
) : ActivityRequest {
    override fun toString(): String = "DismissWithResult(result=$result)"
}
