package app.loader;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class LoadSettingsCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SettingsViewModel viewModel;

    public LoadSettingsCollector(SettingsViewModel appSettingsCollector, Continuation continuation) {
        super(2, continuation);
        this.viewModel = appSettingsCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        app.syntax.StateSyntax receiver = (app.syntax.StateSyntax) obj;
        // Each call builds a fresh copy that holds the same view model and runs its body
        // immediately. The receiver is not kept.
        LoadSettingsCollector samHelper = (LoadSettingsCollector) create(receiver, (Continuation) obj2);
        Unit unit1 = Unit.INSTANCE;
        samHelper.invokeSuspend(unit1);
        return unit1;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadSettingsCollector(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // Only starts the load through runAction and returns Unit without waiting for the load to
        // finish.
        SettingsIntentsKt.loadSettings(viewModel);
        return Unit.INSTANCE;
    }
}
