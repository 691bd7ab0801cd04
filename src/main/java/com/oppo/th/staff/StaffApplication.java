package com.oppo.th.staff;

import android.app.Application;

import io.realm.Realm;

/**
 * Opens the local store (DBManager) once for the app process.
 */
public class StaffApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Realm.init(this);
    }
}
