/*
 * Builds a five-entry map of organization and user properties from string resources and private
 * shared preferences, and passes event names on to EventLogger.
 */
package app.analytics.user

import android.content.Context
import android.content.SharedPreferences

import co.april2019.seven.R

import analytics.event.logger.EventLogger

import java.util.HashMap

object UserInfoTracker {

    fun getUserProperties(ctx: Context) : HashMap<String, Any> {
        val sp : SharedPreferences = ctx.getSharedPreferences("classplus_pref", Context.MODE_PRIVATE)
        return HashMap<String, Any>().apply {
            put("ORG ID", ctx.resources.getString(R.string.classplus_org_id))
            put("ORG CODE", ctx.resources.getString(R.string.classplus_org_code))
            // Each preference read yields -1 when its key is absent, so the map always holds all
            // five entries.
            put("USER ID", sp.getInt("PREF_KEY_CURRENT_USER_ID", -1))
            put("USER TYPE", sp.getInt("PREF_KEY_CURRENT_USER_TYPE", -1))
            put("PREMIUM STATUS", sp.getInt("PREF_KEY_CURRENT_TUTOR_PREMIUM_STATUS", -1))
        }
    }

    /**
     * Sends only the name; the property map is not attached.
     */
    fun logEvent(eventName: String) {
        EventLogger.logEvent(eventName)
    }
}
