package unnamed

/**
 * SendDigitsUseCase's input: the call the digits go to and the digits as typed (the
 * two fields the use case reads).
 */
data class SendDigitsInput(@JvmField val call: CallInfo, @JvmField val digits: String) : UseCaseParams
