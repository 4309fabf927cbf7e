package unnamed

import kotlinx.serialization.json.Json

/**
 * The tags of a multi-select item's value, which holds them as a JSON array (["lead","vip"]);
 * any other text has none. EditContactItemViewModel.editTag is its only caller.
 */
fun parseTags(value: String): List<String> =
    runCatching { Json.decodeFromString<List<String>>(value) }.getOrDefault(emptyList())
