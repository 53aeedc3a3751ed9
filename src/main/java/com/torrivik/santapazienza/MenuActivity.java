package com.torrivik.santapazienza;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.TabWidget;
import android.widget.Toast;

import com.torrivik.lib.GalleryActivity;
import com.torrivik.lib.helpers.HoleManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Main menu. Most buttons check LICENSE first and show an expiry toast, or do nothing, when it is
 * not "Valid".
 */
public class MenuActivity extends Activity {

    public static final String PREFS = "MenuActivity";
    private static final String TAG = "MenuActivity";
    /**
     * Starts as "Valid"; the shown code only ever changes it to "Invalid", from the background
     * check in onCreate, so it stays that way for the rest of the process.
     */
    public static String LICENSE = "Valid";

    /**
     * The request codes used to request permissions. They only have meaning within this class.
     */
    private static final int REQUEST_LOCATION = 0;
    private static final int REQUEST_STORAGE = 1;

    /**
     * Set when the video copy starts and cleared for hole numbers with no raw resource.
     */
    private boolean copyingFiles = false;

    // only copy the videos if the version has updated
    private static final String PREF_VIDEO_VERSION = "video_version";

    private TabWidget mTabWidget;
    private Handler mUIHandler = new Handler();
    private String mTeeTimePage;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Log.i(TAG, "Checking Storage permission.");
        // Storage is requested at launch because checkAndCopyResources writes the hole videos to
        // external storage.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // Storage permission has not been granted.

            requestStoragePermission();

        } else {

            // Storage permissions have been granted.
            Log.i(TAG, "Storage permission has already been granted. Do nothing.");
        }

        // Must come before setContentView; window features cannot be requested once content is
        // set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.activity_menu_push);

        // mark the license invalid if the expiry marker file exists on the server
        new Thread() {

            // Network I/O cannot run on the main thread, so the license check runs here. The
            // buttons stay usable until it finishes.
            public void run() {
                try {
                    final HttpURLConnection con;

                    // This is a static setting and affects every HttpURLConnection in the process.
                    // Here it makes a redirect count as a non-200 answer.
                    HttpURLConnection.setFollowRedirects(false);
                    String URLName = "http://www.vendor-media.example/course_app/app/expired_license.txt";

                    con = (HttpURLConnection) new URL(URLName).openConnection();
                    // HEAD is enough because only the status code is used, not the file body.
                    con.setRequestMethod("HEAD");

                    // Only a 200 answer marks the license invalid. Any other status, or any
                    // exception such as no network, leaves it as it was.
                    if (con.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        Log.d("Menu FILE_EXISTS", "true");

                        LICENSE = "Invalid";

                    } else {
                        Log.d("Menu FILE_EXISTS", "false");
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    Log.d("Menu FILE_EXISTS", "false");
                }

            }
        }.start();


        // find out if we have a contest url.  If so, make the panel visible
        if(!"".equals(getString(R.string.contest_url))) {
            // The contest panel is hidden in the layout and is shown only when contest_url is not
            // empty.
            findViewById(R.id.contest_frame).setVisibility(View.VISIBLE);
        }

        // check and copy resources in the background
        new Thread() {
            public void run() {
                try {
                    // Videos are copied before the hole data is loaded, all on this background
                    // thread, so the large copy never blocks the UI. A failed copy, such as without
                    // the storage permission, still lets the holes load.
                    try {
                        checkAndCopyResources();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    // Refresh HoleManager
                    HoleManager.loadHoles(MenuActivity.this, R.raw.points);

                    // See if more point files need to be loaded (up to 3)
                    for(int i=2; i<5; i++) {
                        // Looks for optional point2, point3 and point4 files. The first missing
                        // one stops the scan, so later files after a gap are never loaded.
                        int rId = getResources().getIdentifier(String.format("point%d", i), "raw", getPackageName());
                        // Returning here ends the background thread, which is the normal end of
                        // the scan.
                        if(rId == 0) { return; }
                        Log.d(TAG, "Loading point file " + i);
                        HoleManager.loadHoles(MenuActivity.this, rId);
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        // Course and scoring state last only as long as this menu; leaving it clears them.
        super.onDestroy();

        // Erase courseid.  This is for backing out of course information or scoring
        getSharedPreferences(PREFS, MODE_PRIVATE).edit().remove("pref_course").commit();

        // Erase Scoring Information
        ScoringActivity.erasePreferences(this);

    }
    /**
     * Create a compound drawable for this activity's tabs
     *
     * @param drawableRes
     * @return
     */
    private Drawable buildStateDrawableFromResource(int drawableRes) {
        // StateListDrawable uses the first state that matches, so the empty default state must be
        // added last or it would hide the highlighted states.
        StateListDrawable result = new StateListDrawable();

        // Get the bitmap to convert it
        BitmapDrawable bmd = (BitmapDrawable) getResources().getDrawable(drawableRes);
        Bitmap bm = bmd.getBitmap();
        // Blue gradient for the selected, focused and pressed looks; the default look uses a plain
        // grey tint.
        Drawable blued = tintBitmap(bm, 0xFFB2E2FF, 0xFF65C5FF);

        result.addState(new int[]{android.R.attr.state_selected}, blued);
        result.addState(new int[]{android.R.attr.state_focused}, blued);
        result.addState(new int[]{android.R.attr.state_pressed}, blued);

        result.addState(new int[]{}, tintBitmap(bm, 0xFFDDDDDD));

        return result;
    }


    public Drawable tintBitmap(Bitmap bm, int color) {
        return tintBitmap(getResources(), bm, color);
    }

    public static Drawable tintBitmap(Resources res, Bitmap bm, int color) {
        // Uses the same grey as color1 so only color2 changes across the gradient.
        return tintBitmap(res, bm, 0xFFDDDDDD, color);
    }

    public Drawable tintBitmap(Bitmap bm, int color1, int color2) {
        return tintBitmap(getResources(), bm, color1, color2);
    }

    /**
     * Copies bm, then paints a radial gradient over it with SRC_ATOP, which keeps the original
     * alpha. Transparent pixels stay transparent and only the icon's shape is tinted.
     */
    public static Drawable tintBitmap(Resources res, Bitmap bm, int color1, int color2) {
        // Create a new bitmap with the same properties
        Bitmap result = Bitmap.createBitmap(bm.getWidth(), bm.getHeight(), Bitmap.Config.ARGB_8888);
        Rect r = new Rect(0, 0, bm.getWidth(), bm.getHeight());
        Canvas c = new Canvas(result);
        Paint paint = new Paint();
        // Paint the transparent background
        c.drawBitmap(bm, r, r, paint);
        // Configure paint to use tint mode
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
        // Create a radial gradient
        RadialGradient grad = new RadialGradient(
                0,
                0,
                bm.getHeight(),
                color1,
                color2,
                Shader.TileMode.CLAMP);
        paint.setShader(grad);
        paint.setDither(true);

        // Draw with tint
        c.drawRect(r, paint);
        return new BitmapDrawable(res, result);
    }

    /**
     * Same SRC_ATOP method as tintBitmap, but with one flat grey instead of a gradient.
     */
    private Drawable brightenDrawable(int drawableResource) {
        // Get the bitmap to convert it
        BitmapDrawable bmd = (BitmapDrawable) getResources().getDrawable(drawableResource);
        Bitmap bm = bmd.getBitmap();

        // Create a new bitmap with the same properties
        Bitmap result = Bitmap.createBitmap(bm.getWidth(), bm.getHeight(), Bitmap.Config.ARGB_8888);
        Rect r = new Rect(0, 0, bm.getWidth(), bm.getHeight());
        Canvas c = new Canvas(result);
        Paint paint = new Paint();
        // Paint the transparent background
        c.drawBitmap(bm, r, r, paint);
        // Set it to use tint mode
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
        paint.setColor(0xFFDDDDDD);
        // Draw with tint
        c.drawRect(r, paint);
        return new BitmapDrawable(getResources(), result);
    }

    /**
     * Builds the app-specific external files folder from the storage root and package name, ending
     * in a separator so file names can be appended.
     */
    public static final String getExternalPath(Context c) {
        return Environment.getExternalStorageDirectory().getAbsolutePath()
                + "/Android/data/"
                + c.getPackageName()
                + "/files/";
    }

    /**
     * Check to see if the videos have been copied over
     */
    private void checkAndCopyResources() throws IOException {
        Log.d(TAG, "Checking if movies have been copied");

        // Check if writable
        String state = Environment.getExternalStorageState();
        // A default of -1 makes the first run always differ from the package version, which is at
        // least 0 after parsing or the fallback.
        int currentVersion = getSharedPreferences(PREFS, MODE_PRIVATE).getInt(PREF_VIDEO_VERSION, -1);

        // Remember this version.
        // If it's no int in the package use = 0 so that files get overwritten
        int videoVersion = 0;
        try {
            // If video_version is not a number, 0 is used. A stored 0 would then count as current.
            videoVersion = Integer.parseInt(getString(R.string.video_version));
        } catch (NumberFormatException e) {}

        Log.d(TAG, String.format("Video: Installed version %d Package version %d", currentVersion, videoVersion));

        // Nothing is copied, and no version is saved, unless external storage is mounted for
        // writing. The check runs again on the next launch.
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            // We can read and write the media

            // save videos to the app's external files folder
            File appPath = new File(getExternalPath(this));

            Log.d(TAG, "Path points to: " + appPath.getPath());
            Log.d(TAG, "Good for writing: " + appPath.canWrite());

            // copy the videos if the path is not writable yet
            // or the version number changed
            if(!appPath.canWrite() || videoVersion != currentVersion) {
                copyingFiles = true;

                // Make sure that directory exists
                appPath.mkdirs();
                int rId;
                byte[] data = new byte[4096];
                String output;
                String curFile;

                // Files will be named hole01 through hole18, by zero-padded hole numbers
                for (int i = 1; i <= 18; i++) {
                    // set current file name
                    curFile = String.format("hole%02d", i);

                    // get the resource id
                    rId = getResources().getIdentifier(curFile, "raw", getPackageName());

                    if (rId != 0) {
                        InputStream fis = getResources().openRawResource(rId);
                        // Output is, for example, <external path>/hole07.mp4, with the same zero
                        // padding as the resource name.
                        output = appPath.getAbsolutePath() + File.separator + curFile + ".mp4";

                        Log.d(TAG, "Reading in: " + String.format("%s (%d)", curFile, rId) + " Writing out: " + output);

                        try (fis; FileOutputStream fos = new FileOutputStream(output)) {
                            while (true) {
                                // Copies in 4096-byte chunks; read returns -1 only at end of stream,
                                // and a count below 4096 is written as is.
                                int read = fis.read(data, 0, 4096);
                                if (read == -1) {
                                    break;
                                }

                                fos.write(data, 0, read);
                            }
                        }

                    } else { copyingFiles = false; }
                }

                // Stored only after every file is written. An IOException leaves the old version
                // in place, so the copy is tried again next launch.
                getSharedPreferences(PREFS, MODE_PRIVATE).edit().putInt(PREF_VIDEO_VERSION, videoVersion).commit();
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

    }

    public void onTeeTimes(View v) {

        if(LICENSE=="Valid") {
             // get this from the strings file
            String page = getResources().getString(R.string.teetimes_url);
            // An empty teetimes_url means booking is by phone, so the dialer opens with
            // teetimes_tel instead of the browser.
            if ("".equals(page)) {
                try {
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("tel: %s", getResources().getString(R.string.teetimes_tel))));
                    startActivity(i);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(this, "Sorry no phone application found.", Toast.LENGTH_SHORT).show();
                }
            } else {
                Intent i = new Intent(this, JumbaBrowserActivity.class);
                i.putExtra("jpath", page);
                startActivity(i);
            }
        } else  {
            Toast.makeText(getApplicationContext(), "License Expired.  Please contact the course for details.", 5000).show();
        }
    }

    public void onPhone(View v) {
        if(LICENSE=="Valid") {
            try {
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("tel: %s", getResources().getString(R.string.contact_phone))));
                startActivity(i);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(this, "Sorry no phone application found.", Toast.LENGTH_SHORT).show();
            }
        } else  {
            Toast.makeText(getApplicationContext(), "License Expired.  Please contact the course for details.", 5000).show();
        }
    }

    private void onTeeTimesPublic() {
        if(LICENSE=="Valid") {
            String page = getResources().getString(R.string.teetimespublic_url);
            Intent i = new Intent(this, JumbaBrowserActivity.class);
            i.putExtra("jpath", page);

            startActivity(i);
        }
    }

    private void onTeeTimesMember() {
        if(LICENSE=="Valid") {
            String page = getResources().getString(R.string.teetimesmember_url);
            Intent i = new Intent(this, JumbaBrowserActivity.class);
            i.putExtra("jpath", page);
            startActivity(i);
        }
    }

    /**
     * Lets the user choose public or member booking. The negative button is Public and the
     * positive is Member, so button roles do not match their meaning here.
     */
    public void onTeeTimeMulti(View v) {
        if(LICENSE=="Valid") {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Book a Tee Time");
            // Add the buttons
            builder.setNegativeButton("Public", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    // User chose public tee times
                    onTeeTimesPublic();
                }
            });
            builder.setPositiveButton("Member", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    // User chose member tee times
                    onTeeTimesMember();
                }
            });

            builder.setNeutralButton("Cancel", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // User cancelled the dialog
                }
            });

            builder.show();

        }
    }

    public void onHandicap(View v) {
        if (LICENSE == "Valid") {
            String page = "http://www.vendor.example/ghin";
            Intent i = new Intent(this, JumbaBrowserActivity.class);
            i.putExtra("jpath", page);
            startActivity(i);
        } else {
            Toast.makeText(getApplicationContext(), "License Expired.  Please contact the course for details.", 5000).show();
        }
    }

    public void onContest(View v) {
        if(LICENSE=="Valid") {
            String page = getResources().getString(R.string.contest_url);
            // With no contest URL, a toast is shown and the contact screen opens instead of the
            // browser.
            if ("".equals(page)) {
                Toast.makeText(this, R.string.tee_time_phone_toast, Toast.LENGTH_LONG).show();

                // Open the contact screen
                onContactUs(null);

            } else {
                // The contest page opens in an outside app through ACTION_VIEW, not in the in-app
                // browser.
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(page));
                startActivity(i);
            }
        } else  {
            Toast.makeText(getApplicationContext(), "License Expired.  Please contact the course for details.", 5000).show();
        }
    }


    public void onYardageGuide(View v) {
        // The yardage guide needs fine location. If it is missing, it is requested, and
        // launchGuide runs from onRequestPermissionsResult once granted.
        Log.i(TAG, "Yardage Guide button pressed. Checking location permission.");

        // Check if the location permission has been granted
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            // Permission is missing and must be requested.
            requestLocationPermission();

        } else {
            // Permission is already available. Launch the guide.
            Log.i(TAG, "Location permission has already been granted. Displaying camera preview.");

            launchGuide();
        }
    }

    private void requestStoragePermission() {
        Log.i(TAG, "Storage permission has NOT been granted. Requesting permission.");

        // Both branches send the same request; the rationale branch only adds a log entry.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // This would happen if the user denied the request previously,
            // but didn't check the "Don't ask again" checkbox.
            Log.i(TAG, "Displaying storage permission rationale to provide additional context.");
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    REQUEST_STORAGE);
        } else {

            // Storage permission has not been granted yet. Request it directly.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    REQUEST_STORAGE);
        }

    }

    /**
     * Launch the YardageGuide
     */
    private void launchGuide() {

        // The license is checked again here because this is also reached from the permission
        // callback.
        if(LICENSE=="Valid") {
            Intent i = new Intent(this, YardageGuideActivity.class);
            startActivity(i);

        } else  {
            Toast.makeText(getApplicationContext(), "License Expired.  Please contact the course for details.", 5000).show();
        }

    }

    private void requestLocationPermission() {
        Log.i(TAG, "Location permission has NOT been granted. Requesting permission.");

        if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                Manifest.permission.ACCESS_FINE_LOCATION)) {
            // This would happen if the user denied the request previously,
            // but didn't check the "Don't ask again" checkbox.
            Log.i(TAG, "Displaying location permission rationale to provide additional context.");
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    REQUEST_LOCATION);
        } else {

            // Location permission has not been granted yet. Request it directly.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    REQUEST_LOCATION);
        }

    }

    public void onLocation(View v) {
        if(LICENSE=="Valid") {
            try {
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(getResources().getString(R.string.google_maps_locate_query)));
                startActivity(i);
            } catch (ActivityNotFoundException e) {

                Toast.makeText(this, "Sorry no mapping application found.", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(getApplicationContext(), "License Expired.  Please contact the course for details.", 5000).show();
        }

    }

    public void onContactUs(View v) {
        if(LICENSE=="Valid") {
            Intent i = new Intent(this, ContactActivity.class);
            startActivity(i);
        } else  {
            Toast.makeText(getApplicationContext(), "License Expired.  Please contact the course for details.", 5000).show();
        }
    }

    public void onGolfShop(View v) {
        if(LICENSE=="Valid") {
            String page = getResources().getString(R.string.promos_url);
            Intent i = new Intent(this, JumbaBrowserActivity.class);
            i.putExtra("jpath", page);
            startActivity(i);
        }
    }

    public void onEmail(View v) {
        if(LICENSE=="Valid") {
            String page = getResources().getString(R.string.directory_url);
            Intent i = new Intent(this, JumbaBrowserActivity.class);
            i.putExtra("jpath", page);
            startActivity(i);
        }
    }

    public void onPhotos(View v) {
        if(LICENSE=="Valid") {
            Intent i = new Intent(this, GalleryActivity.class);

            startActivity(i);
        } else  {
            Toast.makeText(getApplicationContext(), "License Expired.  Please contact the course for details.", 5000).show();
        }
    }

    public void onEvents(View v) {
        if(LICENSE=="Valid") {
            String page = getResources().getString(R.string.events_url);
            Intent i = new Intent(this, JumbaBrowserActivity.class);
            i.putExtra("jpath", page);

            startActivity(i);
        }

    }

    public void onCourseInfo(View v) {
        if(LICENSE=="Valid") {
            String page = getResources().getString(R.string.info_url);

            Intent i = new Intent(this, JumbaBrowserActivity.class);
            i.putExtra("jpath", page);

            startActivity(i);
        }  else  {
            Toast.makeText(getApplicationContext(), "License Expired.  Please contact the course for details.", 5000).show();
        }
    }

    public void onWeather(View v) {
        if(LICENSE=="Valid") {
            String page = getResources().getString(R.string.weather_url);
            Intent i = new Intent(this, JumbaBrowserActivity.class);
            i.putExtra("jpath", page);
            startActivity(i);
        }  else  {
            Toast.makeText(getApplicationContext(), "License Expired.  Please contact the course for details.", 5000).show();
        }
    }

    public void onScoring(View v) {
        if(LICENSE=="Valid") {
            Intent i = new Intent(this, ScoringActivity.class);
            startActivity(i);
        }  else  {
            Toast.makeText(getApplicationContext(), "License Expired.  Please contact the course for details.", 5000).show();
        }
    }



    /**
     * Callback received when a permissions request has been completed.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // The request codes are this class's own; anything else goes to super.
        if (requestCode == REQUEST_STORAGE) {
            // Request for storage permission.
            Log.i(TAG, "Received response for Storage permission request.");

            // Check if the only required permission has been granted
            if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                // Storage permission has been granted, the videos can be checked / copied
                Log.i(TAG, "Storage permission has now been granted. Showing preview.");

                //relaunch activity so that videos get copied - brute force approach
                Intent refresh = new Intent(this, MenuActivity.class);
                // Starting a fresh MenuActivity reruns onCreate, so the video copy runs now that
                // storage can be written.
                startActivity(refresh);
                finish();
            } else {
                Log.i(TAG, "Storage permission was NOT granted.");

            }

        } else if (requestCode == REQUEST_LOCATION) {
            // Request for location permission.
            Log.i(TAG, "Received response for Location permissions request.");

            // Check if the only required permission has been granted
            if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Location permission has been granted, the guide can be launched
                Log.i(TAG, "Location permission has now been granted. Showing preview.");

                // Location was asked for only from the yardage button, so the guide is opened
                // right away once permission is granted.
                launchGuide();
            } else {
                Log.i(TAG, "Storage permission was NOT granted.");

            }

        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

}
