package viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import tech.jalviro.vsk2.data.local.model.listing.UIError

/**
 * Base of every screen view model: events of type [E] come in through [sendEvent]/[onEvent],
 * results of type [S] go out through [state]. List screens also publish a [UIError] through
 * [uiError].
 *
 * Results are kept in order (two jobs may emit one right after the other, and both must reach the
 * screen); the last one is replayed to a collector that starts later.
 */
abstract class BaseViewModel<E, S> : ViewModel() {

    private val mutableState = MutableSharedFlow<S>(
        replay = 1,
        extraBufferCapacity = 64,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /** Results for the screen, in the order they were emitted. */
    val state: SharedFlow<S> = mutableState.asSharedFlow()

    /** Same flow as [state]. */
    val uiState: SharedFlow<S> get() = state

    /** Same flow as [state]. */
    val stateFlow: SharedFlow<S> get() = state

    /** Publishes a result to [state]; callable from any thread and from Java. */
    fun emitResult(result: S) {
        mutableState.tryEmit(result)
    }

    /** Same as [emitResult]. */
    fun emitEvent(result: S) = emitResult(result)

    /** Same as [emitResult]. */
    fun postResult(result: S) = emitResult(result)

    /** Handles an event; screens override it. */
    open fun onEvent(event: E) {}

    /** Hands an event to [onEvent]. */
    fun sendEvent(event: E) = onEvent(event)

    private val mutableUiError = MutableStateFlow(UIError.createDefault())

    /** Whether the list shows its error view, and which message. */
    val uiError: StateFlow<UIError> = mutableUiError.asStateFlow()

    /** Same flow as [uiError]. */
    val errorState: StateFlow<UIError> get() = uiError

    fun setUiError(error: UIError) {
        mutableUiError.value = error
    }

    /** Same as [setUiError]. */
    fun setError(error: UIError) = setUiError(error)

    /** Same as [setUiError]. */
    fun showError(error: UIError) = setUiError(error)
}
