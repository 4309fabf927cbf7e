package unnamed

import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

/** Server error bodies are read with the program's JSON settings: unknown keys and unquoted values are accepted. */
class JsonConfiguratorTest {

    @Test
    fun readsAServerErrorBodyWithExtraKeysLeniently() {
        val json = Json(builderAction = JsonConfigurator(false))
        val body = json.decodeFromString<ErrorCode>(
            """{"name":"NotFoundError","code":NOT_FOUND,"message":"No such conversation","status":404}"""
        )
        assertEquals(ErrorCode("NotFoundError", "NOT_FOUND", "No such conversation"), body)
        // null properties are left out when the program writes JSON with the same settings
        assertEquals("""{"name":"a"}""", json.encodeToString(ErrorCode.serializer(), ErrorCode(name = "a")))
    }
}
