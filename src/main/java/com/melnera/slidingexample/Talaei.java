/*
 * Shows a screen without a title bar that has two buttons. Both buttons start PaySite with the int
 * extra "btn" set to 121, so they lead to the same place. Pressing back plays a custom zoom
 * transition.
 */
package com.melnera.slidingexample;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import ir.daldara.bimariha.R;

import paysite.PaySite;

public class Talaei extends Activity {
    @Override
    public void onBackPressed() {

        super.onBackPressed();
        // Called after super.onBackPressed finishes the activity, so these animations replace the
        // default exit transition.
        overridePendingTransition(R.anim.zoom_enter, R.anim.activity_open_exit);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android rejects window feature requests once
        // content has been added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.talaei);
        Button btn1 = (Button) findViewById(R.id.btn_yes);
       Button btn2 = (Button) findViewById(R.id.btn_no);

        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent    = new Intent ( Talaei.this,PaySite.class);
                // PaySite receives 121 under the key "btn".
                intent.putExtra("btn",121 );
                startActivity ( intent );

            }
        });
         btn2.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 Intent intent    = new Intent ( Talaei.this,PaySite.class);
                 intent.putExtra("btn", 121);
                 startActivity ( intent );


             }
         });

    }


}
