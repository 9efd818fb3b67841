/*
 * Keeps the game activity in a static field so the ad classes can reach it, whatever thread they
 * are called on.
 */
package com.zenbevio.www;

import android.app.Activity;
import android.os.Bundle;

import com.unity3d.player.UnityPlayerActivity;

/** The game's activity; every ad shows on it. */
public class MainActivity extends UnityPlayerActivity {

    public static Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set only after super.onCreate; every ad helper reads this field, so none may run before
        // the activity exists.
        activity = this;
    }
}
