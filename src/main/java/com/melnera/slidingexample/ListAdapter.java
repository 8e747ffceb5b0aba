/*
 * Binds Contact items to list rows and reuses inflated rows through a ViewHolder kept in each
 * view's tag. Each bind reads the settings preferences for font face, text colour and text size.
 * It also writes the bound item's name there under LastData. Row buttons copy the name to the
 * clipboard, open the messaging app with it, or share it after counting the share through
 * hotornot. The checkbox toggles the item's like flag both through hotornot and in memory. setData
 * must be called before the list is shown, because getCount reads the list directly.
 */
package com.melnera.slidingexample;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
import android.text.ClipboardManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import ir.daldara.bimariha.R;

import java.util.List;

public class ListAdapter extends BaseAdapter
{
	public static String file = "settings";
	public static String scrTXT = "scrvalue";
	public static String fontTXT = "fontvalue";
	public static String colorTXT = "colorvalue";
    /**
     * b picks the colour used for colour setting 1: black when true, text_shadow_white when false.
     */
    public ListAdapter(Context context , boolean b) {
        myInflater = LayoutInflater.from(context);
        blackor = b;
        Log.i(TAG, "Adapter setuped successfully.");
    }
    public void setData(List<Contact> l) { list = l; }
    public int getCount() { return list.size(); }
    /**
     * Items are not looked up by position. Every row reports a null item and an id of 0.
     */
    public Object getItem(int position) { return null; }
    public long getItemId(int position) { return 0; }
    Typeface face;
	Context cntx;
    public View getView( final int position, View convertView, ViewGroup parent )
    {
        ViewHolder holder;
        // Child views are inflated and looked up only for a fresh row. A recycled row reuses the
        // holder stored in its tag, so the lookups run once per row view.
        if(convertView == null)
        {
            convertView = myInflater.inflate( R.layout.row, null );
            holder = new ViewHolder();
            holder.tvName = (TextView) convertView.findViewById( R.id.text2 );
            holder.counter = (TextView) convertView.findViewById( R.id.textcounter );
            holder.tvSend = (TextView) convertView.findViewById( R.id.sendtext );

            holder.tvday = (TextView) convertView.findViewById( R.id.daynumber );
           
         
            holder.like = (CheckBox) convertView.findViewById(R.id.checkBox1);
            holder.share = (Button) convertView.findViewById(R.id.settoring);
          
                    holder.img = (ImageView) convertView.findViewById(R.id.img);
                    holder.sms = (Button) convertView.findViewById(R.id.sms);
                    holder.copy = (Button) convertView.findViewById(R.id.copy);
        
            convertView.setTag( holder );
        }
        else holder = (ViewHolder) convertView.getTag();
        
        SharedPreferences data = convertView.getContext().getSharedPreferences(file, 0);
        // Stored type defaults to 1, the byekan font, and the Typeface is created from assets on
        // each bind. A value outside 1–3 leaves face as the previous bind set it, or null before
        // any bind.
        switch (data.getInt("type", 1)) {
		case 1: face = Typeface.createFromAsset(convertView.getContext().getAssets(), "fonts/byekan.TTF"); break;
		case 2: face = Typeface.createFromAsset(convertView.getContext().getAssets(), "fonts/MITRA.ttf"); break;
		case 3: face = Typeface.createFromAsset(convertView.getContext().getAssets(), "fonts/Nazi.TTF"); break;
		}
        
        holder.tvName.setTypeface(face);
       holder.tvName.setText(PersianReshape.reshape(list.get(position).getName() ));
           SharedPreferences fata = convertView.getContext().getSharedPreferences(file, 0);
        
          int cc = fata.getInt(colorTXT, 1);
		// Colour setting defaults to 1, which depends on blackor. A value outside 1–4 keeps
		// whatever colour the recycled row already had.
		switch (cc)
		{
		case 1: if(blackor) holder.tvName.setTextColor(convertView.getContext().getResources().getColor(R.color.black)); else holder.tvName.setTextColor(convertView.getContext().getResources().getColor(R.color.text_shadow_white)); break;
		case 2: holder.tvName.setTextColor(convertView.getContext().getResources().getColor(R.color.nice_blue)); break;
		case 3: holder.tvName.setTextColor(convertView.getContext().getResources().getColor(R.color.red)); break;
		case 4: holder.tvName.setTextColor(convertView.getContext().getResources().getColor(R.color.darkGreen)); break;
		}
		 
          // Commits on every bind, so after scrolling LastData holds the name of the last row
          // drawn, and LastReading displays that name.
          SharedPreferences.Editor editor = data.edit();
        editor.putString("LastData", list.get(position).getName());
    		editor.commit();
          
    		 holder.tvSend.setTypeface(face);
       
        int id= list.get(position).getnum();
        holder.counter.setText(String.valueOf(id));
        holder.counter.setTypeface(face);
        holder.tvSend.setText(list.get(position).getSend());
       int i =list.get(position).getpos();
       
       // Listeners capture the final position and are replaced on each bind, so a recycled row's
       // buttons act on the item bound now. The button held in sms copies the name to the
       // clipboard. Before Honeycomb it uses the text ClipboardManager; from Honeycomb on it uses
       // a ClipData on the content ClipboardManager.
       holder.sms.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NewApi")
            public void onClick(View arg0) {
               
				String cpy = list.get( position ).getName();
		        
		        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
		             ClipboardManager clipboard = (ClipboardManager) arg0.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
		             clipboard.setText(cpy);
		             Toast.makeText(arg0.getContext(), "متن با موفقیت کپی شد", Toast.LENGTH_SHORT).show();
		        } else {        
		             android.content.ClipboardManager clipboard = (android.content.ClipboardManager) arg0.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
		             ClipData clip = ClipData.newPlainText("", cpy);
		             clipboard.setPrimaryClip(clip);
		              Toast.makeText(arg0.getContext(), "متن با موفقیت کپی شد", Toast.LENGTH_SHORT).show();
		        }
			}
			});
       
       // The button held in copy opens the messaging app with the name filled in as sms_body.
       holder.copy.setOnClickListener(new View.OnClickListener() {
           public void onClick(View arg0) {
               Intent smsIntent = new Intent(Intent.ACTION_VIEW);
        smsIntent.setType("vnd.android-dir/mms-sms");
        smsIntent.putExtra("sms_body",list.get( position ).getName() );
        arg0.getContext().startActivity(smsIntent);
			}
			});
       
      
       
       // Size setting defaults to 2. Setting 1 gives 22sp, 2 gives 16sp and 3 gives 14sp; any
       // other value keeps the size the recycled row had.
       int fontVal = data.getInt(fontTXT, 2);
       		
       		if(fontVal == 1) holder.tvName.setTextSize(22f);
       	else if(fontVal == 2) holder.tvName.setTextSize(16f);
       	else if(fontVal == 3) holder.tvName.setTextSize(14f);

       		// A pos of 0 shows an empty day field; otherwise the number is shown, so pos 3 shows
       		// "3".
       		if( i == 0 )  holder.tvday.setText("" );
			else holder.tvday.setText(String.valueOf(i));
        
        
        // Increments the item's pos, so 2 becomes 3. It stores the new value through updateSend
        // under the item id, then updates the send text and pos in memory. Finally it opens a
        // share chooser with the name as plain text. The new count appears in tvday only when the
        // row is bound again.
        holder.share.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				int sended=list.get( position ).getId();
				int pos = list.get( position ).getpos();
			Log.d("pos", "="+pos);
			pos++;
			hotornot info = new hotornot(arg0.getContext());
			info.open();
				info.updateSend(sended,pos);
				info.close();
				list.get( position ).setSend("بارارسال");
				list.get( position ).setpos(pos);
				 Intent sharingIntent = new Intent (Intent.ACTION_SEND);
				  sharingIntent.setType("text/plain");
				  sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "   ");
				  sharingIntent.putExtra(Intent.EXTRA_TEXT, list.get( position ).getName());
				  String title = "ارسال به";
				  arg0.getContext().startActivity(Intent.createChooser(sharingIntent, PersianReshape.reshape(title)));  
			}
			});
        // A like value other than 1 goes through updatelike and becomes 1. A value of 1 goes
        // through updatelike1 and becomes 0. The in-memory flag then sets the checkbox state on
        // the next bind.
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
					Toast.makeText(arg0.getContext(), "به علاقه مندی ها اضافه شد.", Toast.LENGTH_SHORT).show();
				}
				else if (likeOrNot != 0) {
					info.open();
					info.updatelike1(likeid,likeOrNot);
					info.close();
					list.get( position ).setlike(0);
					Toast.makeText(arg0.getContext(), "ازعلاقه مندی هاحذف شد.", Toast.LENGTH_SHORT).show();
				}
			}
			});
        this.setData(list);
        holder.like.setTag(Integer.valueOf(position));
        // Replaces the reshaped name set earlier, so the row shows the name as stored.
        holder.tvName.setText(list.get( position ).getName());
       int img = list.get( position ).getpic();
        // Pictures 1–3 all use the launcher icon. Any other value keeps the background the
        // recycled row already had.
        switch (img) {
        case 1:
        	  holder.img.setBackgroundResource(R.drawable.ic_launcher);
			break;
        case 2:
      	  holder.img.setBackgroundResource(R.drawable.ic_launcher);
		break;
        case 3:
      	  holder.img.setBackgroundResource(R.drawable.ic_launcher);
		break;


		default:
			break;
		}
        // Only a like of 1 checks the box. A value of 0, or any other value, leaves it unchecked,
        // which also clears a checked state carried over from a recycled row.
        Boolean check = false;
        if(list.get( position ).getlike() == 1)  check = true;
        if(list.get( position ).getlike() == 0)  check = false;
          holder.like.setChecked(check);
        return convertView;
    }

    /**
     * Caches one row's child views so that getView skips findViewById when a row view is reused.
     */
    static class ViewHolder
    {
        TextView tvName;
        TextView counter;
        TextView tvSend;
        TextView tvday;       
       
        CheckBox like;
        ImageView img;
        Button sms,copy;
        Button share;
    }

    private final String TAG = "*** ListAdapter ***";
    private LayoutInflater myInflater;
    private List<Contact> list;
	Boolean blackor;
	
}
