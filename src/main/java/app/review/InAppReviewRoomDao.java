package app.review;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import u3.k_2;
import u3.s_2;
import u3.w_2;

public final class InAppReviewRoomDao implements InAppReviewDao {
    private final s_2 database;
    private final k_2 insertionAdapter;

    public InAppReviewRoomDao(s_2 database) {
        this.database = database;
        this.insertionAdapter = new k_2(database) {
            protected void bindEntity(y3.k_2 statement, InAppReviewEntity entity) {
                // Parameter positions 1 and 2 follow the column order in the INSERT statement.
                statement.b0(1, entity.getId());
                statement.b0(2, entity.getShownAt());
            }

            @Override  // u3.k_2
            protected void i(y3.k_2 statement, Object entity) {
                this.bindEntity(statement, ((InAppReviewEntity)entity));
            }

            @Override  // u3.k_2
            protected String e() {
                // An id of 0 is sent as NULL instead of 0, leaving the key to the table's own
                // rule; OR ABORT makes a clashing row fail the insert.
                return "INSERT OR ABORT INTO `in_app_review` (`id`,`shown_at`) VALUES (nullif(?, 0),?)";
            }
        };
    }

    public static List emptyList() {
        return Collections.emptyList();
    }

    @Override  // app.review.InAppReviewDao
    public io.reactivex.Maybe findLatest() {
        // Newest shown_at first, one row; rows with equal shown_at come back in no fixed order.
        final w_2 statement = w_2.k("SELECT * FROM in_app_review ORDER BY shown_at DESC LIMIT 1", 0);
        Callable latestQuery = new Callable() {
            @Override
            public InAppReviewEntity call() {
                Cursor cursor = w3.b_2.c(InAppReviewRoomDao.this.database, statement, false, null);
                try {
                    int idIndex = w3.a_2.e(cursor, "id");
                    int shownAtIndex = w3.a_2.e(cursor, "shown_at");
                    // An empty table gives null instead of throwing.
                    return cursor.moveToFirst() ? new InAppReviewEntity(cursor.getInt(idIndex), cursor.getLong(shownAtIndex)) : null;
                }
                finally {
                    // The cursor is closed even when reading a row throws.
                    cursor.close();
                }
            }

            @Override
            protected void finalize() {
                statement.w();
            }
        };
        return io.reactivex.Maybe.n(latestQuery);
    }

    @Override  // app.review.InAppReviewDao
    public void insert(InAppReviewEntity review) {
        this.database.d();
        this.database.e();
        // The finally block makes i() follow e() even when the insert throws; E() is reached only
        // when it does not throw.
        try {
            this.insertionAdapter.j(review);
            this.database.E();
        }
        finally {
            this.database.i();
        }
    }

    @Override  // app.review.InAppReviewDao
    public io.reactivex.Flowable observeAll() {
        final w_2 statement = w_2.k("SELECT * FROM in_app_review ORDER BY shown_at DESC LIMIT 1", 0);
        Callable allQuery = new Callable() {
            @Override
            public List call() {
                Cursor cursor = w3.b_2.c(InAppReviewRoomDao.this.database, statement, false, null);
                try {
                    int idIndex = w3.a_2.e(cursor, "id");
                    int shownAtIndex = w3.a_2.e(cursor, "shown_at");
                    // The list is presized to the row count, so it does not grow while filling.
                    ArrayList reviews = new ArrayList(cursor.getCount());
                    while(cursor.moveToNext()) {
                        reviews.add(new InAppReviewEntity(cursor.getInt(idIndex), cursor.getLong(shownAtIndex)));
                    }
                    return reviews;
                }
                finally {
                    cursor.close();
                }
            }

            @Override
            protected void finalize() {
                statement.w();
            }
        };
        // The table name here must match the one the query reads.
        return androidx.room.e_2.a(this.database, false, new String[]{"in_app_review"}, allQuery);
    }
}
