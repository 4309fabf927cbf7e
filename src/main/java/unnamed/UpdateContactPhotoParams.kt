package unnamed

/** The contact [contactId] and the picked image [imageUri] that becomes its photo. */
data class UpdateContactPhotoParams(
    val contactId: String,
    val imageUri: String,
) : UseCaseParams

/** The params of the file at [fileUri], uploaded as a file. */
fun FileUriParams(fileUri: String): FileUriParams = FileUriParams(uri = fileUri)

/** A use case's result that names its failure type [F] (the failure travels as the [Failure]'s value). */
typealias TypedUseCaseResult<T, F> = UseCaseResult<T>

/** Uploads the file a [FileUriParams] names; its result is the uploaded file's address. */
typealias UploadFileUseCase = UseCase<FileUriParams, String>
