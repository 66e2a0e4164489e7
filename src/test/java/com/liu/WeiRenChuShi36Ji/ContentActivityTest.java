/*
 * Drives ContentActivity the way a user reaches it: open builds MainActivity, clicks a list row,
 * and builds ContentActivity from the intent that click produced. assertPage checks the shown text
 * and the visibility of the previous and next buttons. The tests cover paging within a chapter,
 * hiding each button at the matching end, a one-page chapter, the closed database, the ad request,
 * the options menu and up navigation.
 */
package com.liu.WeiRenChuShi36Ji;

import static android.view.View.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

import android.app.ActionBar;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.google.ads.AdView;

@RunWith(RobolectricTestRunner.class)
public class ContentActivityTest {

	ContentActivity open(int position) {
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		((ListView) main.findViewById(R.id.MyListView)).performItemClick(null, position, position);
		// Robolectric only records the started intent, so the activity is built and set up from it
		// explicitly.
		return Robolectric.buildActivity(ContentActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
	}

	void assertPage(ContentActivity activity, String text, int front, int next) {
		assertEquals(text, ((TextView) activity.findViewById(R.id.textView1)).getText().toString());
		assertEquals(front, activity.findViewById(R.id.button_front).getVisibility());
		assertEquals(next, activity.findViewById(R.id.button_next).getVisibility());
	}

	@Test
	public void pagesThroughChapterAndHidesButtonsAtEitherEnd() {
		ContentActivity activity = open(1);
		assertNotNull(((AdView) activity.findViewById(R.id.adView)).request);
		// The database is already closed once setup finishes, so the pages must have been read
		// during creation.
		assertFalse(activity.mDb.isOpen());
		assertPage(activity, "Page 2.1", GONE, VISIBLE);
		activity.frontPage(null);
		// Going back from the first page leaves it unchanged.
		assertPage(activity, "Page 2.1", GONE, VISIBLE);
		activity.findViewById(R.id.button_next).performClick();
		assertPage(activity, "Page 2.2", VISIBLE, VISIBLE);
		activity.nextPage(null);
		// The second call from page 2.3 stays on 2.3, so nextPage stops at the last page.
		activity.nextPage(null);
		assertPage(activity, "Page 2.3", VISIBLE, GONE);
		activity.findViewById(R.id.button_front).performClick();
		assertPage(activity, "Page 2.2", VISIBLE, VISIBLE);
		// Chapter 1 has a single page, so both buttons are hidden.
		assertPage(open(0), "Page 1.1", GONE, GONE);
	}

	@Test
	public void upGoesBackToChapterListAndMenuHoldsSettings() {
		ContentActivity activity = open(1);
		RoboMenu menu = new RoboMenu(activity);
		activity.onCreateOptionsMenu(menu);
		assertNotNull(menu.findItem(R.id.menu_settings));
		assertTrue((activity.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
		// The home item is the up arrow enabled above.
		shadowOf(activity).clickMenuItem(android.R.id.home);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
		assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
		// Up navigation starts the list with CLEAR_TOP and also finishes this activity.
		assertTrue(activity.isFinishing());
	}
}
