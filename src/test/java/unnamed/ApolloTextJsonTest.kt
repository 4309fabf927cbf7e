package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.BufferedSourceJsonReader
import com.apollographql.apollo.api.json.buildJsonString
import com.apollographql.apollo.api.obj
import com.telmelia.graphql.api.type.CallCompletionStep
import com.telmelia.graphql.api.type.ContactSortOrder
import com.telmelia.graphql.api.type.MessageStatus
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Apollo reads and writes response text through Okio 3; with the old OkHttp 3/Okio 1 jars kept off
 * the class path, a generated adapter parses a response object from JSON text and writes it back.
 */
class ApolloTextJsonTest {

    @Test
    fun responseTextParsesThroughGeneratedAdapterAndWritesBack() {
        val json = """{"id":"PN1","extra":[1,{"a":null}],"unreadConversationCount":7}"""
        val reader = BufferedSourceJsonReader(Buffer().writeUtf8(json))

        val channel = UnreadCountAdapter.INSTANCE.obj().fromJson(reader, CustomScalarAdapters.Empty) as PhoneChannel6

        assertEquals(PhoneChannel6("PN1", 7), channel)
        val written = buildJsonString {
            UnreadCountAdapter.INSTANCE.obj().toJson(this, CustomScalarAdapters.Empty, channel)
        }
        assertEquals("""{"id":"PN1","unreadConversationCount":7}""", written)
    }

    /** The merged holder's enum roles, by the instances its callers read (unknown values read as UNKNOWN__). */
    @Test
    fun conversationUseCaseReadsAndWritesItsSchemaEnums() {
        fun read(adapter: ConversationUseCase, json: String) =
            adapter.fromJson(BufferedSourceJsonReader(Buffer().writeUtf8(json)), CustomScalarAdapters.Empty)

        assertEquals(CallCompletionStep.AI_HANDLED, read(ConversationUseCase.callCompletionStepAdapter, "\"AI_HANDLED\""))
        assertEquals(MessageStatus.DELIVERED, read(ConversationUseCase.messageStatusAdapter, "\"DELIVERED\""))
        assertEquals(MessageStatus.UNKNOWN__, read(ConversationUseCase.messageStatusAdapter, "\"LATER\""))
        val written = buildJsonString {
            ConversationUseCase.contactSortOrderAdapter.toJson(this, CustomScalarAdapters.Empty, ContactSortOrder.LAST_NAME)
        }
        assertEquals("\"LAST_NAME\"", written)
    }
}
