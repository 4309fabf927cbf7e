/*
 * Represents a phone number by id, label, raw value and formatted text, with value equality over
 * all four strings.
 */
package unnamed

class PersonPhoneNumber(val numberId: String, val numberLabel: String, val numberValue: String, val formattedNumber: String) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is PersonPhoneNumber) {
            return false
        }

        // Fields are compared in declaration order, and the first mismatch returns false.
        if (this.numberId != other.numberId) {
            return false
        }

        if (this.numberLabel != other.numberLabel) {
            return false
        }

        if (this.numberValue != other.numberValue) {
            return false
        }

        return this.formattedNumber == other.formattedNumber
    }

    override fun hashCode(): Int {
        // Combines the four string hashes with multiplier 31, so objects that are equal under
        // equals hash alike.
        var i = (this.numberId.hashCode() * 31 + this.numberLabel.hashCode()) * 31
        i = (i + this.numberValue.hashCode()) * 31
        return this.formattedNumber.hashCode() + i
    }

    override fun toString(): String {
        return "PersonPhoneNumber(id=" + this.numberId + ", label=" + this.numberLabel + ", value=" + this.numberValue + ", formatted=" + this.formattedNumber + ")"
    }
}
