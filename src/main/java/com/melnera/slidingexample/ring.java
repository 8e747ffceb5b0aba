package com.melnera.slidingexample;

/**
 * One row of the ringtone list: the title of a bundled track.
 */
public class ring {
	/**
	 * RingAdapter reads this field directly and reshapes it for display.
	 */
	public String title;

	public ring(String title) {
		this.title = title;
	}
}
