/*
 * Reads and writes a PhoneNumberBlock, a result whose shape follows its __typename. read first
 * consumes __typename. For each possible type it then asks AppUtils2.shouldAllow whether to read
 * that fragment, using the allowlist and blocklist carried in customScalarAdapters, and reads each
 * allowed fragment after rewinding the reader. write emits __typename and then the fields of
 * whichever fragments are non-null.
 */
package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class PhoneNumberBlockResultAdapter implements JsonAdapter {

  public static final PhoneNumberBlockResultAdapter INSTANCE = new PhoneNumberBlockResultAdapter();

  public static final List<String> TYPENAME_FIELDS;

  static {
    TYPENAME_FIELDS = CollectionsKt.listOf("__typename");
  }

  @Override
  public PhoneNumberBlock read(JsonReader reader, KeyedConfig customScalarAdapters) {
    String typename = null;
    reader.getClass();
    customScalarAdapters.getClass();
    Set allowlist = customScalarAdapters.allowlist;
    OnPhoneNumberBlockSuccess phoneNumberBlockSuccess = null;
    BlocklistUnexpectedError blocklistUnexpectedError = null;

    // Only __typename is consumed here; the rewinds below let each fragment reader see the whole
    // object again.
    while (reader.selectName(TYPENAME_FIELDS) == 0) {
      typename = (String) Adapters.ADAPTER.fromJson(reader, customScalarAdapters);
    }

    // The two checks are independent, so when both pass the reader is rewound twice and both
    // fragments are filled.
    if (typename != null) {
      if (AppUtils2
            .shouldAllow(AppUtils2.createStringSet("BlocklistUnexpectedError"),
                  allowlist, typename,
                  customScalarAdapters.blocklist)) {
        reader.rewind();
        blocklistUnexpectedError = BlocklistUnexpectedErrorAdapter.read(reader,
              customScalarAdapters);
      }

      if (AppUtils2
            .shouldAllow(AppUtils2.createStringSet("PhoneNumberBlockSuccess"),
                  allowlist, typename,
                  customScalarAdapters.blocklist)) {
        reader.rewind();
        phoneNumberBlockSuccess = PhoneNumberParamReader
              .readPhoneParam(reader, customScalarAdapters);
      }

      return new PhoneNumberBlock(typename, blocklistUnexpectedError, phoneNumberBlockSuccess);
    } else {
      // A missing __typename goes to ImageHelper.throwIllegalStateMessage; no partial result is
      // built.
      ImageHelper.throwIllegalStateMessage("__typename was not found");
      return null;
    }
  }

  @Override
  public void write(JsonWriter writer, KeyedConfig customScalarAdapters, Object value) {
    PhoneNumberBlock block = (PhoneNumberBlock) value;
    writer.getClass();
    customScalarAdapters.getClass();
    block.getClass();
    // Fields go into an object opened by the caller. The error and success parts add "reason" and
    // "phoneNumber" only when they are present.
    writer.name("__typename");
    Adapters.ADAPTER.write(writer, customScalarAdapters, block.typeName);
    BlocklistUnexpectedError blocklistUnexpectedError = block.blocklistUnexpectedError;
    if (blocklistUnexpectedError != null) {
      writer.name("reason");
      Adapters.ADAPTER.write(writer, customScalarAdapters, blocklistUnexpectedError.reason);
    }

    OnPhoneNumberBlockSuccess phoneNumberBlockSuccess = block.phoneNumberBlockSuccess;
    if (phoneNumberBlockSuccess != null) {
      writer.name("phoneNumber");
      Adapters.ADAPTER.write(writer, customScalarAdapters, phoneNumberBlockSuccess.phoneNumber);
    }

  }
}
