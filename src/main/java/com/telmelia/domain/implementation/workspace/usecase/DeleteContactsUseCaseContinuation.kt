package com.telmelia.domain.implementation.workspace.usecase
