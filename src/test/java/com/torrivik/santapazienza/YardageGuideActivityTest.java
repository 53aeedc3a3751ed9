/*
 * Robolectric tests of the yardage guide: the location permission request from the menu, the yards
 * shown after a simulated GPS fix, the status bar with GPS off, and the hole data the menu loads
 * into HoleManager. Start.launch waits for the app's threads, so the hole data is loaded by the
 * time the assertions run.
 */
package com.torrivik.santapazienza;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Environment;
import android.os.Looper;

import com.torrivik.lib.helpers.HoleManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class YardageGuideActivityTest {

    @Test
    public void guideAsksForLocationAndOpensOnGrant() throws Exception {
        MenuActivity menu = (MenuActivity) Start.launch();
        Start.click(menu, "Yardage Guide");
        // Without the permission, the click asks for fine location instead of opening the guide.
        String[] asked = {Manifest.permission.ACCESS_FINE_LOCATION};
        assertArrayEquals(asked, shadowOf(menu).getLastRequestedPermission().requestedPermissions);

        menu.onRequestPermissionsResult(shadowOf(menu).getLastRequestedPermission().requestCode, asked,
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(YardageGuideActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void guideShowsYardsToTheCurrentHolesGreen() throws Exception {
        // Granted beforehand, so the click starts the guide directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MenuActivity menu = (MenuActivity) Start.launch();
        Start.click(menu, "Yardage Guide");
        Activity guide = Start.open(shadowOf(menu).getNextStartedActivity());
        // GPS is enabled here, so before any fix the bar reads locking.
        assertEquals(guide.getString(R.string.gps_locking), Start.text(guide, R.id.gps_bar));

        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(43.1);
        fix.setLongitude(11.21);
        shadowOf(guide.getSystemService(LocationManager.class)).simulateLocation(fix);
        // Runs the main looper so the simulated fix reaches onLocationChanged.
        shadowOf(Looper.getMainLooper()).idle();
        // Hole 1's green in raw/points: 43.10000,11.21600 43.10013,11.21605 43.10026,11.21610
        assertEquals("Hole 1", Start.text(guide, R.id.hole));
        // Front: about 488 meters east at latitude 43.1, and 488 / 0.9144 rounds to 534 yards; the
        // middle and back points lie farther, at 539 and 544.
        assertEquals("534", Start.text(guide, R.id.front_distance));
        assertEquals("539", Start.text(guide, R.id.middle_distance));
        assertEquals("544", Start.text(guide, R.id.back_distance));

        // Next Hole moves to the held number just above 1, which is 2.
        Start.click(guide, "Next Hole");
        // Hole 2's front: 43.10410,11.21504
        assertEquals("Hole 2", Start.text(guide, R.id.hole));
        assertEquals("670", Start.text(guide, R.id.front_distance));
    }

    @Test
    public void guideWithGpsOffSaysSo() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Set on the application's LocationManager before the guide is created, so onResume finds
        // GPS off.
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        Activity guide = Start.open(new Intent(app, YardageGuideActivity.class));
        assertEquals(app.getString(R.string.gps_disabled), Start.text(guide, R.id.gps_bar));
    }

    @Test
    public void menuLoadsEighteenHolesOnRelaunchAndWhenVideosCannotBeCopied() throws Exception {
        Start.launch();
        // The second launch reloads the same hole numbers and put replaces each one, so the count
        // stays 18.
        Start.launch();
        assertEquals(18, HoleManager.getHoleNumbers().size());

        // Storage that takes no files, as without its permission: the video copy fails, and the
        // holes load all the same.
        HoleManager.getHoleNumbers().clear();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The storage directory is set to a regular file, so no video file can be created under
        // it.
        ShadowEnvironment.setExternalStorageDirectory(File.createTempFile("storage", null).toPath());
        Start.launch();
        assertEquals(18, HoleManager.getHoleNumbers().size());
    }
}
