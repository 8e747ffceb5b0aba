/*
 * Adapter that fills each row of a list of ring items with the item's title, reshaped and set in
 * the bundled font. Rows are inflated from the given layout only when the list offers none to
 * reuse.
 */
package com.melnera.slidingexample;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import ir.daldara.bimariha.R;

/**
 * Shows each ring's title in the given row layout.
 */
public class RingAdapter extends ArrayAdapter<ring> {
	int layoutResourceId;

	public RingAdapter(Context context, int layoutResourceId, ring[] data) {
		super(context, layoutResourceId, data);
		this.layoutResourceId = layoutResourceId;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null)
			convertView = LayoutInflater.from(getContext()).inflate(layoutResourceId, parent, false);
		TextView title = (TextView) convertView.findViewById(R.id.ringtitle);
		// The font is loaded from assets again each time a row is bound, reused rows included.
		title.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/byekan.TTF"));
		title.setText(PersianReshape.reshape(getItem(position).title));
		return convertView;
	}
}
