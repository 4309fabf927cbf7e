package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.possibleTypes

/**
 * The data adapter of ContactUpdateMutation (in Apollo 4's generated form for the document):
 * generated form): `contactUpdate` read buffered, its branches through the build's ContactIdAdapter and ReasonAdapter12.
 */
object ContactUpdateDataAdapter : Adapter<ContactUpdateData> {
    /**
     * Index 0 in this list is the only name the read loop accepts.
     */
    val RESPONSE_NAMES: List<String> = listOf("contactUpdate")

    /**
     * Loops while selectName returns 0. A missing `contactUpdate` leaves the local null, and
     * missingField then throws.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactUpdateData {
        var contactUpdate: ContactUpdateResult? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            // The object must be buffered (true), because ContactUpdate.fromJson rewinds the
            // reader after it reads `__typename`.
            contactUpdate = ObjectAdapter(ContactUpdate, true).fromJson(reader, customScalarAdapters)
        }
        return ContactUpdateData(contactUpdate = contactUpdate ?: missingField(reader, "contactUpdate"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContactUpdateData) {
        writer.name("contactUpdate")
        ObjectAdapter(ContactUpdate, true).toJson(writer, customScalarAdapters, value.contactUpdate)
    }

    /**
     * Reads one result object in two passes over the same buffered JSON. The first pass finds the
     * type name, and the second reads the fields of the matching fragment.
     */
    private object ContactUpdate : Adapter<ContactUpdateResult> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactUpdateResult {
            var __typename: String? = null
            // Only `__typename` is selected here. The loop ends as soon as selectName stops
            // returning 0, and the other fields are read later after a rewind.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            // An object without `__typename` fails with IllegalStateException, because no branch
            // could be chosen.
            check(__typename != null) { "__typename was not found" }

            var onContactUpdateSuccess: ContactId? = null
            // Matches only when the type name is ContactUpdateSuccess. For
            // `{"__typename":"ContactUnexpectedError","reason":"x"}` this branch is skipped, so
            // onContactUpdateSuccess stays null and only the next branch is read.
            if (possibleTypes("ContactUpdateSuccess").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                // Goes back to the object's start so that the fragment reader sees every field,
                // including the ones passed over while looking for `__typename`.
                reader.rewind()
                onContactUpdateSuccess = ContactIdAdapter.readContactId(reader, customScalarAdapters)
            }

            var onContactUnexpectedError: ContactUnexpectedError3? = null
            if (possibleTypes("ContactUnexpectedError").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind()
                onContactUnexpectedError = ReasonAdapter12.fromJson(reader, customScalarAdapters)
            }

            // The branch that did not match stays null.
            return ContactUpdateResult(__typename, onContactUpdateSuccess, onContactUnexpectedError)
        }

        /**
         * Writes one flat object: `__typename` first, then the fields of whichever fragment is
         * non-null, inline next to it.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContactUpdateResult) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            value.onContactUpdateSuccess?.let { ContactIdAdapter.writeContactId(writer, customScalarAdapters, it) }
            value.onContactUnexpectedError?.let { ReasonAdapter12.toJson(writer, customScalarAdapters, it) }
        }
    }
}
