package com.telmelia.android.common.phonenumber

/**
 * Returns the given value unchanged.
 */
internal object SanitizePossiblePhoneNumberBlock : (String) -> String {

    /**
     * Identity mapping: no characters are stripped or reformatted.
     */
    override fun invoke(value: String) = value
}
