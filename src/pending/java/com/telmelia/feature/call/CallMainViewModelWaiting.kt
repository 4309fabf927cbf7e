package com.telmelia.feature.call

/*
 * CallMainViewModel lines that wait on names not in the build yet; they belong in the class and go
 * back into it once these compile.
 *
 * Constructor parameter (the last, after `endCallUseCase`): the view model uses no member of it, so
 * no file shows which navigator this is; unnamed.Navigator is the keypad's NavController, which a
 * fragment gives and the in-call activity's view-model graph cannot.
 */

import unnamed.Navigator

    private val navigator: Navigator,
