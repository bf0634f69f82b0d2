/*
 * Feeds a list of Msgtype items into a ListView as one two-line cell each, reusing recycled cell
 * views through a ListViewHolder kept in the view's tag, so each row only needs its title and
 * message text replaced.
 */
package com.teltetec.ExpendebleListAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.teltetec.bean.Msgtype;
import com.teltetec.pammv2_loum.R;

import java.util.ArrayList;

/**
 * Shows each Msgtype's title and message in a two-line cell.
 */
public class ListViewAdapter extends BaseAdapter {

	public Context mContext;
	public ArrayList<Msgtype> m_List;

	public ListViewAdapter(Context context, ArrayList<Msgtype> list) {
		super();
		mContext = context;
		m_List = list;
	}

	@Override
	public int getCount() {
		// A null list counts as empty, so the ListView shows no rows.
		return m_List != null ? m_List.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return m_List.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ListViewHolder holder;
		// Only a fresh cell is inflated and searched for its two TextViews; a recycled convertView
		// already carries the holder set as its tag, which saves the lookups on every scroll.
		if (convertView == null) {
			holder = new ListViewHolder(this);
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.listview_item_cell, parent, false);

			holder.titleView = (TextView) convertView
					.findViewById(R.id.title);
			holder.messageView = (TextView) convertView
					.findViewById(R.id.message);
			convertView.setTag(holder);
		} else {
			holder = (ListViewHolder) convertView.getTag();
		}

		// Concatenating with an empty string converts the field to text, and turns null into the
		// text "null".
		holder.titleView.setText("" + m_List.get(position).title);
		holder.messageView.setText("" + m_List.get(position).message);

		return convertView;
	}

}
