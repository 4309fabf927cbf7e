package unnamed

/**
 * SendDigitsUseCase's input: the call the digits go to and the digits as typed (written from the
 * use case, which reads these two fields).
 */
data class SendDigitsInput(@JvmField val call: CallInfo, @JvmField val digits: String) : UseCaseParams
