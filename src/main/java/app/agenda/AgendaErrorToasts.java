/*
 * Maps each AgendaError to a long-duration Toast shown on the main activity.
 */
package app.agenda;

import android.widget.Toast;
import com.torrono.app.main.MainActivity;
import kotlin.NoWhenBranchMatchedException;

public abstract class AgendaErrorToasts {
    public static final void showError(MainActivity activity, AgendaError error) {
        nz.p_2.g(activity, "<this>");
        nz.p_2.g(error, "error");
        switch (error) {
            case CheckInTaskOnFutureDateForbidden:
                Toast.makeText(activity, 2131952231, 1).show();
                break;
            // Reached only by an AgendaError constant that has no case above, so a missing mapping
            // throws instead of staying silent.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
