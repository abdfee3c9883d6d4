/*
 * Creates Handlers whose messages are marked asynchronous, so sync barriers in the looper's queue
 * do not hold them back. On API 28 and later, the static createAsync factory is called through
 * reflection. Earlier releases use the hidden constructor with an async flag, falling back to an
 * ordinary Handler if that constructor is missing.
 */
package app.threading

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.asCoroutineDispatcher

/**
 * The private constructor allows no instances; callers go through the companion.
 */
class HandlerFactory private constructor() {
    companion object {
        @Volatile
        private var choreographer: Choreographer? = null

        init {
            // Wraps an async handler for the main looper once; any failure is swallowed
            runCatching { createHandler(Looper.getMainLooper()).asCoroutineDispatcher() }
        }

        fun createHandler(looper: Looper): Handler {
            return when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> {
                    val createAsyncMethod = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                    // invoke gets null as its target because createAsync is static.
                    createAsyncMethod.invoke(null, looper) as Handler
                }
                else -> {
                    try {
                        val constructor = Handler::class.java.getDeclaredConstructor(
                            Looper::class.java,
                            Handler.Callback::class.java,
                            Boolean::class.javaPrimitiveType
                        )
                        constructor.newInstance(looper, null, true)
                    } catch (e: NoSuchMethodException) {
                        // Fallback if constructor is not available
                        Handler(looper)
                    }
                }
            }
        }
    }
}
