package app.auth2

/** The signed-in user a session holds (SessionKt builds it from the Firebase user's uid). */
data class UserScope(val userId: String)
