/*
 * Declares a receiver class holding only a logging tag constant.
 */
package com.torrivik.santapazienza;

public class MyCustomReceiver {
    private static final String TAG = "MyCustomReceiver";

}
