/*
 * Writer contract: gathers items through chainable addAll, clears with reset, reports size2 and
 * writes to an OutputStream.
 */
package unnamed;

import java.io.OutputStream;
import java.util.Collection;

public interface PayloadWriter {
    public PayloadWriter addAll(Collection collection);

    public void reset();

    public int size2();

    public void writeTo(OutputStream outputStream);
}
