package com.cyviro;

import android.app.Application;
import android.content.Context;

/**
 * Application; keeps its context for code that has none of its own at hand.
 */
public class App extends Application {

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
