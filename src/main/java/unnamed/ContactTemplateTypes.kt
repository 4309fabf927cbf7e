package unnamed

import com.apollographql.apollo.api.ObjectType

/*
 * The schema's contact item template types (the types of the `template` fields of ContactFields' items:
 * `stringTemplate: template { key }`, ..., `multiSelectTemplate: template { key options { name color } }`), under the
 * holder names ContactQuerySchemas reads them by (each holder's name and the field it types give
 * the type, as the build's other type holders).
 */

object StringTemplateType {
    @JvmField val type: ObjectType = ObjectType.Builder("StringTemplate").build()
}

object NumberTemplateType {
    @JvmField val type: ObjectType = ObjectType.Builder("NumberTemplate").build()
}

object UrlTemplateType {
    @JvmField val type: ObjectType = ObjectType.Builder("UrlTemplate").build()
}

object AddressTemplateType {
    @JvmField val type: ObjectType = ObjectType.Builder("AddressTemplate").build()
}

object DateTemplateType {
    @JvmField val type: ObjectType = ObjectType.Builder("DateTemplate").build()
}

object BooleanTemplateType {
    @JvmField val type: ObjectType = ObjectType.Builder("BooleanTemplate").build()
}

object MultiSelectTemplateType {
    @JvmField val type: ObjectType = ObjectType.Builder("MultiSelectTemplate").build()
}
