package unnamed;

import com.apollographql.apollo.api.CompiledNamedType;
import com.apollographql.apollo.api.CompiledType;

public final class DelegatingWrapper3 extends CompiledType {
    public final CompiledType delegate;

    public DelegatingWrapper3(CompiledType appUtils2) {
        super();
        // A null delegate fails here, and getRootBinding simply forwards to it.
        appUtils2.getClass();
        this.delegate = appUtils2;
    }

    @Override // unnamed.CompiledType
    public final CompiledNamedType getRootBinding() {
        return this.delegate.getRootBinding();
    }
}
