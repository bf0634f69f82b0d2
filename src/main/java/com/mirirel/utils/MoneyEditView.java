/*
 * Money input that reformats its text with BSUtils.formatCurrency on every change and keeps the
 * cursor at the end. lastText stores the last formatted string; a change that matches it is
 * skipped.
 */
package com.mirirel.utils;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Selection;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;

public class MoneyEditView extends EditText {

	EditText editText = this;
	String lastText = "";

	public MoneyEditView(Context context, AttributeSet attrs) {
		super(context, attrs);

		setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
		// The 15-character limit counts the inserted commas too.
		setFilters(new InputFilter[] { new InputFilter.LengthFilter(15) });
		setPrivateImeOptions("defaultInputmode=numeric;");

		addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
				// setText inside the watcher calls onTextChanged again. The reformatted text then
				// equals lastText, so this check ends the recursion.
				if (!lastText.equals(text.toString())) {
					if (text.toString().equals("")) {
						lastText = "";
						editText.setText(lastText);
					} else {
						String data = text.toString().replaceAll(",", "").trim();
						double val = 0;
						try {
							val = Double.parseDouble(data);
						} catch (Exception e) {
						}
						// Text that doesn't parse, or that parses to zero or less, is cleared.
						// Because lastText is not updated here, the next pass sees the empty text
						// and resets lastText to "".
						if (val > 0) {
							lastText = BSUtils.formatCurrency(val);
							editText.setText(lastText);
							Selection.setSelection(editText.getText(), lastText.length());
						} else {
							editText.setText("");
						}
					}
				}

			}

			@Override
			public void beforeTextChanged(CharSequence text, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable text) {
			}
		});
	}
	
	public void addMoney(int val){
		String data = editText.getText().toString().replaceAll(",", "").trim();
		double oldval = 0;
		try {
			// A blank or unparsable field counts as 0, so addMoney(1000) on an empty field gives
			// the formatted value of 1000.
			oldval = Double.parseDouble(data);
		} catch (Exception e) {
		}
		
		// lastText is set before setText, so the watcher sees matching text and leaves the new
		// value unchanged.
		lastText = BSUtils.formatCurrency(oldval + val);
		editText.setText(lastText);
		Selection.setSelection(editText.getText(), lastText.length());
	}
}
