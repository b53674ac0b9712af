package app.widget

/**
 * Suspend block that always fails with a [NullPointerException].
 */
class EmptySuspendLambda : suspend () -> Unit {

    /**
     * Every call throws, so no caller ever gets a normal return.
     */
    override suspend fun invoke() {
        throw NullPointerException()
    }
}
