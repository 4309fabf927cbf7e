/*
 * Resolves one field's value for a normalized cache read, using the records, field definition,
 * keys and variables packed into mv. It tries the field's own record first, returns null with a
 * logged error when mv.parentKey already has an entry in cache.map, and otherwise turns to key
 * arguments. A single list-valued argument on a list-shaped field is answered element by element
 * from earlier records of that field. Any other argument set becomes one composite CacheKeyValue,
 * and both kinds of result are tagged IS_SYNTHETIC_VALUE.
 */
package unnamed

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.exception.CacheMissException
import com.apollographql.cache.normalized.api.CacheKey
import okio.Buffer

class CacheFieldResolver(val cache: MapHolder) {
    /**
     * The casts require field to be a ResponseField, records a Map and parentKey a String, while
     * key may stay null until a miss has to be reported.
     */
    fun resolveField(mv: MetricInstrument): Any? {
        val key = CacheKey.Scope.TYPE
        val s = ConversationUtils.buildMessageText(mv)
        val b = mv.key as String?
        val d = mv.field as ResponseField
        val f = mv.records as Map<String, Any?>

        // A key that is present with a null value also returns here, yielding null.
        if (f.containsKey(s) || f[s] != null) {
            return f[s]
        }
        val c = mv.parentKey as String
        // This check runs before any argument is read, so a present parent entry always ends
        // resolution with null.
        if (cache.map[c] != null) {
            ErrorLogger.logError()
            return null
        }
        val list = emptyList<String>()

        // Without key arguments the field's own record is returned
        if (list.isEmpty()) {
            val s1 = ConversationUtils.buildMessageText(mv)
            if (!f.containsKey(s1)) throw CacheMissException(b!!, s1)
            return f[s1]
        }

        // map holds the values d.filterArguments picks from mv.variables, and list1 keeps those
        // values in list's order.
        val map = d.filterArguments(mv.variables as MapHolder, BottomSheetItemsBuilder(5, list))

        // A missing key argument falls back to the field's own record
        val list1 = ArrayList<Any?>()
        for (s1 in list) {
            if (!map.containsKey(s1)) {
                val s2 = ConversationUtils.buildMessageText(mv)
                if (!f.containsKey(s2)) throw CacheMissException(b!!, s2)
                return f[s2]
            }
            list1.add(map[s1])
        }

        // A single list-valued key argument on a list field is resolved element by element
        val i = d.type
        // After one DelegatingTypeAdapter is peeled off, the type must be a DelegatingWrapper3
        // whose element type is no DelegatingWrapper3, bare or adapted, and there must be exactly
        // one argument value.
        var b1 = if (i is DelegatingTypeAdapter) i.ofType else i
        if (b1 is DelegatingWrapper3
            && b1.ofType !is DelegatingWrapper3
            && !(b1.ofType is DelegatingTypeAdapter && (b1.ofType as DelegatingTypeAdapter).ofType is DelegatingWrapper3)
            && list1.size == 1
        ) {
            val o = list1.first()
            val iterable = o as? List<*>
            if (iterable != null) {
                val i = list.first()
                // Collects this field's records whose stored key names the argument, so field
                // users with argument ids keeps a key like users({"ids":["a","b"]}), and map1
                // follows f's iteration order.
                val s3 = d.name + "("
                val map1 = LinkedHashMap<String, Any?>()
                for (entry in f.entries) {
                    val key = entry.key
                    if (!key.startsWith(s3) || !key.contains(
                            "\"" + i + "\":"
                        )
                    ) continue
                    map1[entry.key] = entry.value
                }

                val linkedHashMap = ArrayList<Map<Any?, Any?>>(
                    map1.size
                )
                for (entry in map1.entries) {
                    val str_full_value = entry.key
                    val list2 = entry.value
                    // Parses the text between the prefix and the closing parenthesis. Anything
                    // other than a JSON object goes to throwIllegalState, and if that call
                    // returns, the result is null.
                    val json = str_full_value.removePrefix(s3).removeSuffix(")")
                    val obj = Buffer()
                    obj.writeUtf8(json)
                    val fh = BufferedJsonReader(obj)
                    val token = fh.peek()
                    if (token == JsonReader.Token.BEGIN_OBJECT) {
                        val path = fh.currentPath()
                        val root = readJsonValue(fh) as Map<String, Any?>
                        val reader = MapBackedJsonReader(root, path)
                        linkedHashMap.add(
                            (reader.root as Map<String, Any?>)[i]
                                .let { it as List<Any?> }
                                .withIndex().map {
                                    // Pairs each element of the record's argument list with the
                                    // value at the same index of the stored list. For example,
                                    // arguments [a, b, c] with stored [r1, r2] give {a: r1, b:
                                    // r2}, and the surplus c is marked Unit and filtered out.
                                    it.value to if (it.index < list2.let { it as List<Any?> }.size) list2.let { it as List<Any?> }[it.index] else Unit
                                }.toMap().filterValues { it != Unit } as Map<Any?, Any?>
                        )
                    } else {
                        throwIllegalState(
                            token,
                            "Failed to buffer json reader, expected `BEGIN_OBJECT` but found `",
                            "` json token"
                        )
                        return null
                    }
                }
                // Later maps win on a shared element, so the last matching record in f's order
                // supplies the value.
                var map2 = emptyMap<Any?, Any?>()
                for (map in linkedHashMap)
                    map2 = map2 + map
                return ResolvedField(
                    iterable.mapIndexed { index, element ->
                        if (map2.containsKey(element)) {
                            map2[element]?.let {
                                if (it is SkipMarker) {
                                    // A SkipMarker is copied with its last path entry set to the
                                    // element's position, so non-null pathFields must be
                                    // non-empty, and empty extensions become null.
                                    SkipMarker(
                                        it.name,
                                        it.key,
                                        it.pathFields?.toMutableList()?.also { a ->
                                            a[a.lastIndex] =
                                                index
                                        },
                                        it.map?.let { extensions ->
                                            var copy: MutableMap<String, Any?>? = null
                                            for ((entryKey, value) in extensions) {
                                                copy = (copy ?: emptyMap()).toMutableMap()
                                                copy[entryKey] = value
                                            }
                                            copy
                                        },
                                        null
                                    )
                                } else it
                            }
                        } else {
                            CacheKeyValue(
                                element.toString()
                            )
                        }
                    },
                    ExtraValues(linkedMapOf("IS_SYNTHETIC_VALUE" to "true"))
                )
            }
        }
        val scope = CacheKey.Scope.TYPE
        var k2 = ArrayList<String>()
        for (obj in list1)
            k2.add(obj.toString())
        // Fallback: every argument value is turned into a string in order and joined by
        // CacheKeyValue.buildKey into one key.
        val k = CacheKeyValue(CacheKeyValue.buildKey(k2))
        return ResolvedField(
            k,
            ExtraValues(linkedMapOf("IS_SYNTHETIC_VALUE" to "true"))
        )
    }
}
