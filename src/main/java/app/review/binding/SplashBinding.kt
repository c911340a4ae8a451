package app.review.binding

/** The splash binding under the name the splash ad callback (app/ads/MultiAdLoadCallback) casts to. */
typealias SplashBinding = databinding.ActivitySplashBinding
