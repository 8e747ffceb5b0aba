/*
 * Shows a list of records for a page number passed in the launching intent under "j1".
 * setParameter reads that page, styles the back label, opens a hotornot helper, fetches
 * getdata1(page) into a new MainAdapter set on the ListView, and then closes the helper. It runs
 * from both onCreate and onResume, so the list is rebuilt from fresh data each time the screen
 * comes to the front. Tapping the back view finishes the activity with a slide transition.
 */
package com.melnera.slidingexample;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import ir.adad.Adad;
import ir.daldara.bimariha.R;

import java.util.List;

public class Yek extends Activity implements View.OnClickListener{

    public static String filename="settings";
    public static  String dolmeNum="dolmeNum";
    TextView backtxt;
    SharedPreferences data;
    /**
     * Copied from the "j1" extra on every setParameter call. If the key is absent, getInt gives 0.
     */
    int page;
    View back;
    private ListView dolmelist;
    private MainAdapter adapter;
    private List<Contact> list;
    @Override
    protected void onResume() {
        super.onResume();
        setParameter();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yek);

        Adad.setTestMode(true);
        // Must run before setClickListaner, because it assigns back, and setClickListaner would
        // fail on a null view.
        setParameter();
        setClickListaner();
        setlistviewClick();

    }

    private void setlistviewClick() {
    }

    private void setClickListaner() {
        back.setOnClickListener(this);
    }


    private void setParameter() {
        // getExtras returns null when the intent carries no extras, and getInt would then throw,
        // so whatever starts this activity must supply "j1".
        Bundle bundle = getIntent().getExtras();
        page = bundle.getInt("j1");
        System.out.println("oi ==== "+page);

        back = findViewById(R.id.back);
        Typeface typeFace = Typeface.createFromAsset(getAssets(),
                "fonts/byekan.TTF");

        backtxt = (TextView) findViewById(R.id.txtback);
        backtxt.setText(PersianReshape.reshape("برگشتن"));
        backtxt.setTypeface(typeFace);


        dolmelist = (ListView)findViewById(R.id.listView1);
        dolmelist.setCacheColorHint(0);
        dolmelist.requestFocus(0);
        // A new adapter is built on each call, replacing the one from the previous onCreate or
        // onResume.
        adapter = new MainAdapter(this,Yek.this,page);
        hotornot info=new hotornot(this);
        // Opened only for the query and closed once the fetched list has been attached to the
        // adapter.
        info.open();
        list=info.getdata1(page);
        adapter.setData(list);
        dolmelist.setAdapter(adapter);
        info.close();
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();

                // Called right after finish so this slide pair replaces the default exit
                // animation.
                overridePendingTransition(R.anim.slide_in_back, R.anim.oslide_in_activity);
                break;
        }
    }

}
