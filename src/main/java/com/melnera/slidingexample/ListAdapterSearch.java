/*
 * Binds a list of Contact items to list rows, reusing inflated rows through a cached ViewHolder.
 * Each getView call reads the "settings" preferences to pick the typeface, title color and title
 * size, then fills the title, sender and day fields and attaches two click handlers. A row click
 * starts showResult with the item's name. A checkbox click flips the item's like flag both in the
 * database, through hotornot, and in the in-memory list, so a later redraw shows the new state.
 * setData supplies the list that getCount and getView read.
 */
package com.melnera.slidingexample;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ir.daldara.bimariha.R;

import java.util.List;

public class ListAdapterSearch extends BaseAdapter {

	private LayoutInflater myInflater;
	private List<Contact> list;
	Context cntx;
	/**
	 * Name of the preferences file read on every getView; fontTXT and colorTXT below are the keys
	 * for title size and title color.
	 */
	public static String file = "settings";
	public static String scrTXT = "scrvalue";
	public static String fontTXT = "fontvalue";
	public static String colorTXT = "colorvalue";
	/**
	 * Holds the typeface from the latest getView, so a stored "type" outside 1 to 3 keeps whatever
	 * face an earlier row set.
	 */
	Typeface face;

	
	// TAG for trace in Logcat
	private final String TAG = "*** ListAdapter ***";
	 

	public ListAdapterSearch(Context context) {
		myInflater = LayoutInflater.from(context);
		Log.i(TAG, "Adapter setuped successfully.");
	}

	/**
	 * Only swaps the reference; the caller triggers any refresh of the list view.
	 */
	public void setData(List<Contact> list) {
		this.list = list;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final ViewHolder holder;
		
		// When the view will created for first time
		if (convertView == null) {
			convertView = myInflater.inflate(R.layout.row_love, null);

			// The holder caches the child lookups, so recycled rows skip findViewById and get
			// their views from the tag.
			holder = new ViewHolder();
			holder.tvName = (TextView) convertView.findViewById(R.id.text2);
			holder.counter = (TextView) convertView.findViewById(R.id.textcounter);
			holder.tvSend = (TextView) convertView.findViewById(R.id.sendtext);
			holder.tvday = (TextView) convertView.findViewById(R.id.daynumber);
			holder.like=(CheckBox)convertView.findViewById(R.id.checkBox1);
			holder.img=(ImageView)convertView.findViewById(R.id.img);
			holder.ll=(LinearLayout)convertView.findViewById(R.id.llove);
				
			convertView.setTag(holder);
		
		}
		
		// When the view will getted
		else {
	
			// A recycled row carries the holder stored by setTag when it was first inflated.
			holder = (ViewHolder) convertView.getTag();
		}

		// load config
		SharedPreferences data = convertView.getContext().getSharedPreferences(
				file, 0);
		// A missing "type" key defaults to 1, the first asset font; each call builds the Typeface
		// from assets again.
		int FONT_TYPE = data.getInt("type", 1);

		switch (FONT_TYPE) {
		case 1:
			face = Typeface.createFromAsset(convertView.getContext().getAssets(),
					"fonts/byekan.TTF");
			break;
		case 2:
			face = Typeface.createFromAsset(convertView.getContext().getAssets(),

					"fonts/MITRA.ttf");
			break;

		case 3:
			face = Typeface.createFromAsset(convertView.getContext().getAssets(),
					"fonts/Nazi.TTF");
			break;
		
		}
				
		holder.tvName.setText(list.get(position).getTitle());
		
		holder.tvSend.setText(list.get(position).getSend());
		
		holder.tvName.setTypeface(face);
		holder.tvSend.setTypeface(face);
		// open the result screen on row click
	try{	holder.ll.setOnClickListener(
		        new View.OnClickListener(){
		            @Override
		            public void onClick(View v) {
		            	// position is captured as final, so the listener opens the item this row
		            	// was bound to; rebinding a recycled row replaces the listener. The item's
		            	// name travels under the "str" extra.
		            	Intent in = new Intent(v.getContext().getApplicationContext(),
		            		    showResult.class);
		            		 in.putExtra("str", list.get(position).getName());
		            	
		            	v.getContext().startActivity(in);
		            }
		        });
		       }catch(Exception e) {
		    	   System.out.println("msg   "+e.getMessage()); }

		
		 
		// set color text
		int dayCount=list.get(position).getpos();
		
		// Color 1 is black, 2 blue, 3 red and 4 dark green, with 1 as the default; any other value
		// leaves the color the recycled row already had.
		int cc = data.getInt(colorTXT,1 );
		switch (cc) {
		case 1:
			holder.tvName.setTextColor(convertView.getContext().getResources().getColor(R.color.black));
			break;
		case 2:
			holder.tvName.setTextColor(convertView.getContext().getResources().getColor(R.color.nice_blue));
			break;
		case 3:
			holder.tvName.setTextColor(convertView.getContext().getResources().getColor(R.color.red));
			break;
		case 4:
			holder.tvName.setTextColor(convertView.getContext().getResources().getColor(R.color.darkGreen));
			break;
		
		}
		 
		// set font and size text
	
	int fontVal=data.getInt(fontTXT,2 );
		
		// Size defaults to 2, which gives 16; 1 gives 22 and 3 gives 14; other values keep the
		// current size.
		if (fontVal==1)
				holder.tvName.setTextSize(22);
		else if(fontVal==2)
				holder.tvName.setTextSize(16);
		else if(fontVal==3)
				holder.tvName.setTextSize(14);

		// set day
		if(dayCount==0)
			holder.tvday.setText("");
		else holder.tvday.setText(String.valueOf(dayCount));
		
		// toggle the like state in the database
		holder.like.setOnClickListener(new View.OnClickListener() {
			  @Override
			  public void onClick(View v) {
				 
				  // The like flag is read at click time, not bind time, so a second click sees the
				  // value the first click wrote. For example, 0 runs updatelike and sets 1, and
				  // the next click then runs updatelike1 and sets 0. Any value other than 1 takes
				  // the first branch.
				  int likeid=list.get(position).getId();
				  int likeOrNot=list.get(position).getlike();
				  
				  hotornot info = new hotornot(v.getContext());
					
					if (likeOrNot!=1) {
						
						 info.open();
						 info.updatelike(likeid,likeOrNot);
						 info.close();
						 
						 list.get(position).setlike(1); 	
						 
					}
					else if (likeOrNot!=0) {
						
						 info.open();
						 info.updatelike1(likeid,likeOrNot);
						 info.close();
						 list.get(position).setlike(0);
						 
					}
			  }
			});
		  setData(list);
		// The tag records which position this checkbox currently shows.
		holder.like.setTag(Integer.valueOf(position));
		 // The check state is set on every bind because rows are recycled; a like value other than
		 // 0 or 1 leaves it unchecked.
		 Boolean check=false;
		  if (list.get(position).getlike()==1) 
			  check=true;
		  if (list.get(position).getlike()==0) 
			  check=false;
		holder.like.setChecked(check);

		return convertView;
	}

	/**
	 * Per-row cache of child views, stored as the row's tag.
	 */
	static class ViewHolder {
		TextView tvName;
		TextView tvSend;
		TextView counter;
		TextView tvday;
		ImageView img;
		CheckBox like;
		LinearLayout ll;
	}
}
