/*
 * Wraps an int code as a value object that is compared and hashed by that code alone; toString
 * gives "Hour" for 0, "Minute" for 1 and an empty string for any other code.
 */
package unnamed;

public final class TimeUnit2 {
    public final int value;

    public TimeUnit2(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof TimeUnit2) {
            return this.value == ((TimeUnit2) other).value;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.value;
    }

    @Override
    public String toString() {
        if (this.value == 0) {
            return "Hour";
        } else if (this.value == 1) {
            return "Minute";
        }
        return "";
    }
}
