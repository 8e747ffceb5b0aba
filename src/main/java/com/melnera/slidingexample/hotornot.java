/*
 * Wraps the "jomle" table of data.db for the activities. A caller must call open(), which builds
 * the helper and a writable database, then run queries or updates, then call close(). Each query
 * selects all columns, walks the cursor from first to last row, and turns each row into a Contact
 * by position. cursorToContact fills 14 columns; cursorToContactLOVE fills a subset. The update
 * methods change the like, su, send and day columns of one row chosen by id. The helper creates no
 * tables, so the schema comes only from the bundled file that androidlove copies in.
 */
package com.melnera.slidingexample;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class hotornot {

	public static final String id = "id";
	public static final String sms = "sms";
	public static final String hotness = "hotness";

	private static final String DATABASE_NAME = "data.db";
	private static final String DATABASE_TABLE = "jomle";
	private static final int DATABASE_VERSION = 1;
	private final Context ourContext;
	private SQLiteDatabase ourDatabase;
	private SQLiteAdapter ourHelper;

	public hotornot(Context c) {
		ourContext = c;
	}

	/**
	 * Returns this so construction and opening can be chained, e.g. new hotornot(ctx).open().
	 */
	public hotornot open() {
		ourHelper = new SQLiteAdapter(ourContext);
		ourDatabase = ourHelper.getWritableDatabase();
		return this;
	}

	/**
	 * Closing the helper closes the database opened in open(), so no query may follow until open()
	 * is called again.
	 */
	public void close() {
		ourHelper.close();
	}

	public List<Contact> getfevoride() {
		List<Contact> mlist = new ArrayList<Contact>();
		String[] columns = null;
		// Null columns select every column, so cursor indices follow the table's own column order
		// that the converters rely on.
		Cursor cursor = ourDatabase.query(DATABASE_TABLE, columns, "like=1",
				null, null, null, null);
		// On an empty result moveToFirst leaves the cursor after the last row, the loop is skipped
		// and an empty list is returned.
		cursor.moveToFirst();
		// Make new Contact Object
		while (!cursor.isAfterLast()) {
			Contact contact = cursorToContactLOVE(cursor);
			mlist.add(contact);

			cursor.moveToNext();
		}
		cursor.close();
		return mlist;
	}

	/**
	 * Reads every row and filters in Java, keeping rows whose column at index radio contains n.
	 * For example n "ab" with radio 1 keeps rows whose second column contains "ab". Any exception,
	 * such as an index past the last column, makes it return null instead of a list.
	 */
	public List<Contact> getall(String n, int radio) {
		System.out.println("radio" + radio);
		try {
			List<Contact> mlist = new ArrayList<Contact>();
			String[] columns = null;
			Cursor cursor = ourDatabase.query(DATABASE_TABLE, columns, null,
					null, null, null, null);
			cursor.moveToFirst();
			// Make new Contact Object
			while (!cursor.isAfterLast()) {
				if (isthere(n, cursor.getString(radio))) {
					Contact contact = cursorToContact(cursor);
					mlist.add(contact);
				}
				cursor.moveToNext();
			}
			cursor.close();
			return mlist;
		} catch (Exception e) {
			System.out.println(e.getMessage());
			return null;
		}
	}

	private boolean isthere(String name, String n) {
		// Plain substring test: an empty name matches every row, while a null column value throws
		// and ends getall with null.
		if (n.toString().contains(name)) {
			return true;
		}
		return false;
	}

	public List<Contact> getdatabyID(int iii) {
		List<Contact> mlist = new ArrayList<Contact>();
		String[] columns = null;
		// Rows whose conversion throws are skipped, so the list may be shorter than the matching
		// row count.
		Cursor cursor = ourDatabase.query(DATABASE_TABLE, columns, "id=" + iii,
				null, null, null, null);
		cursor.moveToFirst();
		// Make new Contact Object
		while (!cursor.isAfterLast()) {
			try {
				Contact contact = cursorToContact(cursor);

				mlist.add(contact);
			} catch (Exception e) {
				// do nothing
			}
			cursor.moveToNext();
		}
		cursor.close();
		return mlist;
	}

	public List<Contact> getdata1(int i) {
		List<Contact> mlist = new ArrayList<Contact>();
		String[] columns = null;
		// For i from 1 to 6 the filter becomes e.g. "se=1" for i = 3. For any other i, vl is null
		// and the filter "null=1" matches no rows, giving an empty list.
		String vl = getvl(i);
		System.out.println(vl + "=" + i);
		Cursor cursor = ourDatabase.query(DATABASE_TABLE, columns, vl + "=1",
				null, null, null, null);
		cursor.moveToFirst();
		// Make new Contact Object
		while (!cursor.isAfterLast()) {
			try {
				Contact contact = cursorToContact(cursor);

				mlist.add(contact);
			} catch (Exception e) {
				// do nothing
			}
			cursor.moveToNext();
		}
		cursor.close();
		return mlist;
	}

	// Maps a category number to its column name
	private String getvl(int i) {
		String vl = null;
		switch (i) {
		case 1:
			vl = "yek";
			break;
		case 2:
			vl = "do";
			break;
		case 3:
			vl = "se";
			break;
		case 4:
			vl = "chahar";
			break;
		case 5:
			vl = "panj";
			break;
		case 6:
			vl = "shish";
			break;

		}

		// Returns null for any number outside 1 to 6.
		return vl;
	}

	public List<Contact> getdataToSMS(int i) {
		List<Contact> mlist = new ArrayList<Contact>();
		String[] columns = null;
		// Keeps rows whose tag column equals i; as in getdatabyID, rows that fail to convert are
		// dropped.
		Cursor cursor = ourDatabase.query(DATABASE_TABLE, columns, "tag=" + i,

		null, null, null, null);
		cursor.moveToFirst();
		// Make new Contact Object
		while (!cursor.isAfterLast()) {
			try {
				Contact contact = cursorToContact(cursor);

				mlist.add(contact);
			} catch (Exception e) {
			}
			cursor.moveToNext();
		}
		cursor.close();
		return mlist;
	}

	public List<Contact> getdata2(int i) {
		List<Contact> mlist = new ArrayList<Contact>();
		String[] columns = null;
		// getdata2 through getdata6 each compare their own column with i. Unlike getdata1 they
		// have no per-row catch, so a conversion error propagates to the caller.
		Cursor cursor = ourDatabase.query(DATABASE_TABLE, columns, "do=" + i,
				null, null, null, null);
		cursor.moveToFirst();
		// Make new Contact Object
		while (!cursor.isAfterLast()) {
			Contact contact = cursorToContact(cursor);

			mlist.add(contact);

			cursor.moveToNext();
		}
		cursor.close();
		return mlist;
	}

	public List<Contact> getdata3(int i) {
		List<Contact> mlist = new ArrayList<Contact>();
		String[] columns = null;
		Cursor cursor = ourDatabase.query(DATABASE_TABLE, columns, "se=" + i,
				null, null, null, null);
		cursor.moveToFirst();
		// Make new Contact Object
		while (!cursor.isAfterLast()) {
			Contact contact = cursorToContact(cursor);

			mlist.add(contact);

			cursor.moveToNext();
		}
		cursor.close();
		return mlist;
	}

	public List<Contact> getdata4(int i) {
		List<Contact> mlist = new ArrayList<Contact>();
		String[] columns = null;
		Cursor cursor = ourDatabase.query(DATABASE_TABLE, columns, "chahar="
				+ i, null, null, null, null);
		cursor.moveToFirst();
		// Make new Contact Object
		while (!cursor.isAfterLast()) {
			Contact contact = cursorToContact(cursor);

			mlist.add(contact);

			cursor.moveToNext();
		}
		cursor.close();
		return mlist;
	}

	public List<Contact> getdata5(int i) {
		List<Contact> mlist = new ArrayList<Contact>();
		String[] columns = null;
		Cursor cursor = ourDatabase.query(DATABASE_TABLE, columns, "panj=" + i,
				null, null, null, null);
		cursor.moveToFirst();
		// Make new Contact Object
		while (!cursor.isAfterLast()) {
			Contact contact = cursorToContact(cursor);

			mlist.add(contact);

			cursor.moveToNext();
		}
		cursor.close();
		return mlist;
	}

	public List<Contact> getdata6(int i) {
		List<Contact> mlist = new ArrayList<Contact>();
		String[] columns = null;
		Cursor cursor = ourDatabase.query(DATABASE_TABLE, columns, "shish="
				+ i, null, null, null, null);
		cursor.moveToFirst();

		// Make new Contact Object
		while (!cursor.isAfterLast()) {
			Contact contact = cursorToContact(cursor);

			mlist.add(contact);

			cursor.moveToNext();
		}
		cursor.close();
		return mlist;
	}

	/**
	 * Reads indices 0 to 13 by position, so the table needs at least 14 columns in this order. The
	 * mix of getInt and getString follows each column's use in Contact.
	 */
	private Contact cursorToContact(Cursor cursor) {
		Contact contact = new Contact();
		contact.setId(cursor.getInt(0));
		contact.setName(cursor.getString(1));
		contact.setTag(cursor.getInt(2));
		contact.setlike(cursor.getInt(3));
		contact.setSend(cursor.getString(4));
		contact.setpos(cursor.getInt(5));
		contact.setNum(cursor.getInt(6));
		contact.setSE(cursor.getString(7));
		contact.setCHAHAR(cursor.getString(8));
		contact.setPANJ(cursor.getString(9));
		contact.setSHISH(cursor.getString(10));
		contact.setpic(cursor.getInt(11));
		contact.setTitle(cursor.getString(12));
		contact.setsu(cursor.getInt(13));
		return contact;
	}

	/**
	 * Fills only indices 0 to 6 and the title at 12, leaving the Contact fields for indices 7 to
	 * 11 and 13 unset; getfevoride uses this version.
	 */
	private Contact cursorToContactLOVE(Cursor cursor) {
		Contact contact = new Contact();
		contact.setId(cursor.getInt(0));
		contact.setName(cursor.getString(1));
		contact.setTag(cursor.getInt(2));
		contact.setlike(cursor.getInt(3));
		contact.setSend(cursor.getString(4));
		contact.setpos(cursor.getInt(5));
		contact.setNum(cursor.getInt(6));
		System.out.println(cursor.getString(12));
		contact.setTitle(cursor.getString(12));

		return contact;
	}

	// ///////////updatelike++
	public void updatelike(int likeid, int likeOrNot) {
		ContentValues cvupdate = new ContentValues();
		Log.d("likeid=" + likeid, "likeOrNot=" + likeOrNot);
		cvupdate.put("like", 1);
		ourDatabase.update(DATABASE_TABLE, cvupdate, "id=" + likeid, null);
		Log.d("aaa", "amo sina like one" + cvupdate);

	}

	// ///////////updatelike--
	public void updatelike1(int likeid, int likeOrNot) {
		ContentValues cvupdate = new ContentValues();
		Log.d("likeid=" + likeid, "likeOrNot=" + likeOrNot);
		cvupdate.put("like", 0);
		ourDatabase.update(DATABASE_TABLE, cvupdate, "id=" + likeid, null);
		Log.d("aaa", "amo sina like zero" + cvupdate);

	}

	public void updates(int likeid, int likeOrNot) {
		ContentValues cvupdate = new ContentValues();
		// Here likeOrNot is stored as-is in the su column of the row with id likeid.
		cvupdate.put("su", likeOrNot);
		ourDatabase.update(DATABASE_TABLE, cvupdate, "id=" + likeid, null);

	}

	// //////send sms
	public void updateSend(int sended, int pos) {
		ContentValues cvupdate = new ContentValues();
		cvupdate.put("send", "باراین متن ارسال شده");
		ourDatabase.update(DATABASE_TABLE, cvupdate, "id=" + sended, null);
		// The same ContentValues is reused, so the second update writes send again together with
		// day set to pos.
		cvupdate.put("day", pos);
		ourDatabase.update(DATABASE_TABLE, cvupdate, "id=" + sended, null);
	}

	/**
	 * onCreate only logs. When data.db is absent the helper leaves an empty database, and
	 * androidlove detects it by its small size and replaces it.
	 */
	private static class SQLiteAdapter extends SQLiteOpenHelper {

		public SQLiteAdapter(Context context) {
			super(context, DATABASE_NAME, null, DATABASE_VERSION);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			Log.v("TAG", "On create Called:" + db.getPath());
		}

		/**
		 * Nothing migrates between versions; with DATABASE_VERSION fixed at 1 this is never
		 * reached for the existing file.
		 */
		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		}

	}// class end

}// main class end
