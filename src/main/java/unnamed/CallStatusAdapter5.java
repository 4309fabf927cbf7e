/*
 * Reads and writes a call-in-progress status JSON object with the fields answeredBy, phoneMenu,
 * branchName and inProgressStep, using Apollo adapters. parse reads the object's names through
 * selectName, fills one local for each field, and then builds a CallInProgressStatus. write emits
 * the same four names in a fixed order. The three optional fields go through ErrorAwareAdapter and
 * become null when a GraphQL field error is thrown. inProgressStep is required, and any error on
 * it propagates.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.exception.ApolloGraphQLException;
import java.io.IOException;
import com.telmelia.graphql.api.type.CallInProgressStep;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class CallStatusAdapter5 {
    /**
     * selectName returns the position of a name in this list, so the branches for 0 to 3 in parse
     * depend on this exact order.
     */
    public static final List fieldNames = CollectionsKt.listOf(new String[]{"answeredBy", "phoneMenu", "branchName", "inProgressStep"});

    public static CallInProgressStatus parse(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        // getClass() throws NullPointerException on a null reader or null adapters before any
        // reading starts.
        reader.getClass();
        customScalarAdapters.getClass();
        AnsweringUser answeringUser = null;
        PhoneMenu2 phoneMenu = null;
        String str = null;
        CallInProgressStep callInProgressStep = null;
        while (true) {
            // Any index other than 0 to 3 ends the loop, and a repeated name overwrites the value
            // read before it.
            int index = reader.selectName(CallStatusAdapter5.fieldNames);
            if (index == 0) {
                // answeredBy is read as a nullable, unbuffered object through
                // CurrentUserJsonAdapter.
                ErrorAwareAdapter answeredByAdapter = new ErrorAwareAdapter(new NullableAdapter(new ObjectAdapter(CurrentUserJsonAdapter.INSTANCE, false)));
                Object result = null;
                // A field error leaves the value null.
                try {
                    result = answeredByAdapter.fromJson(reader, customScalarAdapters);
                } catch (ApolloGraphQLException e) {
                }
                answeringUser = (AnsweringUser) result;
            } else if (index != 1) {
                if (index != 2) {
                    if (index != 3) {
                        break;
                    }
                    // Errors here are not caught as they are for the other fields, so a field
                    // error on inProgressStep aborts the whole parse.
                    callInProgressStep = (CallInProgressStep) new ErrorAwareAdapter(PolymorphicAdapter.typeAdapterFive).fromJson(reader, customScalarAdapters);
                } else {
                    ErrorAwareAdapter branchNameAdapter = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
                    Object result = null;
                    try {
                        result = branchNameAdapter.fromJson(reader, customScalarAdapters);
                    } catch (ApolloGraphQLException e) {
                    }
                    str = (String) result;
                }
            } else {
                ObjectAdapter nullableAdapter2 = new ObjectAdapter(SelectionSerializer.INSTANCE, false);
                ErrorAwareAdapter multiRoleHolder = new ErrorAwareAdapter(new NullableAdapter(nullableAdapter2));
                Object result = null;
                try {
                    result = multiRoleHolder.fromJson(reader, customScalarAdapters);
                } catch (ApolloGraphQLException e) {
                }
                phoneMenu = (PhoneMenu2) result;
            }
        }
        // Only inProgressStep is checked, so an object that carries just inProgressStep yields a
        // status whose other three fields are null.
        if (callInProgressStep != null) {
            return new CallInProgressStatus(answeringUser, phoneMenu, str, callInProgressStep);
        }
        // missingField throws, so throw null is never reached; it only tells the compiler that
        // this path ends.
        Assertions.missingField(reader, "inProgressStep");
        throw null;
    }

    public static void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, CallInProgressStatus value) throws IOException {
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        // A null optional field is written as an explicit JSON null rather than left out, so every
        // output object has all four names.
        writer.name("answeredBy");
        ObjectAdapter nullableAdapter2 = new ObjectAdapter(CurrentUserJsonAdapter.INSTANCE, false);
        AnsweringUser answeringUser = value.answeredBy;
        if (answeringUser == null) {
            writer.nullValue();
        } else {
            nullableAdapter2.toJson(writer, customScalarAdapters, answeringUser);
        }
        writer.name("phoneMenu");
        ObjectAdapter nullableAdapter22 = new ObjectAdapter(SelectionSerializer.INSTANCE, false);
        PhoneMenu2 phoneMenu2 = value.phoneMenu;
        if (phoneMenu2 == null) {
            writer.nullValue();
        } else {
            nullableAdapter22.toJson(writer, customScalarAdapters, phoneMenu2);
        }
        writer.name("branchName");
        ErrorAwareAdapter branchNameAdapter = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
        String str = value.branchName;
        if (str == null) {
            writer.nullValue();
        } else {
            branchNameAdapter.toJson(writer, customScalarAdapters, str);
        }
        writer.name("inProgressStep");
        // The step is written as its raw string value, not through an adapter.
        writer.value(value.getInProgressStep().rawValue);
    }
}
