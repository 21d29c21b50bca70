/*
 * Room implementation of AppLaunchPromptDao over the app_launch_prompt table. Inserts go through
 * an EntityInsertionAdapter inside a transaction. Lookups bind one argument, run a query and map
 * the newest matching row to an AppLaunchPromptEntity. Both methods run synchronously on the
 * calling thread.
 */
package com.torrono.app.route.launch;

import android.database.Cursor;

import java.util.Collections;
import java.util.List;

import androidx.room.RoomDatabase;

public final class AppLaunchPromptDaoImpl implements AppLaunchPromptDao {

    private final RoomDatabase database;

    private final androidx.room.EntityInsertionAdapter insertionAdapter;

    public AppLaunchPromptDaoImpl(RoomDatabase __db) {
        super();
        this.database = __db;
        this.insertionAdapter = new androidx.room.EntityInsertionAdapter(__db) {

            @Override
            protected String createQuery() {
                // nullif writes an id of 0 as NULL, so a new entity with id 0 gets an id chosen by
                // SQLite when id is an integer primary key. OR ABORT makes a conflicting row, such
                // as a duplicate id, fail with an exception.
                return "INSERT OR ABORT INTO `app_launch_prompt` (`id`,`type`,`seen_at`) VALUES (nullif(?, 0),?,?)";
            }

            protected void bindPrompt(androidx.sqlite.db.SupportSQLiteStatement statement, AppLaunchPromptEntity entity) {
                statement.bindLong(1, entity.getId());
                // A null type is stored as SQL NULL rather than failing the bind.
                if (entity.getType() == null) {
                    statement.bindNull(2);
                }
                else {
                    statement.bindString(2, entity.getType());
                }
                statement.bindLong(3, entity.getSeenAt());
            }

            @Override
            protected void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object object) {
                this.bindPrompt(statement, ((AppLaunchPromptEntity) object));
            }

        };
    }

    @Override
    public void insertPrompt(AppLaunchPromptEntity prompt) {
        // Room's check that this blocking call is not made inside a suspending transaction.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(prompt);
            // Reached only if the insert did not throw; otherwise endTransaction() rolls the
            // insert back.
            this.database.setTransactionSuccessful();
        }
        finally {
            this.database.endTransaction();
        }
    }

    @Override
    public AppLaunchPromptEntity findLatestPrompt(String type) {
        // LIKE treats the type as a pattern: % and _ in the argument act as wildcards, and SQLite
        // compares ASCII letters case-insensitively. With two rows of the same type seen at 100
        // and 250, the row seen at 250 is returned.
        String sql = "SELECT * FROM app_launch_prompt WHERE type LIKE ? ORDER BY seen_at DESC LIMIT 1";
        androidx.room.RoomSQLiteQuery statement = androidx.room.RoomSQLiteQuery.acquire(sql, 1);
        // A null type binds NULL, and LIKE against NULL matches no row, so the method returns
        // null.
        if (type == null) {
            statement.bindNull(1);
        }
        else {
            statement.bindString(1, type);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = androidx.room.util.DBUtil.query(this.database, statement, false, null);
        try {
            // Columns are located by name, and a missing column throws instead of being read from
            // a wrong index.
            int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int typeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int seenAtIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "seen_at");
            if (cursor.moveToFirst()) {
                int id = cursor.getInt(idIndex);
                String promptType = null;
                if (!cursor.isNull(typeIndex)) {
                    promptType = cursor.getString(typeIndex);
                }
                long seenAt = cursor.getLong(seenAtIndex);
                AppLaunchPromptEntity appLaunchPromptEntity = new AppLaunchPromptEntity(id, promptType, seenAt);
                return appLaunchPromptEntity;
            }
            // No matching row gives null.
            return null;
        }
        finally {
            // Runs on every exit, including the early return, to close the cursor and give the
            // pooled query object back to Room.
            cursor.close();
            statement.release();
        }
    }

    /**
     * This DAO needs no type converters.
     */
    public static List getRequiredConverters() {
        return Collections.emptyList();
    }

}
