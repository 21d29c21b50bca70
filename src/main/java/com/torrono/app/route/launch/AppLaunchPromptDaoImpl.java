package com.torrono.app.route.launch;

import android.database.Cursor;

import java.util.Collections;
import java.util.List;

import u3.s_2;

public final class AppLaunchPromptDaoImpl implements AppLaunchPromptDao {

    private final s_2 database;

    private final u3.k_2 insertionAdapter;

    public AppLaunchPromptDaoImpl(s_2 __db) {
        super();
        this.database = __db;
        this.insertionAdapter = new u3.k_2(__db) {

            @Override
            protected String e() {
                // nullif turns an id of 0 into NULL, which lets the database choose the id. With
                // OR ABORT, a constraint violation fails the insert and throws.
                return "INSERT OR ABORT INTO `app_launch_prompt` (`id`,`type`,`seen_at`) VALUES (nullif(?, 0),?,?)";
            }

            protected void bindPrompt(y3.k_2 statement, AppLaunchPromptEntity entity) {
                statement.b0(1, entity.getId());
                if (entity.getType() == null) {
                    statement.F0(2);
                }
                else {
                    statement.C(2, entity.getType());
                }
                statement.b0(3, entity.getSeenAt());
            }

            @Override
            protected void i(y3.k_2 statement, Object object) {
                this.bindPrompt(statement, ((AppLaunchPromptEntity) object));
            }

        };
    }

    @Override
    public void insertPrompt(AppLaunchPromptEntity prompt) {
        this.database.d();
        this.database.e();
        try {
            this.insertionAdapter.j(prompt);
            this.database.E();
        }
        finally {
            // This runs even when the insert throws, so the call made before the try is always
            // closed.
            this.database.i();
        }
    }

    @Override
    public AppLaunchPromptEntity findLatestPrompt(String type) {
        // LIKE treats % and _ in type as wildcards and matches ASCII letters case-insensitively. A
        // null type binds NULL, which matches no row, so null is returned.
        String sql = "SELECT * FROM app_launch_prompt WHERE type LIKE ? ORDER BY seen_at DESC LIMIT 1";
        u3.w_2 statement = u3.w_2.k(sql, 1);
        if (type == null) {
            statement.F0(1);
        }
        else {
            statement.C(1, type);
        }
        this.database.d();
        Cursor cursor = w3.b_2.c(this.database, statement, false, null);
        try {
            int idIndex = w3.a_2.e(cursor, "id");
            int typeIndex = w3.a_2.e(cursor, "type");
            int seenAtIndex = w3.a_2.e(cursor, "seen_at");
            // Only the first row is read. Because of ORDER BY seen_at DESC, that is the latest
            // one; among equal timestamps the choice is arbitrary.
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
            return null;
        }
        finally {
            // The cursor and statement are released even when reading the row throws.
            cursor.close();
            statement.w();
        }
    }

    public static List getRequiredConverters() {
        return Collections.emptyList();
    }

}
