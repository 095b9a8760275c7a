// Stand-in for the parts of Anko (org.jetbrains.anko) that the app calls; Anko is served by no registry.
// doAsync runs its block on a background executor, or on the one given; uiThread posts back to the main thread.
package org.jetbrains.anko

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.os.Handler
import android.os.Looper
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future

class AnkoAsyncContext<T>(val receiver: T)

object BackgroundExecutor {
    var executor: ExecutorService = Executors.newCachedThreadPool()

    fun <T> submit(task: () -> T): Future<T> = executor.submit(task)
}

private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

fun <T> AnkoAsyncContext<T>.uiThread(f: (T) -> Unit): Boolean {
    val ref = receiver
    if (ref is Activity && ref.isFinishing) return false
    if (Looper.getMainLooper() === Looper.myLooper()) f(ref) else mainHandler.post { f(ref) }
    return true
}

fun <T> T.doAsync(
    exceptionHandler: ((Throwable) -> Unit)? = null,
    executorService: ExecutorService = BackgroundExecutor.executor,
    task: AnkoAsyncContext<T>.() -> Unit
): Future<Unit> {
    val context = AnkoAsyncContext(this)
    return executorService.submit<Unit> {
        try {
            context.task()
        } catch (thr: Throwable) {
            exceptionHandler?.invoke(thr) ?: thr.printStackTrace()
        }
    }
}

val Context.configuration: Configuration
    get() = resources.configuration
