/*
 * Models the typed fields a contact can carry as a sealed, serializable hierarchy of templates,
 * with one subclass per field kind. Each subclass is tagged with its own serial name, so a
 * polymorphic decoder picks the subclass from that tag. All eight subclasses carry the same
 * metadata, report a fixed ContactType, clone themselves through the data-class copy, and build a
 * blank Item of the matching kind that is linked back to the template through its key. Soft
 * deletion is read from deletedAt, and createdAt defaults to the moment an instance is built.
 */
package com.telmelia.data

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Keep stops code shrinking from removing or renaming these classes, while the subclass tags
 * themselves come from SerialName rather than from class names.
 */
@Keep
@Serializable
sealed class ContactTemplate: ISoftDeletable {
    /**
     * Every field is nullable and mutable, and each subclass overrides them as constructor
     * properties so they take part in serialization, equals and copy().
     */
    abstract var deletedAt: String?
    abstract var key: String?
    abstract var name: String?
    abstract var orgId: String?
    abstract var templateType: String?
    abstract var createdAt: String?
    abstract var updatedAt: String?
    abstract var id: String?

    abstract fun makeCopy(): ContactTemplate
    /**
     * Each subclass returns one fixed constant, for example Address returns ContactType.ADDRESS.
     */
    abstract fun contactType(): ContactType
    /**
     * Copies name, passes key as templateKey and leaves the value unset: the two list kinds start
     * with an empty list, and all the others start with null.
     */
    abstract fun toEmptyItem(): Item

    /**
     * True only when deletedAt holds visible text, so null, empty or whitespace-only values all
     * mean the template is not deleted.
     */
    override val isDeleted: Boolean
        get() = !deletedAt.isNullOrBlank()

    fun timestamp(): String {
        // Falls back to an empty string when createdAt is null, so callers always get a non-null
        // String.
        return createdAt ?: ""
    }

    /**
     * The My prefix avoids a nested class named String, which would shadow kotlin.String inside
     * ContactTemplate, where the properties are typed String?.
     */
    @Serializable
    @SerialName("string")
    data class MyString(
        override var deletedAt: String? = null,
        override var key: String? = null,
        override var name: String? = null,
        override var orgId: String? = null,
        override var templateType: String? = "contact",
        override var createdAt: String? = DateFormats.isoTimestampFormat.format(
            java.util.Date()
        ),
        override var updatedAt: String? = null,
        override var id: String? = null
    ): ContactTemplate() {
        override fun makeCopy(): ContactTemplate {
            // copy() is shallow; here every field is an immutable String or null, so the clone is
            // fully independent.
            return copy()
        }
        override fun contactType(): ContactType {
            return ContactType.STRING
        }

        override fun toEmptyItem(): Item {
            return Item.MyString(
                name = this.name,
                templateKey = this.key,
                value = null
            )
        }
    }

    /**
     * The options are kept as raw JsonElement values, so any JSON shape decodes without a typed
     * schema for its entries.
     */
    @Serializable
    @SerialName("object-list")
    data class ObjectList(
        override var deletedAt: String? = null,
        override var key: String? = null,
        override var name: String? = null,
        override var orgId: String? = null,
        override var templateType: String? = "contact",
        override var createdAt: String? = DateFormats.isoTimestampFormat.format(
            java.util.Date()
        ),
        override var updatedAt: String? = null,
        override var id: String? = null,
        var options: List<JsonElement> = listOf()
    ): ContactTemplate() {
        override fun contactType(): ContactType {
            return ContactType.OBJECT_LIST
        }

        /**
         * The shallow copy shares the same options list instance with the original, so only
         * reassigning options on one of them separates the two.
         */
        override fun makeCopy(): ContactTemplate {
            return copy()
        }

        override fun toEmptyItem(): Item {
            // The options are not passed into the item, and the value starts as an empty list
            // rather than null.
            return Item.ObjectList(
                name = this.name,
                templateKey = this.key,
                value = listOf()
            )
        }
    }

    /**
     * Unlike ObjectList, the options here decode into typed CTMultiSelectOption entries, while the
     * tag stays "multi-select".
     */
    @Serializable
    @SerialName("multi-select")
    data class MutiSelect(
        override var deletedAt: String? = null,
        override var key: String? = null,
        override var name: String? = null,
        override var orgId: String? = null,
        override var templateType: String? = "contact",
        override var createdAt: String? = DateFormats.isoTimestampFormat.format(
            java.util.Date()
        ),
        override var updatedAt: String? = null,
        override var id: String? = null,
        var options: List<CTMultiSelectOption> = listOf()
    ): ContactTemplate() {
        override fun contactType(): ContactType {
            return ContactType.MULTI_SELECT
        }

        /**
         * As with ObjectList, the clone keeps a reference to the same options list.
         */
        override fun makeCopy(): ContactTemplate {
            return copy()
        }

        override fun toEmptyItem(): Item {
            // The item class is spelled MultiSelect, while this template class is named
            // MutiSelect; only the serial tag appears in JSON.
            return Item.MultiSelect(
                name = this.name,
                templateKey = this.key,
                value = listOf()
            )
        }
    }

    @Serializable
    @SerialName("address")
    data class Address(
        override var deletedAt: String? = null,
        override var key: String? = null,
        override var name: String? = null,
        override var orgId: String? = null,
        override var templateType: String? = "contact",
        override var createdAt: String? = DateFormats.isoTimestampFormat.format(
            java.util.Date()
        ),
        override var updatedAt: String? = null,
        override var id: String? = null
    ): ContactTemplate() {
        override fun contactType(): ContactType {
            return ContactType.ADDRESS
        }

        override fun makeCopy(): ContactTemplate {
            return copy()
        }

        override fun toEmptyItem(): Item {
            // An address item starts with a null value, not an empty structure.
            return Item.Address(
                name = this.name,
                templateKey = this.key,
                value = null
            )
        }
    }

    /**
     * Tagged "url"; toEmptyItem maps it to Item.Url.
     */
    @Serializable
    @SerialName("url")
    data class URL(
        override var deletedAt: String? = null,
        override var key: String? = null,
        override var name: String? = null,
        override var orgId: String? = null,
        override var templateType: String? = "contact",
        override var createdAt: String? = DateFormats.isoTimestampFormat.format(
            java.util.Date()
        ),
        override var updatedAt: String? = null,
        override var id: String? = null
    ): ContactTemplate() {
        override fun contactType(): ContactType {
            return ContactType.URL
        }

        override fun makeCopy(): ContactTemplate {
            return copy()
        }

        override fun toEmptyItem(): Item {
            return Item.Url(
                name = this.name,
                templateKey = this.key,
                value = null
            )
        }
    }

    /**
     * Inside ContactTemplate the bare name Date resolves to this nested class, which is why the
     * createdAt defaults call java.util.Date() fully qualified. The default is evaluated for each
     * new instance, and during decoding it also fills a missing createdAt with the time of
     * decoding.
     */
    @Serializable
    @SerialName("date")
    data class Date(
        override var deletedAt: String? = null,
        override var key: String? = null,
        override var name: String? = null,
        override var orgId: String? = null,
        override var templateType: String? = "contact",
        override var createdAt: String? = DateFormats.isoTimestampFormat.format(
            java.util.Date()
        ),
        override var updatedAt: String? = null,
        override var id: String? = null,
    ): ContactTemplate() {
        override fun contactType(): ContactType {
            return ContactType.DATE
        }

        override fun makeCopy(): ContactTemplate {
            return copy()
        }

        override fun toEmptyItem(): Item {
            // The date value starts as null, so there is no default date for a new item.
            return Item.Date(
                name = this.name,
                templateKey = this.key,
                value = null
            )
        }
    }

    /**
     * The My prefix avoids shadowing kotlin.Boolean inside ContactTemplate, the same way MyString
     * avoids shadowing String.
     */
    @Serializable
    @SerialName("boolean")
    data class MyBoolean(
        override var deletedAt: String? = null,
        override var key: String? = null,
        override var name: String? = null,
        override var orgId: String? = null,
        override var templateType: String? = "contact",
        override var createdAt: String? = DateFormats.isoTimestampFormat.format(
            java.util.Date()
        ),
        override var updatedAt: String? = null,
        override var id: String? = null
    ): ContactTemplate() {
        override fun contactType(): ContactType {
            return ContactType.BOOLEAN
        }

        override fun makeCopy(): ContactTemplate {
            return copy()
        }

        override fun toEmptyItem(): Item {
            // The value starts as null rather than false, so an unanswered field stays
            // distinguishable from a false answer.
            return Item.Boolean(
                name = this.name,
                templateKey = this.key,
                value = null
            )
        }
    }

    /**
     * This nested Number shadows kotlin.Number anywhere inside ContactTemplate.
     */
    @Serializable
    @SerialName("number")
    data class Number(
        override var deletedAt: String? = null,
        override var key: String? = null,
        override var name: String? = null,
        override var orgId: String? = null,
        override var templateType: String? = "contact",
        override var createdAt: String? = DateFormats.isoTimestampFormat.format(
            java.util.Date()
        ),
        override var updatedAt: String? = null,
        override var id: String? = null
    ): ContactTemplate() {
        override fun contactType(): ContactType {
            return ContactType.NUMBER
        }

        override fun makeCopy(): ContactTemplate {
            return copy()
        }

        override fun toEmptyItem(): Item {
            // Like the other scalar kinds, the number item starts with a null value.
            return Item.Number(
                name = this.name,
                templateKey = this.key,
                value = null
            )
        }
    }
}
