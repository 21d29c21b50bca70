// Stand-in for the enrollProgram Cloud Function (the app's server side, not here): it enrols the calling user
// in a course program, writing the enrollment state that the app reads back from
// content-enrollment/user-states/{uid}/courses/{languageId}/{programId} (CourseStateMapper).
package com.google.firebase.functions;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.HashMap;
import java.util.Map;

final class EnrollProgramFunction {

    private EnrollProgramFunction() {
    }

    /** Enrols the signed-in user in the program in each language it is published in; a lesson index already reached stays. */
    static Task<HttpsCallableResult> call(Object data) {
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        Object programId = data instanceof Map ? ((Map<?, ?>) data).get("programId") : null;
        if (user == null) {
            return Tasks.forException(new FirebaseFunctionsException("UNAUTHENTICATED: enrollProgram needs a signed-in user"));
        }
        if (!(programId instanceof String)) {
            return Tasks.forException(new FirebaseFunctionsException("INVALID_ARGUMENT: enrollProgram needs a programId"));
        }
        TaskCompletionSource<HttpsCallableResult> result = new TaskCompletionSource<>();
        DatabaseReference courses = FirebaseDatabase.getInstance().getReference("courses");
        courses.addValueEventListener(new eg.h_2() {
            @Override
            public void a(eg.a_2 error) {
                courses.removeEventListener(this);
                result.trySetException(new FirebaseFunctionsException("INTERNAL: " + error));
            }

            @Override
            public void b(DataSnapshot snapshot) {
                courses.removeEventListener(this);
                Map<String, Object> states = new HashMap<>();
                for (DataSnapshot language : snapshot.getChildren()) {
                    if (language.child((String) programId).exists()) {
                        states.put(language.getKey() + "/" + programId + "/isEnrolled", true);
                    }
                }
                if (states.isEmpty()) {
                    result.trySetException(new FirebaseFunctionsException("NOT_FOUND: no program " + programId));
                    return;
                }
                FirebaseDatabase.getInstance().getReference("content-enrollment/user-states/" + user.getUid() + "/courses")
                        .updateChildren(states);
                result.trySetResult(new HttpsCallableResult(null));
            }
        });
        return result.getTask();
    }
}
