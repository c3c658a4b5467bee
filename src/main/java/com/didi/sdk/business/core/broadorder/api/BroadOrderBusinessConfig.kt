/*
 * Holds the Application for broad order configuration, built either through Builder or through the
 * companion's lambda-based build.
 */
package com.didi.sdk.business.core.broadorder.api

import android.app.Application

public class BroadOrderBusinessConfig(val app: Application) {

    public class Builder {
        private lateinit var app: Application

        public fun app(app: Application): Builder {
            this.app = app
            return this
        }

        /**
         * Requires app() to have been called first, or reading the lateinit field throws
         * UninitializedPropertyAccessException.
         */
        fun build(): BroadOrderBusinessConfig {
            return BroadOrderBusinessConfig(app)
        }
    }

    companion object {
        public fun build(block: Builder.() -> Unit): BroadOrderBusinessConfig {
            val builder = Builder()
            builder.apply(block)
            return builder.build()
        }
    }
}
