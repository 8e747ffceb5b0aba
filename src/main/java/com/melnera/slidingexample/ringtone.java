/*
 * Lists three bundled tracks and opens showMusic for the tapped row. onCreate wires the back
 * button, builds the list of four ring entries, and then copies r1.mp3 to r3.mp3 from the app's
 * assets into /sdcard/daldara. Files already present are not copied again. The tapped position is
 * passed to showMusic under the "whatmusic" key. The key names declared here match those used by
 * the other activities for the shared "settings" file.
 */
package com.melnera.slidingexample;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import ir.daldara.bimariha.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ringtone extends Activity implements View.OnClickListener{
	private ArrayAdapter<String> listAdapter;
    private ListView listView;
    public static String wall = "wallvalue";
	public static String file= "settings";
	public static String scrTXT = "scrvalue";
	public static String colorTXT = "colorvalue";
	public static String alarmTXT = "alarmvalue";
	public static String NotiTXT = "notivalue";
	public static String playtext = "text";
	public static String whatmusic = "whatmusic";
    SharedPreferences data;
    EditText inputSearch;
    View back;
    TextView txtb;
    Button sr;
    MediaPlayer mp;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ringtone);
     setupclick();
        goup();
        copymusic();
      }

    // Copies the bundled ringtones from assets to external storage
    private void copymusic() {
		AssetManager assetManager = getAssets();

		// i takes the values 1, 2 and 3, producing the asset and destination names r1.mp3, r2.mp3
		// and r3.mp3.
		for (int i = 1; i < 4; i++) {
			try {
				File mediaDir = new File("/sdcard/daldara");
				if (!mediaDir.exists()) {
					// mkdir creates only the last directory level and its result is not checked;
					// if it fails, the FileOutputStream below throws and that file is skipped.
					mediaDir.mkdir();
				}
				Log.v("TAG", "coppy is begin");
				String destPath = "/sdcard/daldara/r" + String.valueOf(i)
						+ ".mp3";

				// This resource URI is only written to the log; the copy itself reads from the
				// asset manager.
				String input = "android.resource://" + getPackageName()
						+ "/raw/r" + String.valueOf(i) + ".mp3";
				Log.v(destPath, input);
				File f = new File(destPath);
				// A file that already exists is left untouched, so each track is copied at most
				// once unless it is deleted.
				if (!f.exists()) {
					Log.v("f", "File Not Exist");
					InputStream in = assetManager.open("r" + String.valueOf(i)
							+ ".mp3");
					OutputStream out = new FileOutputStream(destPath);
					try {
						byte[] buffer = new byte[1024];
						int read;
						while ((read = in.read(buffer)) > 0) {
							out.write(buffer, 0, read);
						}
					} catch (IOException e) {
						// a partial copy is not kept, so the next start copies again
						f.delete();
						throw e;
					} finally {
						in.close();
						out.close();
					}
					Log.v("TAG", "close ");
				}
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				Log.v("TAG", "ioexeption");
				
			}
		}

	}

	private void setupclick() {
	    	  back=findViewById(R.id.backtohome);
	    	  txtb=(TextView) findViewById(R.id.txtback);
	    	  back.setOnClickListener(this);
	    	  Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/byekan.TTF");
		      txtb.setText(PersianReshape.reshape(getResources().getString(R.string.back)));
		      txtb.setTypeface(custom_font);
	    	  
	      }
    
    
    private void goup() {
    	listView = (ListView) findViewById(R.id.contentlist);
    	// Entry 0 has an empty label, so list positions 1 to 3 line up with the numbered labels.
    	ring[] ring_data = new ring[]
    	                            {
    	                            new ring(""),
    	      	                    new ring("اهنگ 1"),
    	      	                    new ring("اهنگ 2"),
    	      	                    new ring("اهنگ 3")
    	                              
    	                            	
    	                            };
    	               
    	RingAdapter adapter = new RingAdapter(this, R.layout.row_r , ring_data);
    	                            
    	listView.setAdapter(adapter);
    	
listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent intent = new Intent(ringtone.this,
				showMusic.class);
		// The raw list position is sent; tapping the label with 2 sends 2, and tapping the empty
		// first row sends 0.
		intent.putExtra(whatmusic, position);
		startActivity(intent);
		
	}
});

    

    }

	private void finishthis() {
		Intent i = new Intent(getApplicationContext(), MainActivity.class);
		// Closing all the Activities
		i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

		startActivity(i);
		// finish closes this activity even when MainActivity was not already below it in the task.
		finish();

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.backtohome:
			finishthis();
			break;
		case R.id.settoring:
			listView.setSelection(0);
			break;

		}

	}
    

}
