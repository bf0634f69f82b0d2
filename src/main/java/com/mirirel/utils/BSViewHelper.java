package com.mirirel.utils;

import android.annotation.SuppressLint;
import android.app.FragmentManager;
import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class BSViewHelper {
	@SuppressLint("NewApi")
	public static void allFragmentPopBackStack(FragmentManager fragmentManager) {
		int count = fragmentManager.getBackStackEntryCount();
		// Counts locally because popBackStack is asynchronous and the entry count would not drop
		// yet; one entry always remains.
		while (count > 1) {
			fragmentManager.popBackStack();
			count--;
		}
	}

	public static Typeface getNanumFont(Context context) {
		return Typeface.createFromAsset(context.getAssets(), "NanumGothic.ttf");
	}

	@SuppressLint("NewApi")
	public static void goFragment(FragmentManager fragmentManager, String goTagName) {
		int count = fragmentManager.getBackStackEntryCount();
		// Pops until the entry named goTagName is on top; the bottom entry is never popped.
		while (count > 1) {
			FragmentManager.BackStackEntry entry = fragmentManager.getBackStackEntryAt(count - 1);
			String tagName = entry.getName();

			// An entry added to the back stack without a name has a null name.
			if (TextUtils.equals(tagName, goTagName)) {
				break;
			}

			fragmentManager.popBackStack();
			count--;
		}
	}

	/**
	 * Sets font on g if it is a TextView, and on every TextView inside g if it is a ViewGroup.
	 */
	public static void setFont(View g, Typeface font) {
		if (g instanceof TextView) {
			((TextView) g).setTypeface(font);
		} else if (g instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) g;
			for (int i = 0; i < group.getChildCount(); i++) {
				setFont(group.getChildAt(i), font);
			}
		}
	}
}
