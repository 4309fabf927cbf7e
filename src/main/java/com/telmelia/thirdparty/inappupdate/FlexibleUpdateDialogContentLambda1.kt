package com.telmelia.thirdparty.inappupdate

// No-op callback used by FlexibleUpdateDialogContent.
internal val FlexibleUpdateDialogContentLambda1Lambda: () -> Unit = {}
