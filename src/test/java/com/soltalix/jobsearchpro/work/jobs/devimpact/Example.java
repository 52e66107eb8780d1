/*
 * Resolves a string, a color, a dimension and an animation through R in Robolectric's application
 * context and prints each value. It is a quick manual look at what the built resources hold, and
 * it asserts nothing.
 */
package com.soltalix.jobsearchpro.work.jobs.devimpact;

import android.content.Context;
import android.view.animation.AnimationUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Looks a few resources up through R, as app code does, and prints them: mvn -q test -Dtest=Example */
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void print() {
        Context context = RuntimeEnvironment.getApplication();
        System.out.println("string app_name: " + context.getString(R.string.app_name));
        System.out.println("string text_1: " + context.getString(R.string.text_1));
        // %08X zero-pads the ARGB int to eight hex digits with alpha first, so opaque white prints
        // as #FFFFFFFF.
        System.out.printf("color Gold: #%08X%n", context.getColor(R.color.Gold));
        // getDimension returns pixels already scaled by display density, so the printed value
        // depends on Robolectric's configured screen.
        System.out.println("dimen nav_header_height: " + context.getResources().getDimension(R.dimen.nav_header_height) + "px");
        System.out.println("anim slide_in_left: "
                + AnimationUtils.loadAnimation(context, R.anim.slide_in_left).getDuration() + " ms");
    }
}
