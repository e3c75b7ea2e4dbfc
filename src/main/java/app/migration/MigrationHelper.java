/*
 * Provides a static hook that takes an auto-migration spec and a database, and its empty body
 * leaves both untouched.
 */
package app.migration;

import androidx.annotation.NonNull;
import androidx.room.migration.AutoMigrationSpec;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Declared final, so no subclass can extend it, and callers reach the hook through the class.
 */
public final class MigrationHelper {
    // Default post-migration hook: nothing to do.
    public static void runAutoMigration(AutoMigrationSpec spec, @NonNull SupportSQLiteDatabase database) {

    }
}
