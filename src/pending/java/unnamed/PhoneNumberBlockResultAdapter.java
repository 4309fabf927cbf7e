package unnamed;

import com.apollographql.apollo.api.CompiledType;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.BooleanExpressions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

/**
 * Reads a union-style result in which __typename decides which variant objects are filled from the
 * same JSON object.
 */
public final class PhoneNumberBlockResultAdapter implements Adapter {

  public static final PhoneNumberBlockResultAdapter INSTANCE = new PhoneNumberBlockResultAdapter();

  public static final List<String> TYPENAME_FIELDS;

  static {
    TYPENAME_FIELDS = CollectionsKt.listOf("__typename");
  }

  @Override
  public PhoneNumberBlock fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    String typename = null;
    reader.getClass();
    customScalarAdapters.getClass();
    Set allowlist = customScalarAdapters.falseVariables;
    OnPhoneNumberBlockSuccess phoneNumberBlockSuccess = null;
    BlocklistUnexpectedError blocklistUnexpectedError = null;

    while (reader.selectName(TYPENAME_FIELDS) == 0) {
      typename = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
    }

    // Without a typename, throwIllegalStateMessage reports the error; the null return is reached
    // only if that call returns.
    if (typename != null) {
      // The two checks are independent, so one typename may fill both variants.
      if (CompiledType
            .shouldAllow(BooleanExpressions.possibleTypes("BlocklistUnexpectedError"),
                  allowlist, typename,
                  customScalarAdapters.deferredFragmentIdentifiers)) {
        // Reading the typename moved the reader forward. Rewinding lets each variant reader start
        // from the beginning of the object.
        reader.rewind();
        blocklistUnexpectedError = BlocklistUnexpectedErrorAdapter.fromJson(reader,
              customScalarAdapters);
      }

      if (CompiledType
            .shouldAllow(BooleanExpressions.possibleTypes("PhoneNumberBlockSuccess"),
                  allowlist, typename,
                  customScalarAdapters.deferredFragmentIdentifiers)) {
        reader.rewind();
        phoneNumberBlockSuccess = PhoneNumberParamReader
              .readPhoneParam(reader, customScalarAdapters);
      }

      return new PhoneNumberBlock(typename, blocklistUnexpectedError, phoneNumberBlockSuccess);
    } else {
      throw new IllegalStateException("__typename was not found");
    }
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
    PhoneNumberBlock block = (PhoneNumberBlock) value;
    writer.getClass();
    customScalarAdapters.getClass();
    block.getClass();
    // Writes __typename first, then the field of each non-null variant.
    writer.name("__typename");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, block.typeName);
    BlocklistUnexpectedError blocklistUnexpectedError = block.blocklistUnexpectedError;
    if (blocklistUnexpectedError != null) {
      writer.name("reason");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, blocklistUnexpectedError.reason);
    }

    OnPhoneNumberBlockSuccess phoneNumberBlockSuccess = block.phoneNumberBlockSuccess;
    if (phoneNumberBlockSuccess != null) {
      writer.name("phoneNumber");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, phoneNumberBlockSuccess.phoneNumber);
    }

  }
}
