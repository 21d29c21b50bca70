/*
 * Contract for a string-keyed remote config store with fetching, refreshing and error logging.
 * getParsedValue reads a key as a string, parses it with the given function and falls back to the
 * default supplier when parsing throws.
 */
package app.remoteconfig;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public interface RemoteConfigStore {
    Object fetch2(Continuation<? super Unit> continuation);

    default Object getParsedValue(String str, Function1 function1, Function0 function0) {
        return ConfigsDefaults.getParsedOrDefault(this, str, function1, function0);
    }

    String getString(String str);

    boolean hasKey(String str);

    void logError(String str, Exception exc);

    Object refresh(boolean z, Continuation<? super Boolean> continuation);

    public abstract class ConfigsDefaults {

        /**
         * Bit 0 of the mask marks an omitted boolean argument, which then becomes false; the
         * trailing object argument must be null or the call throws.
         */
        public static /* synthetic */ Object refresh$default(RemoteConfigStore remoteConfigStore, boolean z, Continuation continuation, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: refresh");
            } else if ((i & 1) != 0) {
                z = false;
            }
            return remoteConfigStore.refresh(z, continuation);
        }

        public static Object getParsedOrDefault(RemoteConfigStore remoteConfigStore, String str, Function1 function1, Function0 function0) {
            Intrinsics.checkNotNullParameter(str, "key");
            Intrinsics.checkNotNullParameter(function1, "parser");
            Intrinsics.checkNotNullParameter(function0, "default");
            String value = remoteConfigStore.getString(str);
            // Only the parser runs inside the try, so an exception from getString itself is not
            // caught. A parser failure is logged under the key before the default is returned.
            try {
                return function1.invoke(value);
            } catch (Exception e) {
                remoteConfigStore.logError(str, e);
                return function0.invoke();
            }
        }
    }
}
