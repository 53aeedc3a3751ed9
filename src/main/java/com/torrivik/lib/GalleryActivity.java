package com.torrivik.lib;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Course photos, one at a time, with previous and next buttons that stop at the first and last.
 */
public class GalleryActivity extends Activity {

    private List<Integer> mPhotos = new ArrayList<Integer>();
    private int mCurrent = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery);

        // The photos are drawables photo1, photo2, ... up to the first one missing
        for (int i = 1; ; i++) {
            // getIdentifier returns 0 when no drawable has the name, which ends the series, so a
            // gap hides every later photo: without photo3, photo4 is never shown.
            int rId = getResources().getIdentifier(String.format("photo%d", i), "drawable", getPackageName());
            if (rId == 0) { break; }
            mPhotos.add(rId);
        }
        // With no photos the index is out of range and nothing is set, so the image keeps whatever
        // the layout gives it.
        showPhoto(0);
    }

    public void onPrevious(View v) {
        showPhoto(mCurrent - 1);
    }

    public void onNext(View v) {
        showPhoto(mCurrent + 1);
    }

    private void showPhoto(int index) {
        // Out-of-range steps are ignored, so Previous and Next stop at the ends rather than
        // wrapping.
        if (index < 0 || index >= mPhotos.size()) { return; }
        mCurrent = index;
        ((ImageView) findViewById(R.id.image)).setImageResource(mPhotos.get(index));
    }
}
