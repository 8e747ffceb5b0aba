/*
 * Declares an activity that adds nothing to Activity's default behaviour.
 */
package com.melnera.slidingexample;

import android.app.Activity;

public class list extends Activity{	
	
}
