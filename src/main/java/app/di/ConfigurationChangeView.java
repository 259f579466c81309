/*
 * Plain View that forwards each configuration change it receives to the activity's
 * handleConfigurationChange, after the base View handling has run.
 */
package app.di;

import android.content.res.Configuration;
import android.view.View;

import com.none.tom.exiferaser.ExifEraserActivity;

public final class ConfigurationChangeView extends View {
    public final ExifEraserActivity activity;

    public ConfigurationChangeView(ExifEraserActivity exifEraserActivity) {
        super(exifEraserActivity);
        this.activity = exifEraserActivity;
    }

    @Override  
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        activity.handleConfigurationChange();
    }

}
