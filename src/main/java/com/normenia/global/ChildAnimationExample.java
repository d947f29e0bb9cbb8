/*
 * Hides a slide's caption layout (R.id.description_layout) on both the leaving and the arriving
 * slide while the slider changes pages, then shows it again and animates it on the arriving slide.
 * A slide without that layout is left alone by every callback.
 */
package com.normenia.global;

import android.animation.ObjectAnimator;
import android.view.View;

import com.daimajia.slider.library.Animations.BaseAnimationInterface;
import com.daimajia.slider.library.R;

/**
 * Slider animation: a slide's caption is hidden while the slides change and drops in once the
 * next slide is shown.
 */
public class ChildAnimationExample implements BaseAnimationInterface {

	@Override
	public void onPrepareCurrentItemLeaveScreen(View current) {
		View descriptionLayout = current.findViewById(R.id.description_layout);
		if (descriptionLayout != null) {
			descriptionLayout.setVisibility(View.INVISIBLE);
		}
	}

	@Override
	public void onPrepareNextItemShowInScreen(View next) {
		View descriptionLayout = next.findViewById(R.id.description_layout);
		if (descriptionLayout != null) {
			// Hidden here too, so the caption does not show in its resting place before
			// onNextItemAppear animates it.
			descriptionLayout.setVisibility(View.INVISIBLE);
		}
	}

	@Override
	public void onCurrentItemDisappear(View view) {
	}

	@Override
	public void onNextItemAppear(View view) {
		View descriptionLayout = view.findViewById(R.id.description_layout);
		if (descriptionLayout != null) {
			float layoutY = descriptionLayout.getY();
			descriptionLayout.setVisibility(View.VISIBLE);
			// Moves from the mirror of its resting y to that y over 500 ms; with a resting y of 40
			// px it starts at -40 px, above its parent's top edge.
			ObjectAnimator.ofFloat(descriptionLayout, "y", -layoutY, layoutY).setDuration(500).start();
		}
	}
}
