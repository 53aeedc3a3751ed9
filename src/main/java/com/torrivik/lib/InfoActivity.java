package com.torrivik.lib;

import android.app.Activity;
import android.os.Bundle;

/**
 * Course information screen: the course's name and description, as activity_info shows them.
 */
public class InfoActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Nothing is filled in from code; the name and description come from activity_info alone.
        setContentView(R.layout.activity_info);
    }
}
