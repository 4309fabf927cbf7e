package com.telmelia.domain.implementation.account
