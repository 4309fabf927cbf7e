package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CurrentUserJsonAdapter implements dj {
    public static final CurrentUserJsonAdapter INSTANCE = new CurrentUserJsonAdapter();
    public static final List FIELD_NAMES = CollectionsKt.listOf((Object) "user");

    @Override
    public final Object p(t49 reader, di5 customScalarAdapters) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        UserIdentity user = null;
        while (reader.U0(FIELD_NAMES) == 0) {
            // A fresh adapter chain is built for each occurrence of the field.
            hv7 delegateAdapter = new hv7(new a9b(new sh7(IdDisplayNameAdapter3.INSTANCE, false)));
            Object obj = null;
            try {
                obj = delegateAdapter.p(reader, customScalarAdapters);
            } catch (ApolloGraphQLException unused) {
                // a GraphQL error in this field leaves the user null
            }
            user = (UserIdentity) obj;
        }
        return new AnsweringUser(user);
    }

    @Override
    public final void z(b59 writer, di5 customScalarAdapters, Object value) {
        AnsweringUser value2 = (AnsweringUser) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value2, "value");
        writer.h0("user");
        dj delegateAdapter = new sh7(IdDisplayNameAdapter3.INSTANCE, false);
        UserIdentity user = value2.user;
        // A null user goes through Z0 instead of the delegate, so the user key is always written.
        if (user == null) {
            writer.Z0();
        } else {
            delegateAdapter.z(writer, customScalarAdapters, user);
        }
    }
}
