package app.review

/**
 * A host of the review flow (MainActivity for the review dialog, ReviewActivity): the review's
 * last step calls onReviewDone once the user has rated, and the host closes the flow.
 */
interface ActivityHooks {
    fun onReviewDone()
}
