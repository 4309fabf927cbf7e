/*
 * Callback that takes a libphonenumber PhoneMetadata and returns a result of any type.
 */
package unnamed;

import com.google.i18n.phonenumbers.Phonemetadata;

public interface PhoneMetadataConsumer {
    Object accept(Phonemetadata.PhoneMetadata metadata);
}
