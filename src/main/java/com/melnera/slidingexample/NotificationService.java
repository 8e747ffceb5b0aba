/*
 * Posts a system notification when the number of admin messages in the local AdminDatabase differs
 * from the count saved at the last notification. Start reads the whole list, compares its size
 * with LastID in the data preferences, builds a notification from the first message that opens
 * showMSG with its text and link, and then saves the new size. Any exception along the way is
 * printed and swallowed.
 */
package com.melnera.slidingexample;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.support.v4.app.NotificationCompat;

import ir.daldara.bimariha.R;

import java.util.List;

import server.AdminDatabase;
import server.AdminMessageHandler;

public class NotificationService {
	String TAG="devlog : ";
	 /**
	  * Result of the last Start call; replaced on each call, as are TEXT, URL and data.
	  */
	 private List<AdminMessageHandler> voteList;
	 String TEXT,URL;
	 SharedPreferences data;
	  public void Start(Context context){
		  try {
			 
			  System.out.println(TAG+"start");

		  AdminDatabase AD=new AdminDatabase(context);
 		  // The database is opened only for the read and closed before any notification work.
 		  AD.open();
 		  voteList=AD.get_import();
 		  AD.close();
 	
 		 
 		  data=context.getSharedPreferences("data",0);

 		  int voteSize=voteList.size();
		  System.out.println(TAG+"vote size "+voteSize);
 		  System.out.println(TAG+"data size "+data.getInt("LastID", 0));
 		  // notify only when the message count changed since the last run
 		  if(data.getInt("LastID", 0)!=voteSize){
		  // The test above uses != rather than >, so a shrinking list also notifies: stored 3 and
		  // size 5 posts and stores 5, a later size 5 posts nothing, and size 4 posts again.
		  TEXT=voteList.get(0).getTEXT();
		  URL=voteList.get(0).getINTENT();
		  
		  Intent notificationIntent = new Intent(context, showMSG.class);
		  notificationIntent.putExtra("url", URL);
		  notificationIntent.putExtra("txt", TEXT);
		 
	
			// FLAG_CANCEL_CURRENT discards any earlier PendingIntent with request code 0, so the
			// extras hold the latest url and txt.
			PendingIntent contentIntent = PendingIntent.getActivity(context, 0,
			            notificationIntent,PendingIntent.FLAG_CANCEL_CURRENT);
			 
	
			NotificationManager nm = (NotificationManager) context
			            .getSystemService(Context.NOTIFICATION_SERVICE);
			 
			Resources res = context.getResources();
			NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
			 
			builder.setContentIntent(contentIntent)
			            .setSmallIcon(R.drawable.ic_launcher)
			            .setLargeIcon(BitmapFactory.decodeResource(res, R.drawable.ic_launcher))
			            .setTicker("پیام جدید دریافت شد")
			            .setWhen(System.currentTimeMillis())
			            .setAutoCancel(true)
			            .setContentTitle(context.getResources().getString(R.string.app_name))
			            .setContentText(TEXT);
			Notification n = builder.getNotification();
			// DEFAULT_ALL asks for the default sound, vibration and lights.
			n.defaults = Notification.DEFAULT_ALL;
					        
			 
			        // Id 0 means each new notification replaces the previous one instead of
			        // stacking.
			        nm.notify(0, n);
			        SharedPreferences.Editor edit=data.edit();
			        // LastID is written only after notify returns, so an exception above leaves it
			        // unchanged and the next Start tries again.
			        edit.putInt("LastID",voteSize );
			        edit.commit();
 		  }

		  } catch (Exception e) {
			e.printStackTrace();
		}
			 
		  
		}
	  }
