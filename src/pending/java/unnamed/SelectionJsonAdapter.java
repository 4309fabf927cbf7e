package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SelectionJsonAdapter implements dj {
    public static final SelectionJsonAdapter INSTANCE = new SelectionJsonAdapter();
    public static final List FIELD_NAMES = CollectionsKt.listOf((Object) "selection");

    @Override
    public final Object p(t49 reader, di5 customScalarAdapters) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String selection = null;
        while (reader.U0(FIELD_NAMES) == 0) {
            hv7 nullableAdapter = oj.a(oj.d);
            Object obj = null;
            try {
                obj = nullableAdapter.p(reader, customScalarAdapters);
            } catch (ApolloGraphQLException unused) {
                // a GraphQL error in this field leaves the selection null
            }
            selection = (String) obj;
        }
        return new Selection(selection);
    }

    @Override
    public final void z(b59 writer, di5 customScalarAdapters, Object value) {
        Selection value2 = (Selection) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value2, "value");
        writer.h0("selection");
        hv7 delegateAdapter = oj.a(oj.d);
        String str = value2.selection;
        // A null selection is written through Z0 instead of the adapter, so the key is always
        // present.
        if (str == null) {
            writer.Z0();
        } else {
            delegateAdapter.z(writer, customScalarAdapters, str);
        }
    }
}
