package app.widget2

// Age after which a stored "error" status is reset to "disconnected"
internal const val errorTtlMs = 10_000L
