package app.di;

/**
 * Per-activity component that holds the application component and the state holder supplier.
 */
public final class ActivityComponent implements t2.a_2, t2.e_2, v2.a_2 {

    public final ApplicationComponent applicationComponent;
    public final w2.c_2 stateHolderSupplier;
    public final ActivityComponent activityComponent = this;


    public ActivityComponent(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
        // The supplier is wrapped by w2.a_2.a once, at construction.
        this.stateHolderSupplier = w2.a_2.a(new StateHolderProvider());
    }

}
