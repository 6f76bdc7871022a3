/*
 * Wraps one view and one loaded, linear-paced animation: start shows the view and plays it, stop
 * hides it and clears the animation.
 */
package com.pelmedor.gold.util;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import com.pelmedor.gold.R;

/**
 * Shows a loading view spinning with R.anim.tip, and hides it again.
 */
public class AnimationUtil {

	private final View view;
	private final Animation operatingAnim;

	public AnimationUtil(Context context, View view) {
		this.view = view;
		operatingAnim = AnimationUtils.loadAnimation(context, R.anim.tip);
		// The linear interpolator keeps the speed constant, so repeats show no ease-in or
		// ease-out.
		operatingAnim.setInterpolator(new LinearInterpolator());
	}

	public void startAnimation() {
		view.setVisibility(View.VISIBLE);
		view.startAnimation(operatingAnim);
	}

	public void stopAnimation() {
		view.setVisibility(View.GONE);
		view.clearAnimation();
	}
}
