/*
 * Blocked-country state carrying one Country value. equals compares that value by reference,
 * hashCode delegates to it, and toString prints it as ByYou(country=...).
 */
package unnamed;

import com.telmelia.domain.api.workspace.usecase.ObserveIsMessagingBlockedFromTollFreeNumberUseCase$Country;

public final class CountryBlockState implements BlockedCountryState {
    public final ObserveIsMessagingBlockedFromTollFreeNumberUseCase$Country country;

    public CountryBlockState(final ObserveIsMessagingBlockedFromTollFreeNumberUseCase$Country country) {
        this.country = country;
    }

    @Override
    public boolean equals(final Object that) {
        // Uses == on country, so two states are equal only when they hold the same Country object;
        // any other type, or null, gives false.
        return this != that ? that instanceof CountryBlockState && this.country == ((CountryBlockState) that).country : true;
    }

    @Override
    public int hashCode() {
        // Calls hashCode on country directly, so country must be non-null when the state is
        // hashed.
        return this.country.hashCode();
    }

    @Override
    public String toString() {
        return "ByYou(country=" + this.country + ")";
    }
}
