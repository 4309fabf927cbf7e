/*
 * Holds one MultiCaseFunction, assigned once to the final payload field in the constructor.
 */
package unnamed;

public final class ResultHolder
{
    public final MultiCaseFunction payload;

    public ResultHolder(MultiCaseFunction multiCaseFunction)
    {
        this.payload = multiCaseFunction;
    }
}
