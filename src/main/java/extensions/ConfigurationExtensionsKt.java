package extensions;

import android.content.res.Configuration;

import androidx.core.os.ConfigurationCompat;

import java.util.Locale;

/**
 * The locale a configuration asks for: its first preferred locale.
 */
public final class ConfigurationExtensionsKt {
    public static final Locale toLocale(Configuration configuration) {
        Locale locale = ConfigurationCompat.getLocales(configuration).get(0);
        return locale != null ? locale : Locale.getDefault();
    }
}
