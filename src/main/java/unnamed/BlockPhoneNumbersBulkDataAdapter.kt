/*
 * Parses the mutation's result in nested steps: the data adapter finds phoneNumberBlockBulk and
 * hands it to PhoneNumberBlockBulkAdapter. That adapter reads __typename first; then, for each
 * type condition the typename satisfies, it rewinds and lets that fragment's adapter read the same
 * object again. A typename matching neither condition leaves both fragment fields null. Writing
 * mirrors this order: __typename, then whichever fragment is present.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes

/**
 * The data adapter of BlockPhoneNumbersBulk (in Apollo's generated form for the
 * mutation's document: `phoneNumberBlockBulk(input: { phoneNumbers: $phoneNumbers }) { __typename
 * ... on BlocklistUnexpectedError { reason } ... on PhoneNumberBlockBulkSuccess { phoneNumbers } }`).
 */
object BlockPhoneNumbersBulkDataAdapter : Adapter<PhoneNumberBlockData2> {
  /**
   * Only this key is looked for; selectName returns 0 for it, and anything else stops the loop.
   */
  @JvmField
  val RESPONSE_NAMES: List<String> = listOf("phoneNumberBlockBulk")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PhoneNumberBlockData2 {
    var _phoneNumberBlockBulk: PhoneNumberBlockBulk? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) buffers the nested object, which the inner adapter's rewind calls depend on.
        0 -> _phoneNumberBlockBulk = PhoneNumberBlockBulkAdapter.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // missingField throws when the key never appeared, so a returned value always carries the
    // result object.
    return PhoneNumberBlockData2(
      phoneNumberBlockBulk = _phoneNumberBlockBulk ?: missingField(reader, "phoneNumberBlockBulk"),
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PhoneNumberBlockData2) {
    writer.name("phoneNumberBlockBulk")
    PhoneNumberBlockBulkAdapter.obj(true).toJson(writer, customScalarAdapters, value.phoneNumberBlockBulk)
  }

  /** The result object: `__typename`, then each fragment whose type condition the typename meets. */
  object PhoneNumberBlockBulkAdapter : Adapter<PhoneNumberBlockBulk> {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PhoneNumberBlockBulk {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // __typename must be known before any fragment is chosen; without it parsing fails here with
      // IllegalStateException.
      check(__typename != null) { "__typename was not found" }

      var _onBlocklistUnexpectedError: OnBlocklistUnexpectedError? = null
      // True only when __typename is BlocklistUnexpectedError, so at most one of the two branches
      // below runs, since their type names differ.
      if (possibleTypes("BlocklistUnexpectedError").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Rewinding returns to the object's first key, so the fragment adapter also sees keys read
        // before.
        reader.rewind()
        _onBlocklistUnexpectedError = ReasonAdapter11.decode(reader, customScalarAdapters)
      }

      var _onPhoneNumberBlockBulkSuccess: OnPhoneNumberBlockBulkSuccess? = null
      // Example: __typename PhoneNumberBlockBulkSuccess skips the error branch above and fills
      // onPhoneNumberBlockBulkSuccess here with the phoneNumbers list.
      if (possibleTypes("PhoneNumberBlockBulkSuccess").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onPhoneNumberBlockBulkSuccess = OnPhoneNumberBlockBulkSuccessAdapter.fromJson(reader, customScalarAdapters)
      }

      return PhoneNumberBlockBulk(
        __typename = __typename,
        onBlocklistUnexpectedError = _onBlocklistUnexpectedError,
        onPhoneNumberBlockBulkSuccess = _onPhoneNumberBlockBulkSuccess,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PhoneNumberBlockBulk) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The error fragment's reason is written inline rather than through ReasonAdapter11, right
      // after __typename in the same object.
      value.onBlocklistUnexpectedError?.let {
        writer.name("reason")
        StringAdapter.toJson(writer, customScalarAdapters, it.reason)
      }
      value.onPhoneNumberBlockBulkSuccess?.let {
        OnPhoneNumberBlockBulkSuccessAdapter.toJson(writer, customScalarAdapters, it)
      }
    }
  }

  /** The `PhoneNumberBlockBulkSuccess` fragment: its phoneNumbers. */
  object OnPhoneNumberBlockBulkSuccessAdapter : Adapter<OnPhoneNumberBlockBulkSuccess> {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("phoneNumbers")

    /**
     * A missing phoneNumbers key throws through missingField; an empty JSON array gives an empty
     * list.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnPhoneNumberBlockBulkSuccess {
      var _phoneNumbers: List<String>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _phoneNumbers = StringAdapter.list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return OnPhoneNumberBlockBulkSuccess(phoneNumbers = _phoneNumbers ?: missingField(reader, "phoneNumbers"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnPhoneNumberBlockBulkSuccess) {
      writer.name("phoneNumbers")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.phoneNumbers)
    }
  }
}
