/*
 * Carries the fields of one contact-item upsert. Every field except type is wrapped in Apollo
 * Optional, so an unset field stays distinct from a set one. The class compares, hashes and prints
 * all eleven fields itself rather than being a data class.
 */
package unnamed

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

import com.telmelia.graphql.api.type.ContactItemType

/**
 * id, name and templateKey must be passed, though each may be Absent. The seven value fields
 * default to Absent, so a caller sets only the value kind it needs.
 */
class ContactItemUpsertInput(
  val id: Optional<*>,
  val type: ContactItemType,
  val name: Optional<*>,
  val templateKey: Optional<*>,
  val phoneNumberRawValue: Optional<*> = Absent,
  val emailAddress: Optional<*> = Absent,
  val stringValue: Optional<*> = Absent,
  val dateValue: Optional<*> = Absent,
  val booleanValue: Optional<*> = Absent,
  val numberValue: Optional<*> = Absent,
  val multiSelectValues: Optional<*> = Absent,
) {
  /**
   * Two inputs are equal only when all eleven fields match, and Absent never equals a Present
   * value, even Present(null).
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ContactItemUpsertInput) return false
    if (id != other.id) return false
    if (type != other.type) return false
    if (name != other.name) return false
    if (templateKey != other.templateKey) return false
    if (phoneNumberRawValue != other.phoneNumberRawValue) return false
    if (emailAddress != other.emailAddress) return false
    if (stringValue != other.stringValue) return false
    if (dateValue != other.dateValue) return false
    if (booleanValue != other.booleanValue) return false
    if (numberValue != other.numberValue) return false
    if (multiSelectValues != other.multiSelectValues) return false
    return true
  }

  /**
   * Folds the same eleven fields in declaration order with multiplier 31, so inputs that are equal
   * under equals get equal hashes.
   */
  override fun hashCode(): Int {
    var _hash = id.hashCode()
    _hash = 31 * _hash + type.hashCode()
    _hash = 31 * _hash + name.hashCode()
    _hash = 31 * _hash + templateKey.hashCode()
    _hash = 31 * _hash + phoneNumberRawValue.hashCode()
    _hash = 31 * _hash + emailAddress.hashCode()
    _hash = 31 * _hash + stringValue.hashCode()
    _hash = 31 * _hash + dateValue.hashCode()
    _hash = 31 * _hash + booleanValue.hashCode()
    _hash = 31 * _hash + numberValue.hashCode()
    _hash = 31 * _hash + multiSelectValues.hashCode()
    return _hash
  }

  override fun toString(): String = "ContactItemUpsertInput(id=$id, type=$type, name=$name, templateKey=$templateKey, phoneNumberRawValue=$phoneNumberRawValue, emailAddress=$emailAddress, stringValue=$stringValue, dateValue=$dateValue, booleanValue=$booleanValue, numberValue=$numberValue, multiSelectValues=$multiSelectValues)"
}
