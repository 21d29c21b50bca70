// Stand-in for firebase-database's ValueEventListener (not served), under the name the app calls.
package eg;

import com.google.firebase.database.DataSnapshot;

public interface h_2 {
    /** onCancelled. */
    void a(a_2 error);

    /** onDataChange. */
    void b(DataSnapshot snapshot);
}
