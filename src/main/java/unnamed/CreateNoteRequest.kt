package unnamed

/** A new note [id] with [content] and its uploaded [files] for the contact [parentId] (CreateContactNoteUseCase). */
data class CreateNoteRequest(val parentId: String, val id: String, val content: String, val files: List<UploadAttachment>)
