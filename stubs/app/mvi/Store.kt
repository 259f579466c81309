/*
 * Stand-in for the MVI library the app was written against (orbit-mvi), which is not served here.
 * It holds the state in a flow, runs intents in the view model's scope, reduces, posts side
 * effects, keeps the state in the SavedStateHandle and runs its on-create step once, on first use.
 * Only the members the app calls are here.
 */
package app.mvi

import android.os.Parcelable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.lifecycle.LifecycleSwitchMap
import app.syntax.StateSyntax
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/** Read side of a store: the current state and the side effects, each delivered once. */
interface Store {
    val stateFlow: StateFlow<Any>
    val sideEffectFlow: Flow<Any>

    /** Collects state and side effects while [owner] is started. */
    fun observe(owner: LifecycleOwner, state: FlowCollector<Any>?, sideEffect: FlowCollector<Any>?) {
        var collecting: Job? = null
        owner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                when (LifecycleSwitchMap.`$SwitchMap$androidx$lifecycle$Lifecycle$Event`[event.ordinal]) {
                    1 -> collecting = owner.lifecycleScope.launch {
                        if (state != null) launch { stateFlow.collect(state) }
                        if (sideEffect != null) launch { sideEffectFlow.collect(sideEffect) }
                    }
                    2 -> collecting?.cancel()
                    3 -> owner.lifecycle.removeObserver(this)
                }
            }
        })
    }
}

/** A view model that owns a store. */
interface StoreOwner {
    fun getState(): Store
}

/** What a reducer receives: the state before the change. */
class StoreContext(@JvmField val state: Any)

class MutableStore internal constructor(
    initialState: Any,
    private val scope: CoroutineScope,
    private val savedStateHandle: SavedStateHandle,
    private var onCreate: Any?
) : Store {
    private val state = MutableStateFlow(savedStateHandle.get<Any>(SAVED_STATE_KEY) ?: initialState)
    private val sideEffects = Channel<Any>(Channel.BUFFERED)

    override val stateFlow: StateFlow<Any>
        get() = created().state.asStateFlow()
    override val sideEffectFlow: Flow<Any>
        get() = created().sideEffects.receiveAsFlow()

    /** Runs [intent], a suspend function of a [StateSyntax], in the view model's scope. */
    fun launch(intent: Any): Job {
        created()
        return scope.launch { run(intent) }
    }

    @Suppress("UNCHECKED_CAST")
    internal fun reduce(reducer: Any) {
        val reduced = synchronized(this) {
            val context = StoreContext(state.value)
            (reducer as Function1<Any, Any>).invoke(context).also { state.value = it }
        }
        if (reduced is Parcelable) savedStateHandle[SAVED_STATE_KEY] = reduced
    }

    internal suspend fun postSideEffect(sideEffect: Any) = sideEffects.send(sideEffect)

    private fun created(): MutableStore {
        val step = synchronized(this) { onCreate.also { onCreate = null } }
        if (step != null) scope.launch { run(step) }
        return this
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun run(intent: Any) {
        val syntax = StateSyntax(this)
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            (intent as Function2<Any?, Any?, Any?>).invoke(syntax, continuation)
        }
    }

    private companion object {
        const val SAVED_STATE_KEY = "state"
    }
}

object StoreFactory {
    /** Builds the store of [viewModel]; [mask] stands for the settings left at their defaults. */
    @JvmStatic
    @JvmName("create\$default")
    fun create(viewModel: ViewModel, initialState: Any, savedStateHandle: SavedStateHandle, onCreate: Any?, mask: Int) =
        MutableStore(initialState, viewModel.viewModelScope, savedStateHandle, onCreate)
}
