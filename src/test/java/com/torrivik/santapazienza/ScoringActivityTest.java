/*
 * Robolectric tests that the scorecard keeps strokes in preferences across reopening, and that
 * destroying the menu erases both the card and the menu's course preference.
 */
package com.torrivik.santapazienza;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ScoringActivityTest {

    @Test
    public void strokesAddUpAndSurviveReopening() throws Exception {
        MenuActivity menu = (MenuActivity) Start.launch();
        Start.click(menu, "Scoring");
        Intent scoring = shadowOf(menu).getNextStartedActivity();
        Activity card = Start.open(scoring);
        Start.click(card, "+");
        Start.click(card, "+");
        Start.click(card, "Next Hole");
        Start.click(card, "+");
        Start.click(card, "+");
        Start.click(card, "-");
        Start.click(card, "Next Hole");
        Start.click(card, "-");
        // Hole 1 ends at 2, hole 2 at 2 - 1 = 1, and the minus on the empty hole 3 stays at 0, so
        // the total is 3.
        assertEquals("0", Start.text(card, R.id.strokes));
        assertEquals("Total 3", Start.text(card, R.id.total));

        // A new card starts at hole 1 but reads the saved strokes back, so hole 1 shows 2 and the
        // total is unchanged.
        card = Start.open(scoring);
        assertEquals("Hole 1", Start.text(card, R.id.hole));
        assertEquals("2", Start.text(card, R.id.strokes));
        assertEquals("Total 3", Start.text(card, R.id.total));
    }

    @Test
    public void destroyingTheMenuErasesCardAndCourse() throws Exception {
        // Built with a controller instead of Start.launch, so the test can destroy the menu.
        ActivityController<MenuActivity> menu = Robolectric.buildActivity(MenuActivity.class).setup();
        menu.get().getSharedPreferences(MenuActivity.PREFS, Context.MODE_PRIVATE).edit().putString("pref_course", "1").commit();
        // One plus on hole 1 leaves a stroke in the scoring preferences, so the empty check below
        // proves they were erased.
        Start.click(Start.open(new Intent(menu.get(), ScoringActivity.class)), "+");

        menu.destroy();
        assertFalse(menu.get().getSharedPreferences(MenuActivity.PREFS, Context.MODE_PRIVATE).contains("pref_course"));
        assertTrue(menu.get().getSharedPreferences(ScoringActivity.PREFS, Context.MODE_PRIVATE).getAll().isEmpty());
    }
}
