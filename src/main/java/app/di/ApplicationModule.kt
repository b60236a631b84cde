package app.di

import android.content.Context

/** Holds the application context the component's factories read. */
class ApplicationModule(@JvmField val context: Context)
