/*
 * Keeps a list of text and intent pairs in one SQLite table whose id grows with each insert.
 * replace clears the table and inserts the new list in one transaction. get_import reads the rows
 * back in reverse insert order. open must run before either, since both use the database it sets.
 */
package server;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The admin messages that Sync last fetched, in their own database; open() before use.
 */
public class AdminDatabase {
	private final Helper helper;
	private SQLiteDatabase db;

	public AdminDatabase(Context context) {
		helper = new Helper(context);
	}

	public AdminDatabase open() {
		db = helper.getWritableDatabase();
		return this;
	}

	public void close() {
		helper.close();
	}

	/** The stored messages, newest first. */
	public List<AdminMessageHandler> get_import() {
		List<AdminMessageHandler> messages = new ArrayList<AdminMessageHandler>();
		// Ordering by id descending returns the last inserted row first, because AUTOINCREMENT ids
		// only grow.
		Cursor cursor = db.query("messages", new String[] { "text", "intent" }, null, null, null, null, "id DESC");
		while (cursor.moveToNext())
			messages.add(new AdminMessageHandler(cursor.getString(0), cursor.getString(1)));
		cursor.close();
		return messages;
	}

	/** Stores the given messages, oldest first, in place of what the table held. */
	public void replace(List<AdminMessageHandler> messages) {
		// If an exception occurs part way, endTransaction runs without setTransactionSuccessful
		// and rolls back, so the old rows stay rather than an empty or partial table.
		db.beginTransaction();
		try {
			db.delete("messages", null, null);
			for (AdminMessageHandler message : messages) {
				ContentValues values = new ContentValues();
				values.put("text", message.getTEXT());
				values.put("intent", message.getINTENT());
				db.insert("messages", null, values);
			}
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}
	}

	private static class Helper extends SQLiteOpenHelper {
		Helper(Context context) {
			super(context, "admin.db", null, 1);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			db.execSQL("CREATE TABLE messages (id INTEGER PRIMARY KEY AUTOINCREMENT, text TEXT, intent TEXT)");
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		}
	}
}
