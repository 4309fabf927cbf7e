/*
 * Models typed contact fields as a sealed hierarchy for kotlinx.serialization, where each
 * subclass's SerialName tag selects the concrete type in polymorphic JSON. Every subclass carries
 * the same metadata fields plus one typed value, reports a fixed ContactType and renders its value
 * through stringValue(). The base class builds on that rendering to parse a phone number lazily,
 * to judge soft deletion from deletedAt and to compare two items by name, type and rendered value.
 */
package com.telmelia.data

import androidx.annotation.Keep
import util.logging.Logger
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.json.JsonElement

@Keep
@Serializable
sealed class Item(name: String? = null) : ISoftDeletable {
    /**
     * Each subclass overrides these as constructor properties, so they are serialized under the
     * subclass's own fields.
     */
    abstract var id: String?
    abstract var name: String?
    abstract var createdAt: String?
    abstract var updatedAt: String?
    abstract var templateKey: String?
    abstract var deletedAt: String?
    abstract val contactType: ContactType
    /**
     * Rendering differs by subclass: most return the raw string, Boolean returns "true", "false"
     * or "null", and the list types return the list's toString().
     */
    abstract fun stringValue(): String?

    init {
        // The subclass's own constructor property is assigned after this runs, so the final name
        // is the subclass's argument; every subclass passes that same argument here, so both
        // writes agree.
        this.name = name
    }

    /**
     * Transient keeps this cache out of the JSON and requires the default value given here.
     */
    @Transient
    private var _phoneInfo: PhoneInfo? = null

    /**
     * @return null if the value does not parse correctly as a phone number
     */
    val phoneNumber: PhoneInfo?
        get() {
            // Only a successful parse is cached, so an item whose value fails to parse retries the
            // parse on every access.
            if (_phoneInfo != null) return _phoneInfo
            // A null value is passed as an empty string; any exception from PhoneInfo is logged
            // and leaves the result null.
            try { _phoneInfo = PhoneInfo(stringValue() ?: "") } catch (e: Exception) { Logger.log("Exception parsing phone: $e") }
            return _phoneInfo
        }

    /**
     * A null, empty or whitespace-only deletedAt counts as not deleted, for example "  " gives
     * false.
     */
    override val isDeleted get() = !deletedAt.isNullOrBlank()

    /**
     * Ignores id, timestamps, templateKey and deletedAt; the nullable equals calls treat two nulls
     * as equal.
     */
    fun sameAs(other: Item): kotlin.Boolean {
        // Two Boolean items with null values both render "null" and match, while a Boolean true
        // and a MyString "true" differ because their contact types differ.
        return name.equals(other.name) && contactType == other.contactType && stringValue().equals(other.stringValue())
    }

    /**
     * Unlike its siblings, this is a data class, so equals, hashCode and copy cover its
     * constructor properties; the other subclasses compare by identity.
     */
    @Serializable
    @SerialName("phone-number")
    data class Phone(override var name: String? = null,
                     override var id: String? = null,
                     override var createdAt: String? = null,
                     override var updatedAt: String? = null,
                     override var templateKey: String? = null,
                     override var deletedAt: String? = null,
                     val value: String? = null) : Item(name) {
        /**
         * A getter with no backing field, so the type is not written to JSON; the SerialName tag
         * identifies it instead.
         */
        override val contactType: ContactType get() = ContactType.PHONE
        override fun stringValue() = value
    }

    @Serializable
    @SerialName("email")
    class Email(override var name: String? = null,
                override var id: String? = null,
                override var createdAt: String? = null,
                override var updatedAt: String? = null,
                override var templateKey: String? = null,
                override var deletedAt: String? = null,
                val value: String? = null) : Item(name) {
        override val contactType: ContactType get() = ContactType.EMAIL
        override fun stringValue() = value
    }

    @Serializable
    @SerialName("boolean")
    class Boolean(override var name: String? = null,
                  override var id: String? = null,
                  override var createdAt: String? = null,
                  override var updatedAt: String? = null,
                  override var templateKey: String? = null,
                  override var deletedAt: String? = null,
                  var value: kotlin.Boolean? = null) : Item(name) {
        override val contactType: ContactType get() = ContactType.BOOLEAN
        /**
         * A null value renders as the string "null" rather than null.
         */
        override fun stringValue() = value.toString()
    }

    @Serializable
    @SerialName("string")
    class MyString(override var name: String? = null,
                   override var id: String? = null,
                   override var createdAt: String? = null,
                   override var updatedAt: String? = null,
                   override var templateKey: String? = null,
                   override var deletedAt: String? = null,
                   val value: String? = null) : Item(name) {
        override val contactType: ContactType get() = ContactType.STRING
        override fun stringValue() = value
    }

    @Serializable
    @SerialName("date")
    class Date(override var name: String? = null,
               override var id: String? = null,
               override var createdAt: String? = null,
               override var updatedAt: String? = null,
               override var templateKey: String? = null,
               override var deletedAt: String? = null,
               val value: String? = null) : Item(name) {
        override val contactType: ContactType get() = ContactType.DATE
        override fun stringValue() = value
    }

    @Serializable
    @SerialName("url")
    class Url(override var name: String? = null,
              override var id: String? = null,
              override var createdAt: String? = null,
              override var updatedAt: String? = null,
              override var templateKey: String? = null,
              override var deletedAt: String? = null,
              val value: String? = null) : Item(name) {
        override val contactType: ContactType get() = ContactType.URL
        override fun stringValue() = value
    }

    @Serializable
    @SerialName("address")
    class Address(override var name: String? = null,
                  override var id: String? = null,
                  override var createdAt: String? = null,
                  override var updatedAt: String? = null,
                  override var templateKey: String? = null,
                  override var deletedAt: String? = null,
                  val value: String? = null) : Item(name) {
        override val contactType: ContactType get() = ContactType.ADDRESS
        override fun stringValue() = value
    }

    @Serializable
    @SerialName("number")
    class Number(override var name: String? = null,
                 override var id: String? = null,
                 override var createdAt: String? = null,
                 override var updatedAt: String? = null,
                 override var templateKey: String? = null,
                 override var deletedAt: String? = null,
                 val value: String? = null) : Item(name) {
        override val contactType: ContactType get() = ContactType.NUMBER
        override fun stringValue() = value
    }

    /**
     * Here id comes first and name fourth, unlike the scalar subclasses, so positional constructor
     * calls must follow this order.
     */
    @Serializable
    @SerialName("multi-select")
    class MultiSelect(override var id: String? = null,
                      override var createdAt: String? = null,
                      override var updatedAt: String? = null,
                      override var name: String? = null,
                      override var templateKey: String? = null,
                      override var deletedAt: String? = null,
                      val value: List<String> = listOf()) : Item(name) {
        override val contactType: ContactType get() = ContactType.MULTI_SELECT
        /**
         * A list of "a" and "b" renders as "[a, b]"; the default empty list renders "[]".
         */
        override fun stringValue() = value.toString()
    }

    /**
     * Keeps its value as raw JSON elements.
     */
    @Serializable
    @SerialName("object-list")
    class ObjectList(override var id: String? = null,
                     override var createdAt: String? = null,
                     override var updatedAt: String? = null,
                     override var name: String? = null,
                     override var templateKey: String? = null,
                     override var deletedAt: String? = null,
                     val value: List<JsonElement> = listOf()) : Item(name) {
        override val contactType: ContactType get() = ContactType.OBJECT_LIST
        /**
         * Each JsonElement prints as JSON text, so one object with key k and value 1 renders as
         * [{"k":1}].
         */
        override fun stringValue() = value.toString()
    }
}
