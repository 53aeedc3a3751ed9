/*
 * Robolectric tests that reach the course information screen and step through the photo gallery,
 * driving each screen by button label through Start and opening each started intent with
 * Start.open.
 */
package com.torrivik.lib;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.torrivik.santapazienza.Start;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InfoGalleryTest {

    @Test
    public void contactScreenCourseInfoShowsTheCourse() throws Exception {
        Activity menu = Start.launch();
        // The menu's own Course Info button opens a web page, so the info screen is reached
        // through the contact screen.
        Start.click(menu, "Contact Us");
        Activity contact = Start.open(shadowOf(menu).getNextStartedActivity());
        Start.click(contact, "Course Info");
        Activity info = Start.open(shadowOf(contact).getNextStartedActivity());

        // The first child of the content frame is the layout root, and its first child must hold
        // the course name.
        ViewGroup screen = (ViewGroup) ((ViewGroup) info.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("Santa Pazienza Golf Course", ((TextView) screen.getChildAt(0)).getText().toString());
    }

    @Test
    public void galleryStepsThroughPhotosAndStopsAtTheEnds() throws Exception {
        Activity menu = Start.launch();
        Start.click(menu, "Photos");
        Activity gallery = Start.open(shadowOf(menu).getNextStartedActivity());
        assertPhoto(gallery, com.torrivik.santapazienza.R.drawable.photo1);
        Start.click(gallery, "Previous");
        assertPhoto(gallery, com.torrivik.santapazienza.R.drawable.photo1);
        Start.click(gallery, "Next");
        assertPhoto(gallery, com.torrivik.santapazienza.R.drawable.photo2);
        Start.click(gallery, "Next");
        // Two clicks past photo2 still show photo3, so the gallery stops at its last photo; this
        // holds only while no photo4 drawable exists.
        Start.click(gallery, "Next");
        assertPhoto(gallery, com.torrivik.santapazienza.R.drawable.photo3);
        Start.click(gallery, "Previous");
        assertPhoto(gallery, com.torrivik.santapazienza.R.drawable.photo2);
    }

    private static void assertPhoto(Activity gallery, int photo) {
        // Compares the resource id that Robolectric records the ImageView's drawable as created
        // from.
        assertEquals(photo, shadowOf(((ImageView) gallery.findViewById(R.id.image)).getDrawable()).getCreatedFromResId());
    }
}
