/*
 * Exercises the view helpers and custom widgets of com.mirirel.utils under Robolectric, each test
 * building views on a bare Activity and checking only what the widgets show or call back. Several
 * tests drive the main looper by hand, with idle for posted work and idleFor to step the clock, so
 * that dialogs, clicks and delayed hides take effect before the assertion.
 */
package com.mirirel.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ViewsTest {

	/**
	 * JUnit makes a new instance for each test method, so each test gets its own activity, already
	 * taken through create, start and resume by setup().
	 */
	Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

	@Test
	public void fragmentBackStackPops() {
		FragmentManager fragments = activity.getFragmentManager();
		// The null name checks that an unnamed entry inside the stack doesn't stop the helper;
		// after the loop the stack holds four entries, a at the bottom and d on top.
		for (String name : new String[] { "a", "b", null, "d" }) {
			fragments.beginTransaction().add(new Fragment(), name).addToBackStack(name).commit();
			// Executing each commit at once keeps the back stack count current before the next
			// add.
			fragments.executePendingTransactions();
		}
		BSViewHelper.goFragment(fragments, "b");
		fragments.executePendingTransactions();
		// After goFragment to b, b must be the top entry, so d and the unnamed entry above b were
		// popped.
		assertEquals("b", fragments.getBackStackEntryAt(fragments.getBackStackEntryCount() - 1).getName());

		BSViewHelper.allFragmentPopBackStack(fragments);
		fragments.executePendingTransactions();
		// Popping everything leaves one entry, here a, not an empty stack.
		assertEquals(1, fragments.getBackStackEntryCount());
	}

	@Test
	public void nanumFontIsSetOnEveryTextViewInside() {
		Typeface font = BSViewHelper.getNanumFont(activity);
		LinearLayout outer = new LinearLayout(activity);
		FrameLayout inner = new FrameLayout(activity);
		TextView text = new TextView(activity);
		// Button is a TextView that sits one level down inside the FrameLayout, so the check needs
		// setFont to walk nested groups.
		Button button = new Button(activity);
		outer.addView(text);
		outer.addView(inner);
		inner.addView(button);

		BSViewHelper.setFont(outer, font);
		assertSame(font, text.getTypeface());
		assertSame(font, button.getTypeface());
	}

	@Test
	public void toastIsReusedForTheSameContextClass() {
		CToast.makeTextAndShow(activity, "하나");
		Toast first = ShadowToast.getLatestToast();
		CToast.makeTextAndShow(activity, "둘");
		// A second call from the same Activity class reuses the first Toast and only swaps its
		// text.
		assertSame(first, ShadowToast.getLatestToast());
		assertEquals("둘", ShadowToast.getTextOfLatestToast());

		// The Application context is of another class, so a new Toast is made.
		CToast.makeTextAndShow(RuntimeEnvironment.getApplication(), "셋");
		assertNotSame(first, ShadowToast.getLatestToast());
	}

	/**
	 * Sends a lone ACTION_UP at (1, 1) with no DOWN before it; the calendar test relies on that
	 * alone opening the picker.
	 */
	private static void touch(View view) {
		long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
	}

	@Test
	public void calendarPicksADateAndTellsTheListenerOfANewOne() {
		CalendarEditText edit = new CalendarEditText(activity, Robolectric.buildAttributeSet().build());
		final List<String> told = new ArrayList<String>();
		edit.setListener(told::add);
		edit.setText("2024.03.05");

		touch(edit);
		DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
		// DatePicker months count from zero, so the March of 2024.03.05 reads as 2.
		assertEquals(2, dialog.getDatePicker().getMonth());
		touch(edit);
		// Touching again reuses the existing dialog instead of opening a second one.
		assertSame(dialog, ShadowDialog.getLatestDialog());

		// Month 3 counted from zero is April, hence 2024.04.09; idling the main looper lets the
		// click's callbacks run.
		dialog.updateDate(2024, 3, 9);
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("2024.04.09", edit.getText().toString());

		touch(edit);
		((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// After two confirmations of the same date, the listener has been told exactly once.
		assertEquals("[2024.04.09]", told.toString());
	}

	@Test
	public void moneyIsFormattedAsTypedAndAdded() {
		MoneyEditView money = new MoneyEditView(activity, Robolectric.buildAttributeSet().build());
		money.setText("1234567");
		// addMoney(1000) adds to the parsed value: 1,234,567 + 1,000 = 1,235,567.
		assertEquals("1,234,567", money.getText().toString());
		money.addMoney(1000);
		assertEquals("1,235,567", money.getText().toString());
		money.setText("0");
		// Zero shows as an empty field rather than 0.
		assertEquals("", money.getText().toString());
	}

	@Test
	@Config(qualifiers = "xhdpi")
	public void textIsSizedToTheHeightInPixels() {
		// The xhdpi qualifier fixes the density the expected size depends on; measure, layout and
		// one draw at 200 by 100 pixels come before the size is read.
		TextFitTextView text = new TextFitTextView(activity);
		text.setText("가");
		text.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
		text.layout(0, 0, 200, 100);
		text.draw(new Canvas(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888)));
		assertEquals(55f, text.getTextSize(), 0.01f);
	}

	@Test
	public void topViewShowsAtOnceAndHidesThreeSecondsAfterInvisible() {
		View top = new View(activity);
		top.setVisibility(View.GONE);
		ListViewTopHandler handler = new ListViewTopHandler(top);
		handler.visibleView();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.VISIBLE, top.getVisibility());

		handler.invisibleView();
		// The hide is delayed 3000 ms: at 2999 ms the view is still visible, and one more
		// millisecond hides it.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2999));
		assertEquals(View.VISIBLE, top.getVisibility());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
		assertEquals(View.GONE, top.getVisibility());

		handler.visibleView();
		handler.invisibleView();
		handler.visibleView();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
		// A visibleView after invisibleView cancels the pending hide, so even four seconds later,
		// past the delay, the view stays visible.
		assertEquals(View.VISIBLE, top.getVisibility());
	}
}
