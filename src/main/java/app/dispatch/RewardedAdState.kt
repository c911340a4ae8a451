package app.dispatch

import app.state.AdLoadState

/**
 * The state every ad manager holds (StateHolder.state). The interstitial's callers name the same
 * flags isLoading and isLoaded.
 */
class RewardedAdState : AdLoadState() {
    var isLoading: Boolean
        get() = loading
        set(value) {
            loading = value
        }

    var isLoaded: Boolean
        get() = loaded
        set(value) {
            loaded = value
        }
}
