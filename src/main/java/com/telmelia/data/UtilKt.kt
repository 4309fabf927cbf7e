package com.telmelia.data
