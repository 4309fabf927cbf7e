package unnamed

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Автоматически сгенерированный сериализатор для класса [Hits].
 * Используется для сериализации и десериализации объекта [Hits] в JSON.
 */
internal object HitsSerializer : GeneratedSerializer<Hits?> {

    /**
     * Дескриптор сериализации объекта [Hits].
     * Описывает структуру объекта для сериализации и десериализации.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.telmelia.network.api.model.response.communication.Hits", this, 3).apply {
        // Element 0 (total) is required, while elements 1 and 2 are optional. The seen0 bitmask
        // passed to the Hits constructor records which elements were actually present.
        addElement("total", false)
        addElement("max_score", true)
        addElement("hits", true)
    }


    /**
     * Предоставляет массив сериализаторов для полей объекта [Hits].
     * Каждый сериализатор отвечает за соответствующее поле, такое как общее количество, максимальный балл и массив результатов поиска.
     *
     * @return Массив сериализаторов для полей.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        // Order must match descriptor indices 0..2. The third serializer comes from
        // Hits.childSerializers, so encoding and decoding share it.
        return arrayOf(TotalRelationSerializer, String.serializer().nullable, Hits.childSerializers[2].value)
    }

    /**
     * Десериализует объект [Hits] из потока данных.
     * Обрабатывает извлечение значений полей и возвращает объект [Hits].
     *
     * @param decoder Декодер для десериализации объекта.
     * @return Десериализованный объект [Hits].
     * @throws SerializationException В случае ошибки при десериализации.
     */
    override fun deserialize(decoder: Decoder): Hits? {
        // Bitmask of decoded elements: 0x1 = total, 0x2 = maxScore, 0x4 = searchResults.
        var seen0 = 0
        var total: TotalRelation? = null
        var maxScore: String? = null
        var searchResults: List<Hit?>? = null

        val target = decoder.beginStructure(descriptor)
        val childDeserializers = Hits.childSerializers

        // In sequential mode every element is read in index order, and seen0 is set to 7
        // (0x1|0x2|0x4), meaning all three are present.
        if (target.decodeSequentially()) {
            // Если данные можно декодировать последовательно, извлекаем все данные сразу:
            total = target.decodeSerializableElement(descriptor, 0, TotalRelationSerializer, null)
            maxScore = target.decodeNullableSerializableElement(descriptor, 1, String.serializer(), null)
            searchResults = target.decodeSerializableElement(descriptor, 2, childDeserializers[2].value as DeserializationStrategy<List<Hit?>>, null)

            // Устанавливаем флаг, что все поля успешно декодированы
            seen0 = 7
        } else {
            // Если декодирование не возможно последовательно, декодируем по индексам
            var readingComplete = true
            while (readingComplete) {
                // -1 ends the loop. A repeated index passes the earlier value as the previous
                // value for that element.
                when (val index = target.decodeElementIndex(descriptor)) {
                    -1 -> readingComplete = false
                    0 -> { // Декодируем общий результат
                        total = target.decodeSerializableElement(descriptor, 0, TotalRelationSerializer, total)
                        seen0 = seen0 or 0x1
                    }
                    1 -> { // Декодируем максимальный балл (может быть null)
                        maxScore = target.decodeNullableSerializableElement(descriptor, 1, String.serializer(), maxScore)
                        seen0 = seen0 or 0x2
                    }
                    2 -> { // Декодируем массив результатов
                        searchResults = target.decodeSerializableElement(descriptor, 2, childDeserializers[2].value as DeserializationStrategy<List<Hit?>>, searchResults)
                        seen0 = seen0 or 0x4
                    }
                    else -> {
                        // An index outside 0..2 is handed to throwUnknownField. If that call
                        // returns, deserialize yields null without calling endStructure.
                        throwUnknownField(index)
                        return null
                    }
                }
            }
        }

        target.endStructure(descriptor)

        // Возвращаем новый объект Hits с полученными значениями
        return Hits(seen0, total, maxScore, searchResults)
    }

    /**
     * Сериализует объект [Hits] в поток данных.
     * Обрабатывает запись значений полей объекта [Hits].
     *
     * @param encoder Энкодер для сериализации объекта.
     * @param value Объект [Hits], который нужно сериализовать.
     */
    override fun serialize(encoder: Encoder, value: Hits?) {
        // A null value fails here with NullPointerException, even though the declared type is
        // Hits?.
        val non_null_value = value!!
        val target = encoder.beginStructure(descriptor)
        val childrenSerializer = Hits.childSerializers

        // Записываем поле total типа TotalRelation
        target.encodeSerializableElement(descriptor, 0, TotalRelationSerializer, non_null_value.total)

        // Записываем поле maxScore, если оно не null
        if (target.shouldEncodeElementDefault(descriptor, 1) || non_null_value.maxScore != null) {
            target.encodeNullableSerializableElement(descriptor, 1, String.serializer(), non_null_value.maxScore)
        }

        // Записываем поле searchResults, если оно не пустое
        if (target.shouldEncodeElementDefault(descriptor, 2) || non_null_value.searchResults != emptyList<Hit>()) {
            target.encodeSerializableElement(descriptor, 2, childrenSerializer[2].value as SerializationStrategy<List<Hit?>>, non_null_value.searchResults)
        }

        target.endStructure(descriptor)
    }
}
