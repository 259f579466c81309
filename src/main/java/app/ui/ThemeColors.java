package app.ui;

import android.content.Context;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

/** Resolves theme attributes. */
public final class ThemeColors {

    /** The colour that the colour attribute attr has in the theme of context. */
    public static int resolveColor(Context context, int attr) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(attr, value, true);
        return value.resourceId != 0 ? ContextCompat.getColor(context, value.resourceId) : value.data;
    }
}
