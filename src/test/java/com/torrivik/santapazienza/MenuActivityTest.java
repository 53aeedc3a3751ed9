/*
 * Robolectric tests of the menu and contact screens. Each test launches the app through Start,
 * clicks buttons by label, and checks what the shadows recorded: started intents, permission
 * requests, toasts, dialogs and web view loads. checkActivities(true) makes an intent that no
 * activity resolves fail to start, which produces the missing dialer and missing map app cases.
 * Some tests grant permissions on the application before launching, so the menu asks for nothing.
 */
package com.torrivik.santapazienza;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MenuActivityTest {

    private static final String EXPIRED = "License Expired.  Please contact the course for details.";
    private static final String NO_PHONE = "Sorry no phone application found.";

    @Test
    public void launchShowsContestAndRestartsWhenStorageIsGranted() throws Exception {
        MenuActivity menu = (MenuActivity) Start.launch();
        assertEquals(View.VISIBLE, menu.findViewById(R.id.contest_frame).getVisibility());

        String[] asked = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        assertArrayEquals(asked, shadowOf(menu).getLastRequestedPermission().requestedPermissions);
        // A granted storage permission makes the menu start a fresh copy of itself and finish the
        // current one.
        menu.onRequestPermissionsResult(shadowOf(menu).getLastRequestedPermission().requestCode, asked,
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(MenuActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        assertTrue(menu.isFinishing());

        // Once the application holds the permission, a new launch requests nothing.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
        assertNull(shadowOf(Start.launch()).getLastRequestedPermission());
    }

    @Test
    public void launchCopiesHoleVideosOnceForEachVideoVersion() throws Exception {
        // The copy is checked with external storage reported as mounted.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        MenuActivity menu = (MenuActivity) Start.launch();
        File videos = new File(MenuActivity.getExternalPath(menu));
        for (int i = 1; i <= 18; i++) {
            String hole = String.format("hole%02d", i);
            int rId = menu.getResources().getIdentifier(hole, "raw", menu.getPackageName());
            // Each raw video from hole01 to hole18 must appear as holeNN.mp4 with as many bytes as
            // its raw stream reports available.
            assertEquals(menu.getResources().openRawResource(rId).available(), new File(videos, hole + ".mp4").length());
        }
        // The default of -1 tells a missing entry apart from a stored version.
        assertEquals(1, menu.getSharedPreferences(MenuActivity.PREFS, Context.MODE_PRIVATE).getInt("video_version", -1));

        // The stored version is the package's: the next launch copies nothing.
        for (File video : videos.listFiles()) {
            video.delete();
        }
        Start.launch();
        assertEquals(0, videos.listFiles().length);
    }

    @Test
    public void teeTimesDialTheTeeTimePhone() throws Exception {
        MenuActivity menu = (MenuActivity) Start.launch();
        Start.click(menu, "Tee Times");
        Intent dial = shadowOf(menu).getNextStartedActivity();
        // Dialing uses ACTION_VIEW on a tel: URI, which the system resolves to a dialer.
        assertEquals(Intent.ACTION_VIEW, dial.getAction());
        assertEquals("tel: 555-0142", dial.getDataString());

        // From here on no activity resolves the dial intent, so the start fails and the menu shows
        // the no-phone toast instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Start.click(menu, "Tee Times");
        assertEquals(NO_PHONE, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bookingOffersPublicAndMemberPages() throws Exception {
        MenuActivity menu = (MenuActivity) Start.launch();
        Start.click(menu, "Book a Tee Time");
        // The negative button picks the public booking page, and the positive button picks the
        // member page.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The dialog delivers its button click through the main looper, so the looper must run
        // before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(menu.getString(R.string.teetimespublic_url), shadowOf(menu).getNextStartedActivity().getStringExtra("jpath"));

        Start.click(menu, "Book a Tee Time");
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(menu.getString(R.string.teetimesmember_url), shadowOf(menu).getNextStartedActivity().getStringExtra("jpath"));
    }

    @Test
    public void phoneDialsTheCourseFromMenuAndContactScreen() throws Exception {
        MenuActivity menu = (MenuActivity) Start.launch();
        Start.click(menu, "Phone");
        assertEquals("tel: 555-0100", shadowOf(menu).getNextStartedActivity().getDataString());

        Start.click(menu, "Contact Us");
        Activity contact = Start.open(shadowOf(menu).getNextStartedActivity());
        Start.click(contact, "Phone");
        assertEquals("tel: 555-0100", shadowOf(contact).getNextStartedActivity().getDataString());

        // A tablet with no dialer: a toast, and both screens stay open.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Start.click(menu, "Phone");
        assertEquals(NO_PHONE, ShadowToast.getTextOfLatestToast());
        // Cleared so that the next assertion sees the contact screen's own toast and not the
        // menu's.
        ShadowToast.reset();
        Start.click(contact, "Phone");
        assertEquals(NO_PHONE, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pagesOpenInTheInAppBrowser() throws Exception {
        MenuActivity menu = (MenuActivity) Start.launch();
        // The Handicap page is checked against a fixed address, while the other pages come from
        // string resources.
        assertPage(menu, "Handicap", "http://www.vendor.example/ghin");
        assertPage(menu, "Golf Shop", menu.getString(R.string.promos_url));
        assertPage(menu, "Directory", menu.getString(R.string.directory_url));
        assertPage(menu, "Events", menu.getString(R.string.events_url));
        assertPage(menu, "Course Info", menu.getString(R.string.info_url));
        assertPage(menu, "Weather", menu.getString(R.string.weather_url));

        Start.click(menu, "Contact Us");
        Activity contact = Start.open(shadowOf(menu).getNextStartedActivity());
        assertPage(contact, "Directory", menu.getString(R.string.directory_url));
        assertPage(contact, "Twitter", menu.getString(R.string.twitter_url));
        assertPage(contact, "Facebook", menu.getString(R.string.facebook_url));
        Intent website = assertPage(contact, "Website", menu.getString(R.string.website_url));

        Activity browser = Start.open(website);
        // The browser's WebView is the only child of the content frame, put there by
        // setContentView.
        WebView page = (WebView) ((ViewGroup) browser.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(menu.getString(R.string.website_url), shadowOf(page).getLastLoadedUrl());
        // A followed link is loaded by the page itself, not handed to another app.
        assertFalse(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "http://www.santapazienza.example/news"));
    }

    /**
     * Clicks the button, then checks that the next started intent names the in-app browser and
     * carries the page in the jpath extra. The intent is returned so a caller can open it.
     */
    private static Intent assertPage(Activity activity, String button, String page) {
        Start.click(activity, button);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(JumbaBrowserActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(page, intent.getStringExtra("jpath"));
        return intent;
    }

    @Test
    public void contestOpensInAnOutsideApp() throws Exception {
        MenuActivity menu = (MenuActivity) Start.launch();
        Start.click(menu, "Contest");
        Intent contest = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, contest.getAction());
        assertEquals(menu.getString(R.string.contest_url), contest.getDataString());
        // No component means an implicit intent, so the system picks an outside app to show the
        // page.
        assertNull(contest.getComponent());
    }

    @Test
    public void locationWithoutMapsAppShowsToast() throws Exception {
        // Granted first, so the launch requests no permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        MenuActivity menu = (MenuActivity) Start.launch();
        Start.click(menu, "Location");
        assertEquals("Sorry no mapping application found.", ShadowToast.getTextOfLatestToast());

        ShadowToast.reset();
        Activity contact = Start.open(new Intent(menu, ContactActivity.class));
        Start.click(contact, "Location");
        assertEquals("Sorry no mapping application found.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void contactUsOpensContactScreenThatHomeCloses() throws Exception {
        MenuActivity menu = (MenuActivity) Start.launch();
        Start.click(menu, "Contact Us");
        Activity contact = Start.open(shadowOf(menu).getNextStartedActivity());
        assertEquals(ContactActivity.class, contact.getClass());
        Start.click(contact, "Home");
        // isFinishing shows that Home called finish on the contact screen.
        assertTrue(contact.isFinishing());
    }

    @Test
    public void expiredLicenseShowsToastAndStartsNothing() throws Exception {
        MenuActivity menu = (MenuActivity) Start.launch();
        // Drops the intents recorded during launch, so the null check below sees only what the
        // clicks start.
        shadowOf(menu).clearNextStartedActivities();
        // LICENSE is a static field, so it is put back in the finally block even if an assertion
        // fails, keeping later tests on a valid license.
        MenuActivity.LICENSE = "Invalid";
        try {
            Start.click(menu, "Phone");
            assertEquals(EXPIRED, ShadowToast.getTextOfLatestToast());
            Start.click(menu, "Golf Shop");
            // Golf Shop would otherwise start the in-app browser; with the license invalid, no
            // intent is recorded.
            assertNull(shadowOf(menu).getNextStartedActivity());
        } finally {
            MenuActivity.LICENSE = "Valid";
        }
    }

    /**
     * Native graphics mode makes the pixels really drawn and read back.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void tintBitmapTintsOnlyOpaquePixels() {
        // A new ARGB_8888 bitmap starts transparent; only pixel 0 is made opaque black.
        Bitmap icon = Bitmap.createBitmap(2, 1, Bitmap.Config.ARGB_8888);
        icon.setPixel(0, 0, Color.BLACK);
        Bitmap tinted = ((BitmapDrawable) MenuActivity.tintBitmap(RuntimeEnvironment.getApplication().getResources(), icon, Color.BLUE, Color.BLUE)).getBitmap();
        assertEquals(Color.BLUE, tinted.getPixel(0, 0));
        // The transparent pixel stays transparent, so the icon's shape survives the tint.
        assertEquals(Color.TRANSPARENT, tinted.getPixel(1, 0));
    }
}
