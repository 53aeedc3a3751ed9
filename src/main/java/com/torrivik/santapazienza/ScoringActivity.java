/*
 * Keeps a stroke count for each of 18 holes and shows the current hole's count beside the card
 * total. The minus and plus buttons write the current hole's count to the preferences file named
 * by PREFS, and each write redraws the screen, so the total is recomputed from stored values every
 * time instead of being held in a field.
 */
package com.torrivik.santapazienza;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

/**
 * Scorecard for the course's 18 holes, one hole at a time. Strokes are saved in this screen's
 * preferences as they change; the menu erases them when it is destroyed.
 */
public class ScoringActivity extends Activity {

    public static final String PREFS = "ScoringActivity";
    private static final int HOLES = 18;

    /**
     * Not saved with the instance, so each new card starts at hole 1 while its strokes come back
     * from preferences.
     */
    private int mHole = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scoring);
        showHole();
    }

    public static void erasePreferences(Context c) {
        c.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().clear().commit();
    }

    public void onMinus(View v) {
        // Clamped at zero: a minus on a hole with no strokes writes 0 again.
        setStrokes(Math.max(0, getStrokes(mHole) - 1));
    }

    public void onPlus(View v) {
        setStrokes(getStrokes(mHole) + 1);
    }

    public void onPrevious(View v) {
        if (mHole > 1) {
            mHole--;
            showHole();
        }
    }

    public void onNext(View v) {
        if (mHole < HOLES) {
            mHole++;
            showHole();
        }
    }

    private int getStrokes(int hole) {
        // The key is zero-padded, so hole 7 reads "hole07"; a hole never saved counts as 0.
        return getSharedPreferences(PREFS, MODE_PRIVATE).getInt(String.format("hole%02d", hole), 0);
    }

    private void setStrokes(int strokes) {
        getSharedPreferences(PREFS, MODE_PRIVATE).edit().putInt(String.format("hole%02d", mHole), strokes).commit();
        showHole();
    }

    private void showHole() {
        int total = 0;
        for (int i = 1; i <= HOLES; i++) {
            total += getStrokes(i);
        }
        ((TextView) findViewById(R.id.hole)).setText(String.format("Hole %d", mHole));
        ((TextView) findViewById(R.id.strokes)).setText(String.valueOf(getStrokes(mHole)));
        ((TextView) findViewById(R.id.total)).setText(String.format("Total %d", total));
    }
}
