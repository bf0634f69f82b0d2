/*
 * Date field that opens a DatePickerDialog when tapped instead of taking typed input. The dialog
 * starts from the field's "year.month.day" text, or from today if the field is blank. A picked
 * date is written back as "%d.%02d.%02d". The listener is told only when that string differs from
 * lastDate, which holds the text the field had when the dialog opened.
 */
package com.mirirel.utils;

import android.app.DatePickerDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;

import com.dranorio.kwonutils.log.Logger;

import java.util.Calendar;

public class CalendarEditText extends EditText implements View.OnTouchListener {

	private Context context;
	private DatePickerDialog datePickerDialog;
	CalendarEditTextListener listener;
	EditText editText = this;

	String lastDate = "";

	public CalendarEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		setOnTouchListener(this);
		// Not focusable, so taps do not give the field focus; the field's text changes only
		// through the date picker.
		setFocusable(false);
	}

	@Override
	public boolean onTouch(View v, MotionEvent e) {
		final int action = e.getAction();
		try {
			if (action == MotionEvent.ACTION_UP) {
				// Ignores further taps while a dialog is open, so two pickers can't stack.
				if (datePickerDialog != null && datePickerDialog.isShowing()) {
					return true;
				}
				String text = editText.getText().toString().trim();

				Calendar calendar;
				int year, month, day;
				if (text == null || text.length() == 0) {
					// edittext가 빈칸이면 오늘로
					calendar = Calendar.getInstance();
					year = calendar.get(Calendar.YEAR);
					month = calendar.get(Calendar.MONTH);
					day = calendar.get(Calendar.DATE);
				} else {
					Logger.info("text = " + text);
					String[] ds = text.split("\\.");
					// Text "2000.1.5" splits into year 2000, month 0, day 5, because Calendar
					// months start at 0. Text that is malformed throws and is caught below, and
					// then no dialog opens.
					year = Integer.valueOf(ds[0]);
					month = Integer.valueOf(ds[1]) - 1;
					day = Integer.valueOf(ds[2]);
				}

				datePickerDialog = new DatePickerDialog(context, dateSetListener, year, month, day);
				datePickerDialog.setCancelable(false);
				datePickerDialog.show();

				lastDate = editText.getText().toString();

			}
		} catch (Exception e1) {
			Logger.error(e1);
		}
		// Every touch event is consumed, DOWN and MOVE as well as UP.
		return true;
	}

	DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {

		@Override
		public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
			editText.setText(String.format("%d.%02d.%02d", year, monthOfYear + 1, dayOfMonth));

			if (listener != null) {
				String date = String.format("%d.%02d.%02d", year, monthOfYear + 1, dayOfMonth);
				// Picking the date that was already shown updates the text but does not notify the
				// listener.
				if (!date.equals(lastDate)) {
					lastDate = date;

					listener.selectedDate(lastDate);
				}
			}

		}
	};

	public void setListener(CalendarEditTextListener listener) {
		this.listener = listener;
	}

}
