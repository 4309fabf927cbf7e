package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ReasonAdapter3 implements JsonAdapter {
  public static final List REASON_KEYS = CollectionsKt.listOf("reason");

  public static OnUnexpectedError13 fromJson(JsonReader2 reader, KeyedConfig config) {
    reader.getClass();
    config.getClass();
    String reason = null;

    // A repeated reason key overwrites the earlier value, so the last one wins.
    while (reader.selectName(ReasonAdapter3.REASON_KEYS) == 0) {
      reason = (String) StringBuilders.readValue(Adapters.STRING, reader, config);
    }

    // reason is required. Without it, missingField reports the field.
    if (reason == null) {
      JsonErrors.missingField(reader, "reason");
      throw null;
    }

    return new OnUnexpectedError13(reason);
  }
}
