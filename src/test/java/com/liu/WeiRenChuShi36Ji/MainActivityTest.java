/*
 * Checks that MainActivity lists the titles from the bundled database, requests an ad, and starts
 * ContentActivity with the tapped title.
 */
package com.liu.WeiRenChuShi36Ji;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.content.Intent;
import android.widget.ListView;

import com.google.ads.AdView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void listsTitlesAndOpensTappedChapter() {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		ListView list = (ListView) activity.findViewById(R.id.MyListView);
		// The database bundled for tests holds three titles.
		assertEquals(3, list.getCount());
		assertNotNull(((AdView) activity.findViewById(R.id.adView1)).request);
		list.performItemClick(null, 1, 1);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(ContentActivity.class.getName(), intent.getComponent().getClassName());
		// Position 1 is the second row, so its title is the one passed on.
		assertEquals("Chapter 2", intent.getStringExtra("com.liu.WeiRenChuShi36Ji.MESSAGE"));
	}
}
