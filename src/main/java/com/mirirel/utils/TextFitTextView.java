package com.mirirel.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

public class TextFitTextView extends TextView {
	boolean fitToBox = true;

	public TextFitTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public TextFitTextView(Context context) {
		super(context);
	}

	public TextFitTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	protected void _shrinkToFit() {
		// text size becomes 55% of the height inside the vertical padding
		int nLineHeight = getHeight() - this.getPaddingTop() - this.getPaddingBottom();
		// An inner height of 100 px gives a size of 55 px.
		float nTextSize = (float) (nLineHeight * 0.55);
		this.setTextSize(TypedValue.COMPLEX_UNIT_PX, nTextSize);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// The size is recomputed after every draw, so it follows height changes.
		// setFitTextToBox(false) keeps whatever size was set elsewhere.
		if (fitToBox)
			this._shrinkToFit();
	}

	public void setFitTextToBox(Boolean fit) {
		this.fitToBox = fit;
	}
}
