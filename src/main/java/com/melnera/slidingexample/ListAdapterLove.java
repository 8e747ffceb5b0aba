/*
 * Binds Contact items to rows inflated from row_love and reuses them through a ViewHolder in each
 * view's tag. Each bind reads the settings preferences for font, colour and size. It shows the
 * item's title, name, send text and pos, and sets two listeners. Tapping the row's LinearLayout
 * opens showResult with the name as the str extra. The checkbox toggles the like flag through
 * hotornot and in memory. setData must come before the list is shown, because getCount reads the
 * list directly.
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

public class ListAdapterLove extends BaseAdapter
{
	public static String file = "settings";
	public static String scrTXT = "scrvalue";
	public static String fontTXT = "fontvalue";
	public static String colorTXT = "colorvalue";
    public ListAdapterLove(Context context) {
        myInflater = LayoutInflater.from(context);
        Log.i(TAG, "Adapter setuped successfully.");
    }

    public void setData(List<Contact> l) { list = l; }

    public int getCount() { return list.size(); }

    /**
     * Rows are not looked up by position. Every row reports a null item and an id of 0.
     */
    public Object getItem(int position) { return null; }

    public long getItemId(int position) { return 0; }
    Typeface face;
	Context cntx;
    public View getView( final int position, View convertView, ViewGroup parent )
    {
        ViewHolder holder;
        // Child lookup happens only for a freshly inflated row. Recycled rows reuse the holder
        // stored in the tag.
        if(convertView == null)
        {
            convertView = myInflater.inflate( R.layout.row_love, null );
            holder = new ViewHolder();
            holder.tvName = (TextView) convertView.findViewById( R.id.text2 );
            holder.counter = (TextView) convertView.findViewById( R.id.textcounter );
            holder.tvSend = (TextView) convertView.findViewById( R.id.sendtext );

            holder.tvday = (TextView) convertView.findViewById( R.id.daynumber );
           
         
            holder.like = (CheckBox) convertView.findViewById(R.id.checkBox1);
       
        
                    holder.img = (ImageView) convertView.findViewById(R.id.img);
                   
                    holder.ll = (LinearLayout)convertView.findViewById(R.id.llove);
        
            convertView.setTag( holder );
        }
        else holder = (ViewHolder) convertView.getTag();
        
        SharedPreferences data = convertView.getContext().getSharedPreferences(file, 0);
        // Type defaults to 1, the byekan font. A value outside 1–3 keeps face from the previous
        // bind, or null before any bind.
        switch (data.getInt("type", 1)) {
		case 1: face = Typeface.createFromAsset(convertView.getContext().getAssets(), "fonts/byekan.TTF"); break;
		case 2: face = Typeface.createFromAsset(convertView.getContext().getAssets(), "fonts/MITRA.ttf"); break;
		case 3: face = Typeface.createFromAsset(convertView.getContext().getAssets(), "fonts/Nazi.TTF"); break;
		}
        
       
       
        holder.tvName.setText(PersianReshape.reshape(list.get( position ).getTitle() ));
       
        // The counter view shows the item's name, while the title goes to tvName after reshaping.
        holder.counter.setText(list.get( position ).getName());
        holder.tvSend.setText(list.get( position ).getSend());
       

       holder.tvName.setTypeface(face);
      holder.tvSend.setTypeface(face);
      
      // Guards only the listener registration. If llove is absent, the null holder.ll throws here
      // and the message is printed, leaving the row without a tap action.
      try {
 holder.ll.setOnClickListener(new View.OnClickListener() {
  public void onClick(View arg0) {

   Intent in = new Intent(arg0.getContext().getApplicationContext(), showResult.class);
   in.putExtra("str",list.get( position ).getName());
   arg0.getContext().startActivity(in);
  }
 });
} catch (Exception e) {System.out.println("msg   "+e.getMessage()); 
}
       

       		
        int i =list.get(position).getpos();
        int cc = data.getInt(colorTXT, 1); 
      

		// Colour defaults to 1, which here is always black. Values outside 1–4 keep the recycled
		// row's colour.
		switch (cc) 
		{
		case 1: holder.tvName.setTextColor(convertView.getContext().getResources().getColor(R.color.black)); break;
		case 2: holder.tvName.setTextColor(convertView.getContext().getResources().getColor(R.color.nice_blue)); break;
		case 3: holder.tvName.setTextColor(convertView.getContext().getResources().getColor(R.color.red)); break;
		case 4: holder.tvName.setTextColor(convertView.getContext().getResources().getColor(R.color.darkGreen)); break;
		}
		 
        
        
       
       // Size defaults to 2, giving 16sp. Setting 1 gives 22sp, 3 gives 14sp, and other values
       // keep the size the recycled row had.
       int fontVal = data.getInt(fontTXT, 2);
       		
       		if(fontVal == 1) holder.tvName.setTextSize(22f);
       	else if(fontVal == 2) holder.tvName.setTextSize(16f);
       	else if(fontVal == 3) holder.tvName.setTextSize(14f);

       		// A pos of 0 leaves the day field empty; pos 5, for example, shows "5".
       		if( i == 0 )  holder.tvday.setText("" );
			else holder.tvday.setText(String.valueOf(i));
        
        
        
        // A like other than 1 goes through updatelike and becomes 1. A like of 1 goes through
        // updatelike1 and becomes 0. No message is shown, and the in-memory flag sets the checkbox
        // state on the next bind.
        holder.like.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				int likeid=list.get( position ).getId();
				int likeOrNot=list.get( position ).getlike();
				hotornot info = new hotornot(arg0.getContext());
				if (likeOrNot != 1) {
					 info.open();
					info.updatelike(likeid,likeOrNot);
					info.close();
					list.get( position ).setlike(1);
					
				}
				else if (likeOrNot != 0) {
					info.open();
					info.updatelike1(likeid,likeOrNot);
					info.close();
					list.get( position ).setlike(0);
					
				}
			}
			});
        this.setData(list);
        holder.like.setTag(Integer.valueOf(position));
      
       
      
        // Only a like of 1 checks the box. Anything else leaves it unchecked, which also resets a
        // state carried over from a recycled row.
        Boolean check = false;
        if(list.get( position ).getlike() == 1)  check = true;
        if(list.get( position ).getlike() == 0)  check = false;
          holder.like.setChecked(check);
        return convertView;
    }

    /**
     * Holds one row's looked-up views, including the LinearLayout that receives the tap listener.
     */
    static class ViewHolder
    {
        TextView tvName;
        TextView counter;
        TextView tvSend;
        TextView tvday;   
        LinearLayout ll;
       
        CheckBox like;
        ImageView img;
       
       
        
    }

    private final String TAG = "*** ListAdapter ***";
    private LayoutInflater myInflater;
    private List<Contact> list;
	
	
}
