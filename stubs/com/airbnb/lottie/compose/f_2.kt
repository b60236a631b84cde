package com.airbnb.lottie.compose

// Lottie-compose's LottieAnimatable and LottieAnimationState under their shrunk names, joined to
// the served lottie-compose.
typealias f_2 = LottieAnimatable
typealias e_2 = LottieAnimationState
