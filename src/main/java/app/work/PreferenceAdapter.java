/*
 * insert writes straight through the database's db handle with bound arguments, so key and value
 * are never spliced into the SQL text; a null value binds as NULL.
 */
package app.work;

import androidx.work.impl.WorkDatabase;

/**
 * Writes Preference rows; a row with the same key is replaced.
 */
public final class PreferenceAdapter {
  public final WorkDatabase database;

  public PreferenceAdapter(WorkDatabase database) {
    this.database = database;
  }

  public void insert(Preference preference) {
    database.db.execSQL("INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)",
        new Object[] {preference.key, preference.value});
  }
}
