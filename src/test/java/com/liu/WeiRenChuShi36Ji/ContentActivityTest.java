package com.liu.WeiRenChuShi36Ji;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.content.Intent;
import android.widget.TextView;

import com.google.ads.AdView;

@RunWith(RobolectricTestRunner.class)
public class ContentActivityTest {

	static final int GONE = 8, VISIBLE = 0;

	ContentActivity open(String title) {
		Robolectric.setupActivity(MainActivity.class);
		Intent intent = new Intent().putExtra("com.liu.WeiRenChuShi36Ji.MESSAGE", title);
		return Robolectric.buildActivity(ContentActivity.class, intent).setup().get();
	}

	void assertPage(ContentActivity activity, String text, int front, int next) {
		assertEquals(text, ((TextView) activity.findViewById(R.id.textView1)).getText().toString());
		assertEquals(front, activity.findViewById(R.id.button_front).getVisibility());
		assertEquals(next, activity.findViewById(R.id.button_next).getVisibility());
	}

	@Test
	public void pagesThroughChapterAndStopsAtEitherEnd() {
		ContentActivity activity = open("Chapter 2");
		assertNotNull(((AdView) activity.findViewById(R.id.adView)).request);
		assertPage(activity, "Page 1 of chapter 2.", GONE, VISIBLE);
		activity.frontPage(null);
		assertPage(activity, "Page 1 of chapter 2.", GONE, VISIBLE);
		activity.findViewById(R.id.button_next).performClick();
		assertPage(activity, "Page 2 of chapter 2.", VISIBLE, VISIBLE);
		activity.nextPage(null);
		activity.nextPage(null);
		assertPage(activity, "Page 3 of chapter 2.", VISIBLE, GONE);
		activity.findViewById(R.id.button_front).performClick();
		assertPage(activity, "Page 2 of chapter 2.", VISIBLE, VISIBLE);
	}

	@Test
	public void hidesBothButtonsOnOnePageChapter() {
		assertPage(open("Chapter 1"), "The only page of chapter 1.", GONE, GONE);
	}
}
