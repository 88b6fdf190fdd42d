package analytics.event.logger

import android.util.Log

/**
 * The app's own event logger: each event is written to the log, as no analytics service is
 * reachable.
 */
object EventLogger {

    private const val TAG = "EventLogger"

    fun logEvent(eventName: String) {
        Log.i(TAG, eventName)
    }
}
