package com.elrorix.Mizan_Android_PriceChecker;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ICollapseExpandAnimationTest {

    /** The arrow's scale on x once its animation ended: -1 turned over, 1 upright. */
    private static float endScaleX(ImageView arrow) {
        Animation animation = arrow.getAnimation();
        animation.initialize(10, 10, 10, 10);
        Transformation transformation = new Transformation();
        animation.getTransformation(0, transformation);
        animation.getTransformation(animation.getDuration(), transformation);
        float[] values = new float[9];
        transformation.getMatrix().getValues(values);
        return values[0];
    }

    @Test
    public void expandShowsTheDetailsAndTurnsTheArrowCollapseUndoesIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CardView card = new CardView(activity);
        ConstraintLayout details = new ConstraintLayout(activity);
        details.setVisibility(View.GONE);
        card.addView(details);
        ImageView arrow = new ImageView(activity);
        activity.setContentView(card);
        ICollapseExpandAnimation animation = new ICollapseExpandAnimation(card, details, arrow);

        animation.expandCardView();
        assertEquals(View.VISIBLE, details.getVisibility());
        assertEquals(-1f, endScaleX(arrow), 1e-4);

        animation.collapseView();
        assertEquals(View.GONE, details.getVisibility());
        assertEquals(1f, endScaleX(arrow), 1e-4);
    }
}
