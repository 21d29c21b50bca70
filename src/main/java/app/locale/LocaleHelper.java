package app.locale;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Keeps the application on one locale: it is set on the base context at attach time and put back
 * on the application's resources whenever they are handed out or the configuration changes.
 */
public final class LocaleHelper {
    private Locale locale;

    public final void setLocale(Context context, Locale locale) {
        this.locale = locale;
        Locale.setDefault(locale);
        applyLocale(context.getResources());
    }

    public final Context wrapApplicationContext(Context context) {
        applyLocale(context.getResources());
        return context;
    }

    public final Resources wrapResources(Context context, Resources resources) {
        applyLocale(resources);
        return resources;
    }

    public final void updateLocale(Context context) {
        if (locale != null) {
            setLocale(context, locale);
        }
    }

    private void applyLocale(Resources resources) {
        Configuration configuration = resources.getConfiguration();
        if (locale != null && !locale.equals(configuration.locale)) {
            configuration.setLocale(locale);
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
    }
}
