// Stand-in for the SlidingMenu library (com.slidingmenu.lib), which no package registry serves:
// a small sliding menu written from this app's calls. toggle() slides the content aside to show
// the menu behind it and back; dragging with a finger is not modelled, so the touch mode, fade
// degree and sliding switch are only kept.
package com.slidingmenu.lib;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SlidingMenu extends FrameLayout {
	public static final int SLIDING_CONTENT = 1;

	private final Activity activity;
	private final FrameLayout behind, above;
	private final View shadow;
	private int mode, touchMode, shadowWidth, behindOffset;
	private float fadeDegree;
	private boolean slidingEnabled, showing;

	public SlidingMenu(Activity activity) {
		super(activity);
		this.activity = activity;
		behind = new FrameLayout(activity);
		above = new FrameLayout(activity);
		shadow = new View(activity);
		behind.setVisibility(GONE);
		shadow.setVisibility(GONE);
		addView(behind);
		addView(above);
		addView(shadow);
	}

	/** 0: the menu is on the left, 1: on the right. */
	public void setMode(int mode) {
		// Any value is kept, and anything but 1 acts as left, whereas the real SlidingMenu throws
		// on an unknown mode.
		this.mode = mode;
	}

	public void setTouchModeAbove(int touchMode) {
		this.touchMode = touchMode;
	}

	public void setShadowWidthRes(int res) {
		shadowWidth = getResources().getDimensionPixelSize(res);
		shadow.setLayoutParams(new LayoutParams(shadowWidth, LayoutParams.MATCH_PARENT));
	}

	public void setShadowDrawable(int res) {
		shadow.setBackgroundResource(res);
	}

	/** How much of the content stays showing beside the open menu. */
	public void setBehindOffsetRes(int res) {
		behindOffset = getResources().getDimensionPixelSize(res);
		behind.setPadding(mode == 1 ? behindOffset : 0, 0, mode == 1 ? 0 : behindOffset, 0);
	}

	public void setFadeDegree(float fadeDegree) {
		this.fadeDegree = fadeDegree;
	}

	/** Takes the activity's content into this view, above the menu. */
	public void attachToActivity(Activity activity, int slideStyle) {
		ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
		View view = content.getChildAt(0);
		content.removeView(view);
		above.addView(view);
		content.addView(this);
	}

	/** Inflates the menu layout behind the content with the activity's inflater. */
	public void setMenu(int res) {
		behind.addView(activity.getLayoutInflater().inflate(res, behind, false));
	}

	public void setSlidingEnabled(boolean slidingEnabled) {
		this.slidingEnabled = slidingEnabled;
	}

	/** Shows the menu by sliding the content aside, or hides it again. */
	public void toggle() {
		showing = !showing;
		int slide = showing ? getWidth() - behindOffset : 0;
		if (mode == 1)
			slide = -slide;
		behind.setVisibility(showing ? VISIBLE : GONE);
		shadow.setVisibility(showing ? VISIBLE : GONE);
		// Moves at once, whereas the real toggle() animates the slide.
		above.setTranslationX(slide);
		shadow.setTranslationX(mode == 1 ? getWidth() + slide : slide - shadowWidth);
	}
}
