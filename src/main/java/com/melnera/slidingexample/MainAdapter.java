/*
 * Binds Contact items to rows that show a reshaped title and a read counter, for a screen opened
 * from Yek with a page number. On a row click it checks the "lite" flag in the settings
 * preferences, which MediumPay sets after a successful purchase. When the flag is set, or for the
 * first four rows otherwise, the item's su counter is raised in the database through hotornot and
 * in memory, and YekSQLite opens with the item's details; otherwise a DEMO dialog appears. Rows
 * whose counter is above zero get a different background and a count label.
 */
package com.melnera.slidingexample;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import ir.daldara.bimariha.R;

import java.util.List;

public class MainAdapter extends BaseAdapter {

	private LayoutInflater myInflater;
	private List<Contact> list;
	Context cntx;
	/**
	 * page comes from the constructor and is sent to YekSQLite as the "next" extra on every
	 * opening click.
	 */
	int page,su;
	/**
	 * The Yek activity that owns the DEMO dialog shown for locked rows.
	 */
	Activity ac;

	public static String file = "settings";
	public static String scrTXT = "scrvalue";
	public static String fontTXT = "fontvalue";
	public static String colorTXT = "colorvalue";
	Typeface face;
	// TAG for trace in Logcat
	private final String TAG = "*** ListAdapter ***";

	/**
	 * The context only supplies the inflater; the Yek activity is kept for dialogs.
	 */
	public MainAdapter(Context context,Yek yek,int p) {
		myInflater = LayoutInflater.from(context);
		page=p;
		ac=yek;
	}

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
			convertView = myInflater.inflate(R.layout.linea, null);

			holder = new ViewHolder();
			holder.tvName = (TextView) convertView.findViewById(R.id.text2);
			holder.counter = (TextView) convertView.findViewById(R.id.ccc);			
			holder.ll = (LinearLayout) convertView.findViewById(R.id.mview);
			convertView.setTag(holder);
		}
		// When the view will getted
		else {

			holder = (ViewHolder) convertView.getTag();
		}
	
		// Declared final so the click listener reads "lite" at click time, which means a purchase
		// made after the row was bound takes effect on the next click.
		final SharedPreferences data = convertView.getContext().getSharedPreferences(
				file, 0);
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
		holder.tvName.setTypeface(face);
		
		// The title is passed through PersianReshape before it is displayed.
		holder.tvName.setText(PersianReshape.reshape(list.get(position).getTitle()));
try{			holder.ll.setOnClickListener(
		        new View.OnClickListener(){
		            @Override
		            public void onClick(View v) {
		            	Boolean lite=data.getBoolean("lite", false);
		            	 if (lite) {
		            		 hotornot info = new hotornot(v.getContext());
								
		            		 info.open();
								 // The database gets the in-memory su plus one, and the item is
								 // then set to the same value, keeping both in step. For example,
								 // su 2 writes 3 and the row later shows 3.
								 info.updates(list.get(position).getId(),list.get(position).getsu()+1);
			                info.close();
			                
			                 list.get(position).setsu(list.get(position).getsu()+1);	
							 
							 setData(list);
								
							holder.ll.setTag(Integer.valueOf(position));
						
		            	Intent in = new Intent(v.getContext().getApplicationContext(),
		            		    YekSQLite.class);
		            		 // The key is built from the position, so position 0 gives "j1"; "now"
		            		 // carries the item id and "all" the list size.
		            		 in.putExtra("j"+(position+1), "sss");
		            		 in.putExtra("all", list.size());
		            		 in.putExtra("now", list.get(position).getId());
		            		 in.putExtra("next", page);
		            		 in.putExtra("title", list.get(position).getTitle());
		            	
		            	v.getContext().startActivity(in);
		            	}
		            	 else {
		            		 
		            		 // without the unlock only the first four items open
		            		 if (position<4){
		            		 // Without lite only positions 0 to 3 reach this branch; position 4
		            		 // and beyond show DEMO instead.
		            		 hotornot info = new hotornot(v.getContext());
								
		            		 info.open();
								 info.updates(list.get(position).getId(),list.get(position).getsu()+1);
			                info.close();
			                
			                 list.get(position).setsu(list.get(position).getsu()+1);	
							 
							 setData(list);
								
							holder.ll.setTag(Integer.valueOf(position));
						
		            	Intent in = new Intent(v.getContext().getApplicationContext(),
		            		    YekSQLite.class);
		            		 in.putExtra("j"+(position+1), "sss");
		            		 in.putExtra("all", list.size());
		            		 in.putExtra("now", list.get(position).getId());
		            		 in.putExtra("next", page);
		            		 in.putExtra("title", list.get(position).getTitle());
		            	
		            	v.getContext().startActivity(in);
		            	  	 
		            		 }
		            		 else {
		            			 // The dialog is built on the Yek activity passed to the
		            			 // constructor.
		            			 DEMO d=new DEMO(ac);
		            			 d.show(); 
		            		 }
		            		 
		            	}
		            	
		            }
		        });
		       }catch(Exception e) {
		    	  }
	
try{
		
		// Both branches set the background and label because a recycled row may still show another
		// item's count.
		if(list.get(position).getsu()>0)
		{
			 holder.ll.setBackgroundColor(convertView.getResources().getColor(R.color.whitelow));
			
			 holder.counter.setText(String.valueOf(list.get(position).getsu())+"بار مطالعه شده");
		}
		 else {
			 holder.ll.setBackgroundColor(convertView.getResources().getColor(R.color.text_shadow_white));
			 holder.counter.setText("");
		 }
}catch(Exception e) {
	
   } finally{
	setData(list);
}
		
		// Same size mapping as the search adapter: the default 2 gives 16, 1 gives 22 and 3 gives
		// 14.
		int fontVal=data.getInt(fontTXT,2 );
		
		if (fontVal==1)
			holder.tvName.setTextSize(22);
		else if(fontVal==2) {
			holder.tvName.setTextSize(16);
		}else if (fontVal==3) {
			holder.tvName.setTextSize(14);
		}

		return convertView;
	}
	static class ViewHolder {
		TextView tvName;
		TextView counter;
		 LinearLayout ll;
		
	}

}
