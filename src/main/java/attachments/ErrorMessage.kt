package attachments

/** The attachment sheet's error messages (AddAttachmentBottomSheetViewModel's uiState). */
data class ErrorMessage(val messages: List<Int>)
