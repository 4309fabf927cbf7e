package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ReasonDeserializer2 implements JsonAdapter {
  public static final List<String> reasonKeys = CollectionsKt.listOf("reason");

  /**
   * Reads fields until selectName returns anything other than 0. A repeated "reason" key
   * overwrites the earlier value.
   */
  public static OnUnexpectedError11 readReason(JsonReader2 json, CustomScalarAdapters customScalarAdapters) {
    String reason = null;
    while (true) {
      switch (json.selectName(reasonKeys)) {
        case 0:
          reason = (String) StringBuilderHelper.read(Adapters.stringAdapter, json, customScalarAdapters);
          break;
        default:
          if (reason == null) {
            MissingFieldThrower.throwMissingField(json, "reason");
            // If throwMissingField returns, throw null still ends the method with a
            // NullPointerException.
            throw null;
          }
          return new OnUnexpectedError11(reason);
      }
    }
  }
}
