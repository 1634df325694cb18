// Stand-in for SQLCipher (its native part cannot load on a desktop JVM; the app opens its databases with android.database.sqlite).
package net.sqlcipher.database;

import android.content.Context;

public class SQLiteDatabase {
    public static void loadLibs(Context context) {}
}
