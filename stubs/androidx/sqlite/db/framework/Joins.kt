package androidx.sqlite.db.framework

import android.content.Context
import androidx.sqlite.db.SupportSQLiteOpenHelper

// The framework SQLite open helper and database under their shrunk names, joined to sqlite-framework.
typealias b_2 = androidx.sqlite.db.SupportSQLiteDatabase

fun f_2(
    context: Context,
    name: String?,
    callback: SupportSQLiteOpenHelper.Callback,
    useNoBackupDirectory: Boolean,
    allowDataLossOnRecovery: Boolean
): SupportSQLiteOpenHelper = FrameworkSQLiteOpenHelperFactory().create(
    SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(callback)
        .noBackupDirectory(useNoBackupDirectory).allowDataLossOnRecovery(allowDataLossOnRecovery).build()
)
