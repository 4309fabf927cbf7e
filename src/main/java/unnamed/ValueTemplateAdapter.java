/*
 * Reads and writes a ContactNumberItem as a JSON object with the fields id, name, numberValue and
 * numberTemplate. fromJson loops over the object's names and fills local variables, then builds
 * the item once the reader signals there are no more known names. id and name are required.
 * numberValue and numberTemplate are nullable, and a GraphQL error while reading either one leaves
 * it null instead of failing the whole item. toJson writes the four fields in that same order.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class ValueTemplateAdapter {
    /**
     * The order of this list fixes the indexes selectName returns: 0 is id, 1 is name, 2 is
     * numberValue and 3 is numberTemplate.
     */
    public static final List RESPONSE_NAMES = CollectionsKt.listOf((Object[]) new String[]{"id", "name", "numberValue", "numberTemplate"});

    public static ContactNumberItem fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String str = null;
        String str2 = null;
        String str3 = null;
        NumberTemplate template = null;
        while (true) {
            // Any index outside 0 to 3 falls to the final branch, which ends the loop and builds
            // the item.
            int iU0 = reader.selectName(RESPONSE_NAMES);
            if (iU0 == 0) {
                str = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else if (iU0 == 1) {
                str2 = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else if (iU0 == 2) {
                // Wrapping the nullable adapter in ErrorAwareAdapter lets a field-level
                // ApolloGraphQLException be caught below, so only this field is lost.
                ErrorAwareAdapter multiRoleHolderA = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
                Object numberValue = null;
                try {
                    numberValue = multiRoleHolderA.fromJson(reader, customScalarAdapters);
                } catch (ApolloGraphQLException unused) {
                    // a failed read leaves the field null
                }
                str3 = (String) numberValue;
            } else {
                if (iU0 != 3) {
                    // id is checked before name, so when both are absent, id is the field that
                    // gets reported.
                    if (str == null) {
                        Assertions.missingField(reader, "id");
                        throw null;
                    }
                    if (str2 != null) {
                        return new ContactNumberItem(str, str2, str3, template);
                    }
                    Assertions.missingField(reader, "name");
                    throw null;
                }
                NumberTemplateAdapter numberTemplateAdapter = NumberTemplateAdapter.INSTANCE;
                Adapter universalAdapter = Adapters.StringAdapter;
                // The nested object is read through NumberTemplateAdapter, made nullable and
                // error-aware, so a JSON null or a failed read both give a null template.
                ErrorAwareAdapter multiRoleHolderA2 = new ErrorAwareAdapter(new NullableAdapter(new ObjectAdapter(numberTemplateAdapter, false)));
                Object numberTemplate = null;
                try {
                    numberTemplate = multiRoleHolderA2.fromJson(reader, customScalarAdapters);
                } catch (ApolloGraphQLException unused2) {
                    // a failed read leaves the field null
                }
                template = (NumberTemplate) numberTemplate;
            }
        }
    }

    /**
     * Writes only names and values. The caller must have opened the enclosing JSON object.
     */
    public static void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ContactNumberItem value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("id");
        Adapter universalAdapter = Adapters.StringAdapter;
        universalAdapter.toJson(writer, customScalarAdapters, value.id);
        writer.name("name");
        universalAdapter.toJson(writer, customScalarAdapters, value.name);
        writer.name("numberValue");
        ErrorAwareAdapter multiRoleHolderA = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
        String str = value.numberValue;
        // A null numberValue is written as an explicit JSON null rather than left out, so the
        // numberValue key is written even when there is no value.
        if (str == null) {
            writer.nullValue();
        } else {
            multiRoleHolderA.toJson(writer, customScalarAdapters, str);
        }
        writer.name("numberTemplate");
        Adapter jsonAdapterA = new ObjectAdapter(NumberTemplateAdapter.INSTANCE, false);
        NumberTemplate numberTemplate = value.numberTemplate;
        if (numberTemplate == null) {
            writer.nullValue();
        } else {
            jsonAdapterA.toJson(writer, customScalarAdapters, numberTemplate);
        }
    }
}
