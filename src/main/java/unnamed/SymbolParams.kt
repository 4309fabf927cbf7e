package unnamed

/** UpdatePhoneNumberSymbolUseCase's params: the number (null when not loaded) and its new emoji. */
data class SymbolParams(val number: PhoneNumberEntity?, val newSymbol: String?) : UseCaseParams
