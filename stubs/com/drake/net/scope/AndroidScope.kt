// Stand-in for com.drake.net.scope.AndroidScope (Net, not served): a coroutine scope whose failures go
// to its catch block, else to NetConfig.errorHandler, and which runs its finally block at the end.
// Given a lifecycle owner, it is cancelled at the given event.
package com.drake.net.scope

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.drake.net.NetConfig
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch as launchJob
import kotlin.coroutines.CoroutineContext

open class AndroidScope(
    lifecycleOwner: LifecycleOwner? = null,
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    val dispatcher: CoroutineContext = Dispatchers.Main
) : CoroutineScope {

    protected var catch: (AndroidScope.(Throwable) -> Unit)? = null
    protected var finally: (AndroidScope.(Throwable?) -> Unit)? = null

    private val exceptionHandler = CoroutineExceptionHandler { _, e -> catch(e) }

    override val coroutineContext: CoroutineContext = dispatcher + exceptionHandler + SupervisorJob()

    init {
        // a lifecycle takes observers on the main thread only: a scope made on another thread observes from there
        val observe = Runnable {
            lifecycleOwner?.lifecycle?.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == lifeEvent || event == Lifecycle.Event.ON_DESTROY) {
                        source.lifecycle.removeObserver(this)
                        cancel()
                    }
                }
            })
        }
        if (Looper.myLooper() == Looper.getMainLooper()) observe.run() else Handler(Looper.getMainLooper()).post(observe)
    }

    open fun launch(block: suspend CoroutineScope.() -> Unit): AndroidScope {
        start()
        launchJob(block = block)
            .invokeOnCompletion { finally(it) }
        return this
    }

    protected open fun start() {}

    /** Handles a failure of the block, unless [catch] does. */
    open fun catch(block: AndroidScope.(e: Throwable) -> Unit = {}): AndroidScope {
        catch = block
        return this
    }

    /** Runs at the end, with the failure if any. */
    open fun finally(block: AndroidScope.(e: Throwable?) -> Unit = {}): AndroidScope {
        finally = block
        return this
    }

    /** A failure goes to the catch block, else to handleError. */
    protected open fun catch(e: Throwable) {
        catch?.invoke(this, e) ?: handleError(e)
    }

    /** The error handler's turn; callers' catch blocks may hand a failure on to it. */
    open fun handleError(e: Throwable) {
        handleError(e, null)
    }

    /** Subclasses with a view pass it for onStateError. */
    protected open fun handleError(e: Throwable, view: android.view.View?) {
        if (view == null) NetConfig.errorHandler.onError(e) else NetConfig.errorHandler.onStateError(e, view)
    }

    protected open fun finally(e: Throwable?) {
        finally?.invoke(this, e)
    }

    open fun cancel(cause: CancellationException? = null) {
        (this as CoroutineScope).cancel(cause)
    }
}
