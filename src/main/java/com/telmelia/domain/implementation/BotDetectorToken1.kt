package com.telmelia.domain.implementation
