/*
 * Converts a presence object between JSON and Presence8, where isOnline is a required boolean and
 * snoozedUntil an optional Instant read through InstantAdapter. fromJson loops over the known
 * names, filling whichever appears, and builds the result only if isOnline was found. toJson
 * writes both fields, using an explicit JSON null when snoozedUntil is absent.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;
import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.time.Instant;

public final class PresenceAdapter implements Adapter {
  public static final PresenceAdapter INSTANCE = new PresenceAdapter();
  public static final List fieldNames = CollectionsKt.listOf("isOnline", "snoozedUntil");

  @Override
  public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    Boolean bool = null;
    Instant instant = null;
    while (true) {
      int selectName = reader.selectName(fieldNames);
      if (selectName != 0) {
        if (selectName != 1) {
          break;
        }
        // NullableAdapter lets a JSON null pass through as null; the wrapper is built anew for
        // every snoozedUntil entry.
        ErrorAwareAdapter holder = new ErrorAwareAdapter(new NullableAdapter(InstantAdapter.INSTANCE));
        Object result = null;
        try {
          result = holder.fromJson(reader, customScalarAdapters);
        } catch (ApolloGraphQLException e) {
          // a field error leaves the value null
        }
        instant = (Instant) result;
      } else {
        bool = (Boolean) Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
      }
    }
    // snoozedUntil may be absent or null without failing, but a missing isOnline is reported
    // through Assertions.missingField.
    if (bool != null) {
      return new Presence8(bool, instant);
    }
    Assertions.missingField(reader, "isOnline");
    throw null;
  }

  @Override
  public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
    Presence8 value2 = (Presence8) value;
    Intrinsics.checkNotNullParameter(writer, "writer");
    Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    Intrinsics.checkNotNullParameter(value2, "value");
    writer.name("isOnline");
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value2.isOnline); writer.name("snoozedUntil");
    Instant instant = value2.snoozedUntil;
    // InstantAdapter is called directly here, without the NullableAdapter used when reading, so
    // the null case has to be handled before the call.
    if (instant == null) {
      writer.nullValue();
    } else {
      InstantAdapter.INSTANCE.toJson(writer, customScalarAdapters, instant);
    }
  }
}
