// Stand-in for firebase-database (not served): the name some app files give ServerValue.
package eg;

import com.google.firebase.database.ServerValue;

import java.util.Map;

public class f_2 {
    /** TIMESTAMP. */
    public static final Map<String, String> a = ServerValue.TIMESTAMP;
}
