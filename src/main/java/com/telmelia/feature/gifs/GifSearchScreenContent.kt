package com.telmelia.feature.gifs
