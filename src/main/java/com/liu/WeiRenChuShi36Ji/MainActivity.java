/*
 * Copies a bundled SQLite database from a raw resource into the app's database path on first
 * launch, then reads every title from the content table into a list view. Tapping a row starts
 * ContentActivity with that row's title as an intent extra, and an ad is requested when SHOW_AD is
 * set.
 */
package com.liu.WeiRenChuShi36Ji;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

public class MainActivity extends Activity {

	public static boolean SHOW_AD=true;
	public static String dbName="data.db";
	public static String tableName="content";
	/**
	 * Filled once in onCreate; the adapter wraps this same list, so a click position indexes it
	 * directly.
	 */
	ArrayList<String> titleList=new ArrayList<String>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		File dbFile=getDatabasePath(dbName);
		// Copies only when the file is absent, so an already installed copy is never replaced by a
		// newer raw resource.
		if(!dbFile.exists()){
			copyDatabase(dbFile);
		}
		SQLiteDatabase mDb = openOrCreateDatabase(dbName, SQLiteDatabase.CREATE_IF_NECESSARY, null);
		// The query has no ORDER BY, so row order is whatever SQLite returns.
		Cursor c = mDb.rawQuery("select title from " + tableName, null);
		while (c.moveToNext()) {
			titleList.add(c.getString(0));
		}
		c.close();
		mDb.close();
		ListView listView=(ListView)findViewById(R.id.MyListView);
		listView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, titleList));
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The title, not an id, is what ContentActivity receives under this key.
				startActivity(new Intent(MainActivity.this, ContentActivity.class).putExtra("com.liu.WeiRenChuShi36Ji.MESSAGE", titleList.get(position)));
			}
		});
		if(SHOW_AD==true){
			((AdView)findViewById(R.id.adView1)).loadAd(new AdRequest());
		}
	}

	void copyDatabase(File dbFile) {
		try {
			// The databases directory may not exist before any database is opened, so it is
			// created first.
			dbFile.getParentFile().mkdirs();
			InputStream in = getResources().openRawResource(R.raw.db);
			FileOutputStream out = new FileOutputStream(dbFile);
			byte[] buffer = new byte[1024];
			int length;
			// read returns -1 at end of stream, which stops the loop; each pass copies up to 1024
			// bytes.
			while ((length = in.read(buffer)) > 0) {
				out.write(buffer, 0, length);
			}
			out.close();
			in.close();
		} catch (IOException e) {
			// Wrapping the IOException makes a failed copy abort onCreate.
			throw new RuntimeException(e);
		}
	}
}
