package app.widget

import androidx.datastore.preferences.core.MutablePreferences

/**
 * Suspend block that calls [delegate]; [kind] selects what is passed in and what is done with the result.
 */
class ResultSuspendLambda : suspend (Any?) -> Any? {
    private val kind: Int
    private val delegate: suspend (Any?) -> Any?
    private var argument: Any? = null

    /**
     * With no captured argument, invoke expects a MutablePreferences value and passes it to the
     * delegate.
     */
    constructor(delegate: suspend (Any?) -> Any?) {
        this.kind = 1
        this.delegate = delegate
    }

    constructor(delegate: suspend (Any?) -> Any?, argument: Any?) {
        this.kind = 0
        this.delegate = delegate
        this.argument = argument
    }

    override suspend fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                // Runs the delegate with the captured argument and returns its result
                return delegate(argument)
            }
            else -> {
                // Runs the delegate on the given preferences and freezes the preferences it returns
                val holder = delegate(value as MutablePreferences) as MutablePreferences
                // Setting frozen makes later edits to this holder fail. A delegate that returns
                // anything but MutablePreferences fails the cast above.
                holder.frozen.set(true)
                return holder
            }
        }
    }
}
