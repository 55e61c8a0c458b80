/*
 * Thin wrappers over android.util.Log: p and its aliases log, logWithTag and printLog write info
 * lines, d writes debug lines and severe writes error lines, all tagged "yo" unless a tag is
 * given.
 */
package rs.core

import android.util.Log

/**
 * The app's logging settings.
 */
object MpLogger {
    /**
     * True in a developer build, which logs more and shortens some delays; this build is a
     * release build.
     */
    val rd: Boolean = false
}

/** The app's log lines. */
fun p(message: String?) {
    // A null message is logged as the text "null", since Kotlin's toString on a null value returns
    // that.
    Log.i("yo", message.toString())
}

fun p(tag: String?, message: String?) {
    Log.i(tag, message.toString())
}

fun log(message: String?) = p(message)

fun logWithTag(tag: String?, message: String?) = p(tag, message)

fun printLog(message: String?) = p(message)

fun d(tag: String?, message: String?) {
    Log.d(tag, message.toString())
}

fun severe(message: String?) {
    Log.e("yo", message.toString())
}

fun severe(error: Throwable) {
    Log.e("yo", error.message, error)
}
