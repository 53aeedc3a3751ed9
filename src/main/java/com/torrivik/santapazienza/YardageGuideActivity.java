/*
 * Shows the selected hole's number and the rounded yardage from the latest GPS fix to the three
 * green points HoleManager holds. Location updates run only between onResume and onPause, and each
 * fix is stored and triggers a redraw. The previous and next buttons step through the hole numbers
 * HoleManager holds. Distances are filled in only once both a fix and the hole's green are known.
 */
package com.torrivik.santapazienza;

import android.app.Activity;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.torrivik.lib.helpers.HoleManager;

/**
 * Yardage guide: the distances in yards from the player's GPS position to the front, middle and
 * back of the current hole's green. The menu asks for location permission before opening it.
 */
public class YardageGuideActivity extends Activity implements LocationListener {

    private static final double METERS_PER_YARD = 0.9144;

    private LocationManager mLocationManager;
    private Location mLocation;
    private int mHole = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yardage_guide);

        mLocationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        showHole();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The status is set before updates are requested, so the bar reads locking or disabled
        // until the first fix clears it.
        setStatus(mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ? R.string.gps_locking : R.string.gps_disabled);
        // Asks for a fix about once a second with no minimum movement; onPause removes this
        // listener again.
        mLocationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 0, this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mLocationManager.removeUpdates(this);
    }

    @Override
    public void onLocationChanged(Location location) {
        mLocation = location;
        ((TextView) findViewById(R.id.gps_bar)).setText("");
        showHole();
    }

    @Override
    public void onProviderEnabled(String provider) {
        setStatus(R.string.gps_locking);
    }

    @Override
    public void onProviderDisabled(String provider) {
        setStatus(R.string.gps_disabled);
    }

    public void onPrevious(View v) {
        // lower and higher return null past the first or last held hole, and moveTo ignores null,
        // so stepping stops at the ends.
        moveTo(HoleManager.getHoleNumbers().lower(mHole));
    }

    public void onNext(View v) {
        moveTo(HoleManager.getHoleNumbers().higher(mHole));
    }

    private void moveTo(Integer hole) {
        if (hole != null) {
            mHole = hole;
            showHole();
        }
    }

    private void setStatus(int stringId) {
        ((TextView) findViewById(R.id.gps_bar)).setText(stringId);
    }

    private void showHole() {
        ((TextView) findViewById(R.id.hole)).setText(String.format("Hole %d", mHole));

        double[] green = HoleManager.getHole(mHole);
        // With no fix yet or no green held, only the hole label changes.
        if (mLocation == null || green == null) { return; }
        showDistance(R.id.front_distance, green[0], green[1]);
        showDistance(R.id.middle_distance, green[2], green[3]);
        showDistance(R.id.back_distance, green[4], green[5]);
    }

    private void showDistance(int viewId, double latitude, double longitude) {
        float[] meters = new float[1];
        // Example: a fix at 43.1, 11.21 and a front point at 43.1, 11.216 are about 488 meters
        // apart, and 488 / 0.9144 rounds to 534 yards.
        Location.distanceBetween(mLocation.getLatitude(), mLocation.getLongitude(), latitude, longitude, meters);
        ((TextView) findViewById(viewId)).setText(String.valueOf(Math.round(meters[0] / METERS_PER_YARD)));
    }
}
