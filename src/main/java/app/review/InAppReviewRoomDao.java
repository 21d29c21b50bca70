/*
 * Room-backed store for in-app review records in the in_app_review table, which has id and
 * shown_at columns. insert writes one row inside a transaction through an insertion adapter.
 * findLatest and observeAll read rows ordered by shown_at, newest first. Each read goes through a
 * Callable that runs the query, maps every row to an InAppReviewEntity and closes the cursor in
 * finally. findLatest's query runs on each subscription to the returned Maybe, not when the method
 * is called.
 */
package app.review;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

public final class InAppReviewRoomDao implements InAppReviewDao {
    private final RoomDatabase database;
    private final EntityInsertionAdapter insertionAdapter;

    public InAppReviewRoomDao(RoomDatabase database) {
        this.database = database;
        // Binds the entity's id to the first placeholder and shown_at to the second, matching the
        // column order of the insert statement.
        this.insertionAdapter = new EntityInsertionAdapter(database) {
            protected void bindEntity(androidx.sqlite.db.SupportSQLiteStatement statement, InAppReviewEntity entity) {
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getShownAt());
            }

            @Override  // androidx.room.EntityInsertionAdapter
            protected void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object entity) {
                this.bindEntity(statement, ((InAppReviewEntity)entity));
            }

            @Override  // androidx.room.EntityInsertionAdapter
            protected String createQuery() {
                // nullif turns an id of 0 into NULL, so an entity with id 0 never writes 0 as its
                // id. OR ABORT makes a conflicting row fail the statement with an exception.
                return "INSERT OR ABORT INTO `in_app_review` (`id`,`shown_at`) VALUES (nullif(?, 0),?)";
            }
        };
    }

    /**
     * Returns the JDK's shared immutable empty list.
     */
    public static List emptyList() {
        return Collections.emptyList();
    }

    @Override  // app.review.InAppReviewDao
    public io.reactivex.Maybe findLatest() {
        // The statement is released only in the Callable's finalize, once the Callable is garbage
        // collected, so this one acquired statement serves every subscription.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM in_app_review ORDER BY shown_at DESC LIMIT 1", 0);
        Callable latestQuery = new Callable() {
            @Override
            public InAppReviewEntity call() {
                Cursor cursor = androidx.room.util.DBUtil.query(InAppReviewRoomDao.this.database, statement, false, null);
                try {
                    int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int shownAtIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "shown_at");
                    // With no rows this returns null, which Maybe.fromCallable turns into
                    // completion without a value.
                    return cursor.moveToFirst() ? new InAppReviewEntity(cursor.getInt(idIndex), cursor.getLong(shownAtIndex)) : null;
                }
                finally {
                    cursor.close();
                }
            }

            @Override
            protected void finalize() {
                statement.release();
            }
        };
        return io.reactivex.Maybe.fromCallable(latestQuery);
    }

    @Override  // app.review.InAppReviewDao
    public void insert(InAppReviewEntity review) {
        // The transaction is marked successful only after the insert returns. If the insert
        // throws, endTransaction in finally ends the transaction without that mark and the write
        // is rolled back.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(review);
            this.database.setTransactionSuccessful();
        }
        finally {
            this.database.endTransaction();
        }
    }

    @Override  // app.review.InAppReviewDao
    public io.reactivex.Flowable observeAll() {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM in_app_review ORDER BY shown_at DESC", 0);
        Callable allQuery = new Callable() {
            @Override
            public List call() {
                Cursor cursor = androidx.room.util.DBUtil.query(InAppReviewRoomDao.this.database, statement, false, null);
                try {
                    int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int shownAtIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "shown_at");
                    // The list is sized to the row count up front; an empty table yields an empty
                    // list, not null.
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
                statement.release();
            }
        };
        return androidx.room.e_2.a(this.database, false, new String[]{"in_app_review"}, allQuery);
    }
}
