/*
 * Shows one titled entry from the local SQLite database as pages, with previous and next buttons.
 * onCreate reads the title from the launching Intent before building the inner DAO, whose
 * constructor queries by that title, splits the stored text into pages and closes the database.
 * setDisplayData then steps a shared page index and hides whichever button would move past either
 * end.
 */
package com.liu.WeiRenChuShi36Ji;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

public class ContentActivity extends Activity {
	
	/**
	 * Replaced by the split result when a row matches; if none matches, these 500 empty slots
	 * remain.
	 */
	String[] contentArray=new String[500];
	String title;
	int index;
	Button frontButton;
	Button nextButton;
	TextView textView;
	SQLiteDatabase mDb;
	SQLiteDatabaseDao dao;
	private AdView adView;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_content);
		getActionBar().setDisplayHomeAsUpEnabled(true);
		Intent intent = getIntent();
        title=intent.getStringExtra("com.liu.WeiRenChuShi36Ji.MESSAGE");
        
        dao = new SQLiteDatabaseDao();
        
        frontButton=(Button)findViewById(R.id.button_front);
        nextButton=(Button)findViewById(R.id.button_next);
        textView=(TextView)findViewById(R.id.textView1);
        textView.setTextSize(20.0f);
        // Starting at -1 lets the first forward step in setDisplayData land on page 0.
        index=-1;
        if(contentArray.length>0){
        	setDisplayData(true);
        }
        // Look up the AdView as a resource and load a request.
    	adView = (AdView)this.findViewById(R.id.adView);
    	if(MainActivity.SHOW_AD==true){
			adView.loadAd(new AdRequest());
		}
	}
	public void nextPage(View view){
		setDisplayData(true);
	}
	public void frontPage(View view){
		setDisplayData(false);
	}
	
	public void setDisplayData(boolean nextFlag){
		if(nextFlag==true){
			// With 3 pages, index 2 is the last: another forward step returns here unchanged, and
			// the check below hides the next button.
			if(index+1==contentArray.length){
				return;
			}
			index++;
		}else{
			if(index==0){
				return;
			}
			index--;
		}
		textView.setText(contentArray[index]);
		frontButton.setVisibility(View.VISIBLE);
		nextButton.setVisibility(View.VISIBLE);
		if(index==0){
			frontButton.setVisibility(View.GONE);
		}
		if((index+1)==contentArray.length){
			nextButton.setVisibility(View.GONE);
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_content, menu);
		return true;
	}
	
	class SQLiteDatabaseDao {
		
		public SQLiteDatabaseDao() {
			// Sets the activity's own mDb field; the database is closed as soon as loading ends.
			mDb = openOrCreateDatabase(MainActivity.dbName, SQLiteDatabase.CREATE_IF_NECESSARY, null);
			getAllData(MainActivity.tableName);
			mDb.close();
		}

		public void getAllData(String table_name) {
			// The title is bound as a parameter, while the table name is concatenated into the
			// SQL.
			Cursor c = mDb.rawQuery("select * from " + table_name +" where title = ?" , new String[] { String.valueOf(title) });
			while (c.moveToNext()) {
				
				// Pages of the content are separated by "*_*_*_*"
				String str=c.getString(1);
				// Each matching row overwrites the array, so the last match wins; the limit keeps
				// any further separators inside the 500th page.
				contentArray=str.split("\\*_\\*_\\*_\\*", 500);
				
			}
			c.close();
		}
	}


	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			// This ID represents the Home or Up button. Use NavUtils to allow
			// users to navigate up one level in the application structure.
			NavUtils.navigateUpFromSameTask(this);
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
