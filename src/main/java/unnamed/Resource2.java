/*
 * Names a Closeable type without adding any members to it.
 */
package unnamed;

import java.io.Closeable;

public interface Resource2 extends Closeable {
}
