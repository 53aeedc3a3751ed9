/*
 * Runs the contact screen, where each handler sends the user to one destination. Web pages such as
 * the directory, website, Twitter and Facebook open in JumbaBrowserActivity, with the page's
 * string resource passed under the "jpath" extra. Phone and location go to outside apps through
 * ACTION_VIEW intents, course info opens InfoActivity, and home closes this screen. No state is
 * shared between handlers.
 */
package com.torrivik.santapazienza;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.torrivik.lib.InfoActivity;

public class ContactActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact);
    }

    public void onEmail(View v) {
        String page = getResources().getString(R.string.directory_url);
        Intent i = new Intent(this, JumbaBrowserActivity.class);
        // Uses the same "jpath" key that MenuActivity uses when it starts JumbaBrowserActivity.
        i.putExtra("jpath", page);
        startActivity(i);
    }

    public void onPhone(View v) {
        try {
            // The tel URI comes from the contact_phone resource; when no installed app handles it,
            // the exception below shows a short toast instead.
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("tel: %s", getResources().getString(R.string.contact_phone))));
            startActivity(i);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "Sorry no phone application found.", Toast.LENGTH_SHORT).show();
        }
    }

    public void onWebsite(View v) {
        String page = getResources().getString(R.string.website_url);
        Intent i = new Intent(this, JumbaBrowserActivity.class);
        i.putExtra("jpath", page);
        startActivity(i);
    }

    public void onLocation(View v) {
        try {
            // The map query string resource is parsed as-is into the URI.
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.google_maps_locate_query)));
            startActivity(i);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "Sorry no mapping application found.", Toast.LENGTH_SHORT).show();
        }
    }

    public void onTwitter(View v) {
        String page = getResources().getString(R.string.twitter_url);
        Intent i = new Intent(this, JumbaBrowserActivity.class);
        i.putExtra("jpath", page);
        startActivity(i);
    }

    public void onFacebook(View v) {
        String page = getResources().getString(R.string.facebook_url);
        Intent i = new Intent(this, JumbaBrowserActivity.class);
        i.putExtra("jpath", page);
        startActivity(i);
    }

    public void onCourseInfo(View v) {
        Intent i = new Intent(this, InfoActivity.class);
        startActivity(i);
    }

    public void onHome(View v) {
        // Ends this activity, which returns to the one that started it.
        finish();
    }
}
