/*
 * Provider whose kind chooses what get builds from its source. Kind 0 reads a GraphEntry, calls
 * provide on it and passes the result through ProvidedValues.requireProvided before returning it.
 * Any other kind wraps the source's AccountRepositoryImpl in a new SelectPhoneNumberUseCase on
 * every call.
 */
package unnamed;

import com.telmelia.data.implementation.repository.AccountRepositoryImpl;
import com.telmelia.domain.implementation.workspace.usecase.SelectPhoneNumberUseCase;

public final class WorkspaceProvider implements Provider2 {

    public final int kind;
    public final InstanceSource source;

    public WorkspaceProvider(InstanceSource source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        InstanceSource source = this.source;
        switch (kind) {
            case 0: {
                GraphEntry entry = (GraphEntry) source.get();
                ProvidedInstance instance = ((GraphEntryImpl) entry).provide();
                ProvidedValues.requireProvided(instance);
                return instance;
            }
            default: {
                AccountRepositoryImpl impl = (AccountRepositoryImpl) source.get();
                return new SelectPhoneNumberUseCase(impl);
            }
        }
    }
}
