/*
 * Lists the day, month and title of the records that DBAdapter.ItemsList returns for the "srchStr"
 * intent extra, binding each cursor row to one daylistrow layout.
 */
package mk.paragon.mpk2012;

import android.app.ListActivity;
import android.database.Cursor;
import android.os.Bundle;
import android.widget.ListAdapter;
import android.widget.SimpleCursorAdapter;

/**
 * List Day Class.
 */
public class ListDay extends ListActivity {
	Cursor c;
	DBAdapter db;
	static int uid;
/** Called when the activity is first created. */
@Override
protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	
	setContentView(R.layout.listday);
	// Reading the extra throws if the intent carries no extras, because getExtras then returns
	// null.
	Bundle extras = getIntent().getExtras(); 
	String srchStr = extras.getString("srchStr");
	
	db = new DBAdapter(this);
	db.open();
	c = db.ItemsList(srchStr);
	startManagingCursor(c);	
	// These column names map in order onto txtDay, txtMonth and txtTitle below.
	String[] items = new String[] { "day", "month", "title" };
	for (String i : items) {
		System.out.println("uid="+i);
		}
	
	ListAdapter adapter = new SimpleCursorAdapter(
			this,
			R.layout.daylistrow, 
			c,
			items, 
			new int[] { 
					R.id.txtDay, 
					R.id.txtMonth,
					R.id.txtTitle }
	);
	System.out.println("listUser End");
	setListAdapter(adapter);
	db.close();
}
}
