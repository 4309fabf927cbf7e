package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.BufferedSourceJsonReader
import com.apollographql.apollo.api.json.buildJsonString
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.exception.ApolloException
import kotlin.time.Instant
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/**
 * An alert's opened state: `openedAt` is a nullable DateTime (ISO-8601 through [InstantAdapter]),
 * `id` is required, so a response without it fails instead of giving a half-built model.
 */
class OpenedTaskSerializerTest {

    private fun read(json: String): Any? =
        OpenedTaskSerializer.instance.obj()
            .fromJson(BufferedSourceJsonReader(Buffer().writeUtf8(json)), CustomScalarAdapters.Empty)

    @Test
    fun openedAtIsReadAsInstantOrNullAndMissingIdFails() {
        val opened = AlertOpenedState("A1", Instant.parse("2024-05-01T10:15:30Z"))
        assertEquals(opened, read("""{"id":"A1","openedAt":"2024-05-01T10:15:30Z"}"""))
        assertEquals(AlertOpenedState("A1", null), read("""{"openedAt":null,"id":"A1"}"""))
        assertThrows(ApolloException::class.java) { read("""{"openedAt":null}""") }

        val written = buildJsonString {
            OpenedTaskSerializer.instance.obj().toJson(this, CustomScalarAdapters.Empty, opened)
        }
        assertEquals("""{"id":"A1","openedAt":"2024-05-01T10:15:30Z"}""", written)
    }
}
