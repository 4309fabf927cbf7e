package unnamed

import com.telmelia.data.Account

/**
 * A photo to upload for the account: the picked file's uri and the account as the screen has it
 * (null while the account has not loaded).
 */
data class UriAccountParams(
    val uri: String,
    val account: Account?,
) : UseCaseParams
