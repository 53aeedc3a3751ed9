package com.torrivik.santapazienza;

/**
 * Holds global string constants for the application
 *
 */
public interface Constants {

    /**
     * Key for passing a single string extra between activities; senders and receivers must use
     * this exact value.
     */
    public final static String INTENT_EXTRA = "intent_extra";
}
