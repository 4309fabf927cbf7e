/*
 * Declares the operations to bind, reset, create a handler for an upload request, and expose the
 * session.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface StateController {
    void bind(BatchHeader binding, AppHelpers host, boolean addToContainer);

    void reset();

    Function1 createHandler(UploadRequest stateModel);

    BatchData getSession();
}
