/*
 * Wraps the settings load as a two-argument suspend lambda. invoke builds a new copy bound to the
 * given continuation and runs its body, which calls SettingsIntentsKt.loadSettings on the held
 * view model and finishes with Unit.
 */
package app.loader;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class LoadSettingsCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SettingsViewModel viewModel;

    public LoadSettingsCollector(SettingsViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object syntax, Object continuation) {
        app.syntax.StateSyntax receiver = (app.syntax.StateSyntax) syntax;
        // The receiver is cast but create does not keep it, so the body never uses it.
        LoadSettingsCollector copy = (LoadSettingsCollector) create(receiver, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is discarded, and invoke always hands back Unit.
        copy.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoadSettingsCollector(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure carried by the resumed value before any loading runs.
        kotlin.ResultKt.throwOnFailure(obj);
        SettingsIntentsKt.loadSettings(viewModel);
        return Unit.INSTANCE;
    }
}
