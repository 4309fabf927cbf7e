/*
 * Returns a Flow for each operation context; dispose takes no arguments and may throw IOException.
 */
package unnamed;

import java.io.IOException;

import kotlinx.coroutines.flow.Flow;

public interface ChangeFlowProvider {
    Flow observe(OperationContext3 context);

    void dispose() throws IOException;
}
