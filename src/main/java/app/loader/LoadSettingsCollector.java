package app.loader;

import C2.Continuation;
import E2.SuspendLambda;
import L2.Function2;
import y2.Unit;

public final class LoadSettingsCollector extends SuspendLambda implements Function2 {

    public final SettingsViewModel viewModel;

    public LoadSettingsCollector(SettingsViewModel appSettingsCollector, Continuation continuation) {
        super(2, continuation);
        this.viewModel = appSettingsCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        z3.e_2 receiver = (z3.e_2) obj;
        // Each call builds a fresh copy that holds the same view model and runs its body
        // immediately. The receiver is not kept.
        LoadSettingsCollector samHelper = (LoadSettingsCollector) create((Continuation) obj2, receiver);
        Unit unit1 = Unit.INSTANCE;
        samHelper.invokeSuspend(unit1);
        return unit1;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new LoadSettingsCollector(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        d.k_2.f0(obj);
        SettingsViewModel appSettingsCollector = this.viewModel;
        // Only starts the load through runAction and returns Unit without waiting for the load to
        // finish.
        appSettingsCollector.runAction(new SettingsLoader(appSettingsCollector, null));
        return Unit.INSTANCE;
    }
}
