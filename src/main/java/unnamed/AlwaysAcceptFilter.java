/*
 * Item matcher that accepts every raw batch event by always returning true.
 */
package unnamed;

public final class AlwaysAcceptFilter implements ItemMatcher {

    @Override
    public boolean matches(RawBatchEvent rawBatchEvent) {
        return true;
    }
}
