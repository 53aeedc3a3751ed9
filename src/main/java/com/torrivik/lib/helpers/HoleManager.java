package com.torrivik.lib.helpers;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.NavigableMap;
import java.util.NavigableSet;
import java.util.concurrent.ConcurrentSkipListMap;

/**
 * The course's holes, kept by hole number: the latitude and longitude of the front, middle and
 * back of each green.
 */
public class HoleManager {

    // Loaded on the menu's background thread and read by the yardage guide.
    private static final NavigableMap<Integer, double[]> sHoles = new ConcurrentSkipListMap<Integer, double[]>();

    /**
     * Reads a raw point file, one hole a line: the hole number, then latitude and longitude of the
     * front, middle and back of the green, separated by commas. A hole read again replaces the
     * one held.
     */
    public static void loadHoles(Context context, int resourceId) throws IOException {
        // The stream is closed even when a line fails to parse.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getResources().openRawResource(resourceId)))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Each line needs at least seven fields; extra ones are ignored, and a shorter or
                // blank line throws, ending the load with the holes read so far still held.
                String[] fields = line.split(",");
                double[] green = new double[6];
                for (int i = 0; i < green.length; i++) {
                    green[i] = Double.parseDouble(fields[i + 1]);
                }
                // A number already present is replaced, so loading the same file again still
                // leaves one entry a hole.
                sHoles.put(Integer.parseInt(fields[0]), green);
            }
        }
    }

    /**
     * Front, middle and back of the hole's green as latitude, longitude pairs, or null for a hole
     * not held.
     */
    public static double[] getHole(int number) {
        return sHoles.get(number);
    }

    public static NavigableSet<Integer> getHoleNumbers() {
        // The set is a live view of the map: removing from it removes those holes for every
        // reader.
        return sHoles.navigableKeySet();
    }
}
