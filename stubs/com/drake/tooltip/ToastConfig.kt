// Stand-in for com.drake.tooltip.ToastConfig (Tooltip, not served): the application and the factory
// the toast functions use.
package com.drake.tooltip

import android.app.Application
import android.widget.Toast
import com.drake.tooltip.interfaces.ToastFactory
import com.drake.tooltip.interfaces.ToastGravityFactory

object ToastConfig {
    lateinit var app: Application
    var factory: ToastFactory = ToastGravityFactory()
    /** The Toast last shown; a new one cancels it. */
    internal var toast: Toast? = null

    @JvmStatic
    @JvmOverloads
    fun initialize(app: Application, factory: ToastFactory? = null) {
        this.app = app
        if (factory != null) this.factory = factory
    }
}
