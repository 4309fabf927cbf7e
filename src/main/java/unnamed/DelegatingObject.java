/*
 * Base type whose toString prints the text of whatever object the subclass returns from
 * delegate().
 */
package unnamed;

public abstract class DelegatingObject {
    @Override
    public String toString() {
        return this.delegate().toString();
    }

   public abstract Object delegate();
}
