/*
 * Implements the app notification DAO on Room, storing notifications in app_notification and
 * reminder links in one goal-task and one to-do-task data table. Writes go through insertion
 * adapters or a shared delete statement, each inside a transaction. Reads bind a pooled query, run
 * it on Room's coroutine executor with a cancellation signal, and map the first row or every row
 * back to an entity. The reminder type is kept as its name text, and the scheduled time goes
 * through DateTimeConverter as a Long. Two methods hand off to the interface's default methods
 * inside one Room transaction.
 */
package com.torrono.app.notification.reminder;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.joda.time.DateTime;

import app.storage.module.DateTimeConverter;

import notification.GoalTaskReminderEntity;
import notification.TodoTaskReminderEntity;

public final class AppNotificationDao2 implements AppNotificationDao {

    /**
     * Used by the notification adapter on write and by both app_notification readers, so a time
     * written and read back passes through the same converter.
     */
    private final DateTimeConverter dateConverter = new DateTimeConverter();
    private final RoomDatabase database;
    /**
     * Each adapter builds its INSERT text once and binds one entity per insert call.
     */
    private final EntityInsertionAdapter<AppNotificationEntity> appNotificationInsertionAdapter;
    private final EntityInsertionAdapter<GoalTaskReminderEntity> goalTaskReminderInsertionAdapter;
    private final EntityInsertionAdapter<TodoTaskReminderEntity> todoTaskReminderInsertionAdapter;
    /**
     * Shared statements are reused across calls, so every use must acquire one and release it
     * afterwards, as deleteNotification does.
     */
    private final SharedSQLiteStatement deleteByIdQuery;
    private final SharedSQLiteStatement deleteAllQuery;

    public AppNotificationDao2(RoomDatabase __db) {
        this.database = __db;
        this.appNotificationInsertionAdapter = new EntityInsertionAdapter(__db) {
            @Override
            protected String createQuery() {
                // OR ABORT makes a conflicting row fail the insert with an exception instead of
                // replacing the stored row.
                return "INSERT OR ABORT INTO `app_notification` (`id`,`type`,`scheduled_at`) VALUES (?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Object $entity) {
                bindEntity(statement, (AppNotificationEntity) $entity);
            }

            protected void bindEntity(SupportSQLiteStatement statement, AppNotificationEntity entity) {
                // Bind indexes are 1-based and follow the INSERT's column list: 1 is id, 2 is
                // type, 3 is scheduled_at.
                if (entity.getNotificationId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getNotificationId());
                }
                // The type is stored as its name text. Renaming an enum constant therefore also
                // needs a matching change in convertStringToType, or rows with the old text will
                // fail to read.
                String typeName = AppNotificationDao2.this.convertTypeToString(entity.getType());
                statement.bindString(2, typeName);
                // A null from the converter is written as SQL NULL instead of failing the insert.
                Long scheduledAtMillis = AppNotificationDao2.this.dateConverter.toMillis(entity.getScheduledAt());
                if (scheduledAtMillis == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, scheduledAtMillis);
                }
            }
        };
        this.goalTaskReminderInsertionAdapter = new EntityInsertionAdapter(__db) {
            @Override
            protected String createQuery() {
                // nullif(?, 0) sends a bound id of 0 as NULL, so an entity with id 0 lets SQLite
                // choose the key when id is an integer primary key. Any other id is stored as
                // given.
                return "INSERT OR ABORT INTO `app_notification_data_goal_task_reminder` (`id`,`app_notification_id`,`owner_id`,`goal_id`,`task_id`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Object $entity) {
                bindEntity(statement, (GoalTaskReminderEntity) $entity);
            }

            protected void bindEntity(SupportSQLiteStatement statement, GoalTaskReminderEntity entity) {
                // The id is a primitive value and is always bound. Only the text columns 2 to 5
                // need the null-or-string branch.
                statement.bindLong(1, entity.getId());
                if (entity.getAppNotificationId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getAppNotificationId());
                }
                if (entity.getOwnerId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getOwnerId());
                }
                if (entity.getGoalId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getGoalId());
                }
                if (entity.getTaskId() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getTaskId());
                }
            }
        };
        this.todoTaskReminderInsertionAdapter = new EntityInsertionAdapter(__db) {
            @Override
            protected String createQuery() {
                // Uses the same id rule as the goal-task adapter, with one column fewer because
                // to-do reminders carry no goal id.
                return "INSERT OR ABORT INTO `app_notification_data_todo_task_reminder` (`id`,`app_notification_id`,`owner_id`,`task_id`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Object $entity) {
                bindEntity(statement, (TodoTaskReminderEntity) $entity);
            }

            protected void bindEntity(SupportSQLiteStatement statement, TodoTaskReminderEntity entity) {
                statement.bindLong(1, entity.getId());
                if (entity.getAppNotificationId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getAppNotificationId());
                }
                if (entity.getOwnerId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getOwnerId());
                }
                if (entity.getTaskId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getTaskId());
                }
            }
        };
        this.deleteByIdQuery = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // SQLite's LIKE ignores ASCII letter case, and any % or _ inside the bound id acts
                // as a pattern character rather than a literal.
                return "DELETE FROM app_notification WHERE id LIKE ?";
            }
        };
        this.deleteAllQuery = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Removes every row of app_notification with no condition.
                return "DELETE FROM app_notification";
            }
        };
    }

    /**
     * Writes the enum constant's name. The default branch throws for any constant without a case
     * here, instead of storing unknown text.
     */
    private final String convertTypeToString(AppNotificationEntity.ReminderType entry) {
        switch(entry) {
            case GoalTaskReminder: {
                return "GoalTaskReminder";
            }
            case TodoTaskReminder: {
                return "TodoTaskReminder";
            }
            default: {
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + entry);
            }
        }
    }

    /**
     * Inverse of convertTypeToString and case-sensitive. Any text other than the two names throws
     * IllegalArgumentException, which fails the whole read that hit that row.
     */
    private final AppNotificationEntity.ReminderType convertStringToType(String value) {
        switch(value) {
            case "GoalTaskReminder": {
                return AppNotificationEntity.ReminderType.GoalTaskReminder;
            }
            case "TodoTaskReminder": {
                return AppNotificationEntity.ReminderType.TodoTaskReminder;
            }
            default: {
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
            }
        }
    }

    /**
     * Inserts only the goal-task reminder row. Room runs the callable with inTransaction true, and
     * the callable also opens its own transaction, which nests inside Room's.
     */
    @Override
    public Object insertNotification(final GoalTaskReminderEntity entry, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                database.beginTransaction();
                try {
                    goalTaskReminderInsertionAdapter.insert(entry);
                    // Marking success before endTransaction is what commits the insert. If insert
                    // throws, the finally block ends the transaction unmarked and the insert is
                    // rolled back.
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object updateNotification(final AppNotificationEntity notification, final TodoTaskReminderEntity entry,
                                     Continuation<? super Unit> $completion) {
        // Runs createTodoTaskNotification inside withTransaction, so every write made by the
        // default saveAndScheduleReminder for this notification and entry is committed or rolled
        // back together.
        return RoomDatabaseKt.withTransaction(database,
                continuation -> createTodoTaskNotification(notification, entry, (Continuation) continuation),
                $completion);
    }

    /**
     * Inserts a to-do reminder row with the same begin, mark and end pattern as
     * insertNotification. A conflicting row aborts through OR ABORT.
     */
    @Override
    public Object updateEntry(final TodoTaskReminderEntity entry, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                database.beginTransaction();
                try {
                    todoTaskReminderInsertionAdapter.insert(entry);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object deleteNotification(String id, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // The statement is acquired before the transaction and released in the outer
                // finally, so it returns to the shared pool even when the delete throws.
                final SupportSQLiteStatement _stmt = deleteByIdQuery.acquire();
                final String _tmpId = id;
                // A null id binds SQL NULL, and LIKE NULL matches no row, so a null id deletes
                // nothing.
                if (_tmpId == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindString(1, _tmpId);
                }
                try {
                    database.beginTransaction();
                    try {
                        _stmt.executeUpdateDelete();
                        database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    deleteByIdQuery.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Inserts the notification row on its own. A conflict makes the insert abort, and the
     * transaction then ends without being marked successful.
     */
    @Override
    public Object prepareForUser(final AppNotificationEntity notification,
                                 Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                database.beginTransaction();
                try {
                    appNotificationInsertionAdapter.insert(notification);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Goal-task counterpart of updateNotification. The default saveAndScheduleNotification runs
     * inside one Room transaction, so its writes succeed or fail together.
     */
    @Override
    public Object insertNotificationFor(final AppNotificationEntity notification,
                                        final GoalTaskReminderEntity reminder,
                                        Continuation<? super Unit> $completion) {
        return RoomDatabaseKt.withTransaction(database,
                continuation -> createGoalTaskNotification(notification, reminder, (Continuation) continuation),
                $completion);
    }

    @Override
    public Object findNotification(String value, Continuation<? super TodoTaskReminderEntity> $completion) {
        // The argument is bound right away. The pooled query is released only in the callable's
        // finally block, so each query object serves one execution.
        final String _sql = "SELECT * FROM app_notification_data_todo_task_reminder where app_notification_id LIKE ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (value == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, value);
        }
        // The signal lets Room cancel the running query when the calling coroutine is cancelled.
        // inTransaction false means this read opens no transaction.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<TodoTaskReminderEntity>() {
            @Override
            public TodoTaskReminderEntity call() {
                Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // getColumnIndexOrThrow fails at once if the result lacks a column the mapping
                    // needs, rather than reading a wrong index.
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfAppNotificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_notification_id");
                    int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_id");
                    int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "task_id");
                    final TodoTaskReminderEntity _result;
                    // Only the first matching row is mapped; any further rows matched by LIKE are
                    // ignored. No match returns null.
                    if (_cursor.moveToFirst()) {
                        final int _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpAppNotificationId;
                        if (_cursor.isNull(_cursorIndexOfAppNotificationId)) {
                            _tmpAppNotificationId = null;
                        } else {
                            _tmpAppNotificationId = _cursor.getString(_cursorIndexOfAppNotificationId);
                        }
                        final String _tmpOwnerId;
                        if (_cursor.isNull(_cursorIndexOfOwnerId)) {
                            _tmpOwnerId = null;
                        } else {
                            _tmpOwnerId = _cursor.getString(_cursorIndexOfOwnerId);
                        }
                        final String _tmpTaskId;
                        if (_cursor.isNull(_cursorIndexOfTaskId)) {
                            _tmpTaskId = null;
                        } else {
                            _tmpTaskId = _cursor.getString(_cursorIndexOfTaskId);
                        }
                        _result = new TodoTaskReminderEntity(_tmpId, _tmpAppNotificationId, _tmpOwnerId, _tmpTaskId);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Closing the cursor and releasing the query in finally returns the pooled
                    // RoomSQLiteQuery even when mapping throws.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Goal-task counterpart of findNotification. It does the same first-row LIKE lookup on
     * app_notification_id and also maps the goal_id column.
     */
    @Override
    public Object findById(String value, Continuation<? super GoalTaskReminderEntity> $completion) {
        final String _sql = "SELECT * FROM app_notification_data_goal_task_reminder where app_notification_id LIKE ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (value == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, value);
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<GoalTaskReminderEntity>() {
            @Override
            public GoalTaskReminderEntity call() {
                Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfAppNotificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_notification_id");
                    int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_id");
                    int _cursorIndexOfGoalId = CursorUtil.getColumnIndexOrThrow(_cursor, "goal_id");
                    int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "task_id");
                    final GoalTaskReminderEntity _result;
                    if (_cursor.moveToFirst()) {
                        final int _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpAppNotificationId;
                        if (_cursor.isNull(_cursorIndexOfAppNotificationId)) {
                            _tmpAppNotificationId = null;
                        } else {
                            _tmpAppNotificationId = _cursor.getString(_cursorIndexOfAppNotificationId);
                        }
                        final String _tmpOwnerId;
                        if (_cursor.isNull(_cursorIndexOfOwnerId)) {
                            _tmpOwnerId = null;
                        } else {
                            _tmpOwnerId = _cursor.getString(_cursorIndexOfOwnerId);
                        }
                        final String _tmpGoalId;
                        if (_cursor.isNull(_cursorIndexOfGoalId)) {
                            _tmpGoalId = null;
                        } else {
                            _tmpGoalId = _cursor.getString(_cursorIndexOfGoalId);
                        }
                        final String _tmpTaskId;
                        if (_cursor.isNull(_cursorIndexOfTaskId)) {
                            _tmpTaskId = null;
                        } else {
                            _tmpTaskId = _cursor.getString(_cursorIndexOfTaskId);
                        }
                        _result = new GoalTaskReminderEntity(_tmpId, _tmpAppNotificationId, _tmpOwnerId, _tmpGoalId, _tmpTaskId);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Only reads: it returns the first app_notification row whose id matches, or null, and issues
     * no DELETE.
     */
    @Override
    public Object removeNotification(String value, Continuation<? super AppNotificationEntity> $completion) {
        final String _sql = "SELECT * FROM app_notification where id LIKE ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (value == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, value);
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<AppNotificationEntity>() {
            @Override
            public AppNotificationEntity call() {
                Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    int _cursorIndexOfScheduledAt = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduled_at");
                    final AppNotificationEntity _result;
                    if (_cursor.moveToFirst()) {
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        final AppNotificationEntity.ReminderType _tmpType;
                        // The type column is read without a null branch. An unknown type text ends
                        // in convertStringToType's exception.
                        _tmpType = convertStringToType(_cursor.getString(_cursorIndexOfType));
                        final Long _tmpScheduledAtMillis;
                        if (_cursor.isNull(_cursorIndexOfScheduledAt)) {
                            _tmpScheduledAtMillis = null;
                        } else {
                            _tmpScheduledAtMillis = _cursor.getLong(_cursorIndexOfScheduledAt);
                        }
                        final DateTime _tmpScheduledAt;
                        // A NULL column reaches the converter as null. Whatever fromMillis returns
                        // must be non-null, because the entity constructor checks it.
                        _tmpScheduledAt = dateConverter.fromMillis(_tmpScheduledAtMillis);
                        // A NULL id column likewise fails the constructor's null check.
                        _result = new AppNotificationEntity(_tmpId, _tmpType, _tmpScheduledAt);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Hands withTransaction's lambda to the interface's default method, passing this DAO as the
     * receiver along with the coroutine continuation.
     */
    private Object createTodoTaskNotification(AppNotificationEntity notification, TodoTaskReminderEntity reminder,
                                              Continuation continuation) {
        return AppNotificationDao.DefaultImpls.saveAndScheduleReminder(this, notification, reminder, continuation);
    }

    private Object createGoalTaskNotification(AppNotificationEntity notification, GoalTaskReminderEntity reminder,
                                              Continuation continuation) {
        return AppNotificationDao.DefaultImpls.saveAndScheduleNotification(this, notification, reminder, continuation);
    }

    /**
     * Loads every notification row. Unlike the single-row readers, it runs with inTransaction true
     * and inside an explicit transaction, so all rows are read within one transaction.
     */
    @Override
    public Object fetchAll(Continuation<? super List<AppNotificationEntity>> $completion) {
        final String _sql = "SELECT * FROM app_notification";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, true, _cancellationSignal, new Callable<List<AppNotificationEntity>>() {
            @Override
            public List<AppNotificationEntity> call() {
                database.beginTransaction();
                try {
                    Cursor _cursor = DBUtil.query(database, _statement, false, null);
                    try {
                        int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                        int _cursorIndexOfScheduledAt = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduled_at");
                        // Pre-sized to the cursor's row count. An empty table gives an empty list.
                        final List<AppNotificationEntity> _result = new ArrayList<AppNotificationEntity>(_cursor.getCount());
                        // moveToNext starts before the first row, so each row is visited once in
                        // cursor order. A row with unknown type text aborts the whole load.
                        while(_cursor.moveToNext()) {
                            final AppNotificationEntity _item;
                            final String _tmpId;
                            if (_cursor.isNull(_cursorIndexOfId)) {
                                _tmpId = null;
                            } else {
                                _tmpId = _cursor.getString(_cursorIndexOfId);
                            }
                            final AppNotificationEntity.ReminderType _tmpType;
                            _tmpType = convertStringToType(_cursor.getString(_cursorIndexOfType));
                            final Long _tmpScheduledAtMillis;
                            if (_cursor.isNull(_cursorIndexOfScheduledAt)) {
                                _tmpScheduledAtMillis = null;
                            } else {
                                _tmpScheduledAtMillis = _cursor.getLong(_cursorIndexOfScheduledAt);
                            }
                            final DateTime _tmpScheduledAt;
                            _tmpScheduledAt = dateConverter.fromMillis(_tmpScheduledAtMillis);
                            _item = new AppNotificationEntity(_tmpId, _tmpType, _tmpScheduledAt);
                            _result.add(_item);
                        }
                        // Success is marked only after every row is mapped. A mapping exception
                        // skips it, and the finally blocks still close the cursor, release the
                        // query and end the transaction.
                        database.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                        _statement.release();
                    }
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Returns the shared immutable empty list from Collections; adding to it throws
     * UnsupportedOperationException.
     */
    public static List createEmptyList() {
        return Collections.emptyList();
    }
}
