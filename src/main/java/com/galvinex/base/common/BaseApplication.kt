package com.galvinex.base.common

import android.app.Application
import android.content.Context
import com.galvinex.base.utils.Utils
import com.vanniktech.emoji.EmojiManager
import com.vanniktech.emoji.google.GoogleEmojiProvider

/**
 * The application class of the base module: holds the application context and the push
 * registration id for code that has no context of its own.
 */
open class BaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        context = this
        registrationId = ""
        Utils.init(this)
        // the emoji views (chat and live-room input bars) draw from this provider
        EmojiManager.install(GoogleEmojiProvider())
    }

    companion object {
        lateinit var context: Context

        /** Set by the push SDK's initialisation once the user has agreed to the privacy terms. */
        lateinit var registrationId: String

        /** This build is the student app; teacher-only paths stay closed. */
        fun isTeacherClient(): Boolean = false
    }
}
