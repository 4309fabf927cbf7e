/*
 * Flattens a nested response map into keyed records kept in one in-memory map. normalize indexes
 * the selections by response name, resolves each entry to a field key and hands its value to
 * normalizeValue, which keys list elements by index and turns composite objects into record
 * references by calling normalize again. Field indexes and single-field keys are memoized across
 * calls, and a record is merged with any earlier one stored under the same key.
 */
package unnamed

import com.apollographql.cache.normalized.api.CacheKey
import kotlin.time.Duration

class ResponseNormalizer(
    private val cacheMetadata: CacheMetadata,
    rootKey: String,
    private val cacheKeyResolver: DefaultCacheKeyResolver,
    metadataGenerator: MetadataGenerator,
    fieldKeyGenerator: FieldKeyGenerator,
    embeddedFieldKeyGenerator: FieldKeyGenerator,
    private val cacheOptions: CacheOptions,
) {
  private val normalizedRecords = mutableMapOf<RecordKey, Record>()
  private val expiration: Duration? = cacheOptions.offsetNanos

  /**
   * Memoized field keys per root binding and field, filled only on the single-field path.
   */
  private val fieldKeys: MutableMap<String, MutableMap<ResponseField, String>> = mutableMapOf()

  /**
   * Memoized name-to-fields indexes per selection list and typename; a null typename is a valid
   * key.
   */
  private val dependentKeys: MutableMap<List<Selection3>, MutableMap<String?, Map<String, List<ResponseField>>>> = mutableMapOf()

  fun normalize(
      map: Map<String, Any?>,
      key: String,
      typesStack: List<Selection3>,
      typeRef: CompositeTypeRef,
      rawObject: List<ResponseField>
  ): String {
    val variables = cacheMetadata.variables
    val typename = map["__typename"] as? String
    val rootBinding = typeRef.rootBinding

    val cacheKeyFields: Map<String, List<ResponseField>> = dependentKeys
        .getOrPut(typesStack) { mutableMapOf() }
        .getOrPut(typename) {
          val builder = OrderedMapBuilder(1)
          indexFieldsByName(typesStack, rootBinding, typename, builder)
          builder.map
        }

    /**
     * Resolves every response entry to its field key and normalized value
     */
    val fields: Map<String, ResolvedField> = map.entries.mapNotNull { (entryKey, value) ->
      val entryFields = cacheKeyFields[entryKey] ?: return@mapNotNull null

      // A lone field without conditions takes the memoized fast path; any other case is merged
      // below.
      val field1 = entryFields.singleOrNull()?.takeIf { it.conditions.isEmpty() }

      val field2: ResponseField
      val fieldKey: String
      if (field1 != null) {
        field1.requireEmpty(variables)
        field2 = field1
        fieldKey = fieldKeys.getOrPut(rootBinding) { mutableMapOf() }.getOrPut(field1) {
          FieldKeyGenerator.getFieldKey(DefaultCacheKeyResolver(rootBinding, field1, cacheMetadata))
        }
      } else {
        val resolvedFields = entryFields.map {
          it.requireEmpty(variables)
          it
        }

        if (resolvedFields.isEmpty()) {
          return@mapNotNull null
        }

        val first = resolvedFields.first()

        // The merged field keeps the first field's key, type, alias and arguments, concatenates
        // all selections and drops conditions; its key is recomputed on every call.
        field2 = ResponseField(
            key = first.key,
            type = first.type,
            alias = first.alias,
            conditions = emptyList(),
            arguments = first.arguments,
            selections = resolvedFields.flatMap { it.selections }
        )
        fieldKey = FieldKeyGenerator.getFieldKey(DefaultCacheKeyResolver(rootBinding, field2, cacheMetadata))
      }

      // Child keys extend the parent key: key User:1 with field key name gives User:1.name, while
      // at QUERY_ROOT the field key stands alone.
      val nextKey = if (key == "QUERY_ROOT") {
        fieldKey
      } else {
        key + "." + fieldKey
      }

      val fieldPath = rawObject + field2
      val fieldKeyValue = value.normalizeValue(fieldPath, field2.type, nextKey)

      val maxAge = expiration ?: run {
        fieldPath.map { it.toTreeNode() }
        cacheOptions.offsetNanos
      }

      // A zero max age leaves the field out of the record.
      if (maxAge == Duration.ZERO) {
        return@mapNotNull null
      }

      fieldKey to ResolvedField(
          fieldValues = if (value is SkipMarker) { emptyMap() } else { emptyMap() },
          nestedRecords = fieldKeyValue,
      )
    }.toMap()

    val recordFields: Map<String, Any?> = fields.mapValues {
      it.value.nestedRecords
    }

    val recordMetadata = fields.mapValues {
      it.value.fieldValues
    }.filter { it.value.isNotEmpty() }

    val newRecord = Record(key, recordFields, null, recordMetadata)

    // An earlier record under the same key is merged with the new one through computeDiff, and the
    // first part of that result is stored.
    val record = normalizedRecords[RecordKey(key)]?.computeDiff(newRecord)?.first ?: newRecord

    normalizedRecords[RecordKey(key)] = record

    return key
  }

  @Suppress("UNCHECKED_CAST")
  fun Any?.normalizeValue(
      path: List<ResponseField>,
      type: AppUtils2,
      key: String
  ): Any? {
    val field = path.last()

    // A DelegatingTypeAdapter requires a non-null value and is unwrapped; for any other type a
    // null value comes back as null.
    val actualType = if (type is DelegatingTypeAdapter) {
      check(this != null)
      type.delegate
    } else {
      if (this == null) {
        return null
      }

      type
    }

    if (this is SkipMarker) {
      return this
    }

    if (actualType is DelegatingWrapper3) {
      check(this is List<*>)
      // Each element gets its index appended to the key, so the elements of hero.friends use
      // hero.friends.0, hero.friends.1 and so on.
      return this.mapIndexed { index, it ->
        it.normalizeValue(path, actualType.delegate, key + "." + index)
      }
    }

    if (actualType is CompositeTypeRef) {
      // Only these three composite kinds become records; any other composite value is returned
      // unchanged.
      if (actualType !is CompositeRefGroup && actualType !is InterfaceType && actualType !is GraphQLObjectType) {
        return this
      }

      check(this is Map<*, *>)
      val map = this as Map<String, Any?>
      val fieldType = field.type

      // The cache key is only built when every key field is present in the object
      val keyFields = cacheKeyResolver.keyFields as Array<String>
      // Key field names come from the constructor's cacheKeyResolver, so every object is checked
      // against the same names.
      val keyValues = ArrayList<String>(keyFields.size)
      var cacheKey: String? = null
      var i = 0
      while (true) {
        if (i >= keyFields.size) {
          // With type scope the key is the typename, a colon, then the formatted values joined by
          // +; otherwise RecordKey.fromValues builds it.
          cacheKey = if (cacheKeyResolver.scope as CacheKey.Scope == CacheKey.Scope.TYPE) {
            "${map["__typename"]}:" + keyValues.joinToString(separator = "+", transform = KeyPartFormatter(9))
          } else {
            RecordKey.fromValues(keyValues)
          }
          break
        }
        // A missing or null key field ends the loop with cacheKey still null.
        val keyValue = map[keyFields[i]] ?: break
        keyValues.add(keyValue.toString())
        i++
      }

      // Without a complete cache key the object falls back to its path key, such as
      // hero.friends.0.
      val recordKey = cacheKey ?: key

      // Nested objects become records of their own and are replaced by their key
      normalize(map, recordKey, field.selections, fieldType.rawType(), path)

      return RecordKey(recordKey)
    }

    return this
  }

  companion object {
    /**
     * Groups response fields by response name in selection order, recursing into inline fragments
     * whose cached value contains typeCondition or whose key equals rootBinding. Two fields that
     * both answer as name end up in one list, which normalize then merges. Any other selection
     * kind throws.
     */
    @JvmStatic
    fun indexFieldsByName(
        fields: List<Selection3>,
        rootBinding: String,
        typeCondition: String?,
        builder: OrderedMapBuilder
    ) {
      for (field in fields) {
        when (field) {
          is ResponseField -> {
            builder.map.getOrPut(field.responseName()) {
              ArrayList(1)
            }.add(field)
          }
          is InlineFragment -> {
            if (field.cachedValue.value.contains(typeCondition) ||
                field.key == rootBinding) {
              indexFieldsByName(field.labels, rootBinding, typeCondition, builder)
            }
          }
          else -> CompositeAdapter.throwNoWhenBranch()
        }
      }
    }
  }
}
