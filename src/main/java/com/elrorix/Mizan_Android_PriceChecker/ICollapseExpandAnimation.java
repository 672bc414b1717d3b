/*
 * Shows or hides a card's details section, animating the card's resize and turning an arrow icon
 * to match. The constructor stores the card, the details layout and the arrow. expandCardView and
 * collapseView each start a delayed auto transition on the card and only then change the details
 * visibility, so the layout change is animated. Each then turns the arrow 180 degrees, one way or
 * back.
 */
package com.elrorix.Mizan_Android_PriceChecker;

import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

public class ICollapseExpandAnimation {
    CardView cv;
    ConstraintLayout cl_details;
    ImageView arrow;
    public ICollapseExpandAnimation(CardView cv, ConstraintLayout cl_details, ImageView arrow)
    {
        this.cv=cv;
        this.cl_details=cl_details;
        this.arrow=arrow;
    }
    public void expandCardView() {
        AutoTransition autoTransition = new AutoTransition();
        autoTransition.setDuration(200);
        // The transition has to begin before the visibility change so it records the card's layout
        // before and after. Expanding takes 200 ms and collapsing 100 ms.
        TransitionManager.beginDelayedTransition(cv, autoTransition);
        cl_details.setVisibility(View.VISIBLE);
        animateArrowToUp();
    }
    public void collapseView() {
        AutoTransition autoTransition = new AutoTransition();
        autoTransition.setDuration(100);
        TransitionManager.beginDelayedTransition(cv, autoTransition);
        cl_details.setVisibility(View.GONE);
        animateArrowTodpwn();
    }

    private void animateArrowToUp() {
        // The pivot is half the icon's width and height, so the arrow turns about its own centre.
        final RotateAnimation rotateAnimation = new RotateAnimation(0, 180,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(400);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        // setFillAfter keeps the arrow at 180 degrees once the animation ends; without it the icon
        // would snap back to 0.
        rotateAnimation.setFillAfter(true);
        arrow.startAnimation(rotateAnimation);
    }
    private void animateArrowTodpwn() {
        final RotateAnimation rotateAnimation = new RotateAnimation(180, 0,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(400);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        arrow.startAnimation(rotateAnimation);
    }
}
