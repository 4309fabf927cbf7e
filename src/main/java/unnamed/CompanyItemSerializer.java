/*
 * Converts one company JSON object, with its single required string field value, to and from a
 * CompanyFacet through Apollo's Adapter interface. INSTANCE is the one shared adapter and holds no
 * state, and RESPONSE_NAMES is the name list the reader matches fields against.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes a `company` item of ContactCompanyFacet's `contactFacets { company(input:) { value } }`
 * (ContactFieldDefinitions' selections: `value: String!`) as a CompanyFacet, the item CompanySerializer reads
 * the list of.
 */
public final class CompanyItemSerializer implements Adapter {
    public static final CompanyItemSerializer INSTANCE = new CompanyItemSerializer();
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("value");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String value = null;
        // selectName gives 0 for value, and any other result ends the loop; a repeated value
        // overwrites the earlier one.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            value = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        // value is non-null in the selection, so a reply without it fails: Assertions throws, and
        // throw null only closes the branch for the compiler.
        if (value == null) {
            Assertions.missingField(reader, "value");
            throw null;
        }
        return new CompanyFacet(value);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        // The cast throws ClassCastException for anything but a CompanyFacet; only the value field
        // is written.
        CompanyFacet item = (CompanyFacet) value;
        writer.name("value");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, item.getValue());
    }
}
