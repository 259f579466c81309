package app.di;

import com.none.tom.exiferaser.ExifEraserActivity;

public final class ActivityContextCallback implements c.b_2 {
    public final int kind;
    public final ExifEraserActivity activity;

    /**
     * A kind of 0 injects the activity. Any other kind runs the appcompat delegate steps.
     */
    public ActivityContextCallback(int kind, ExifEraserActivity exifEraserActivity) {
        this.kind = kind;
        this.activity = exifEraserActivity;
    }

    @Override  
    public final void a(b.m_2 context) {
        switch (this.kind) {
            case 0:
                ExifEraserActivity activity = this.activity;
                // The injected flag limits injection to the first callback, even if the callback
                // runs again.
                if (!activity.injected) {
                    activity.injected = true;
                    ((ActivityInjector) activity.b()).getClass();
                }
                return;
            default:
                ExifEraserActivity activity2 = this.activity;
                h.n_2 delegate = activity2.n();
                // delegate.a() runs before the androidx:appcompat registry lookup and delegate.e()
                // runs after, and that order is kept.
                delegate.a();
                A0.e_2 registry = (A0.e_2) activity2.f.e;
                registry.e("androidx:appcompat");
                delegate.e();
                return;
        }
    }

}
