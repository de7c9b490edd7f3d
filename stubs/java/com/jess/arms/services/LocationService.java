// Stand-in for MVPArms' customised LocationService (com.jess.arms.services): a small wrapper of
// Baidu's LocationClient (itself a stand-in here) that screens create, configure, listen to,
// start and stop.
package com.jess.arms.services;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

public class LocationService {
    private final LocationClient client;
    private LocationClientOption mOption;

    public LocationService(Context locationContext) {
        client = new LocationClient(locationContext.getApplicationContext());
        client.setLocOption(getDefaultLocationClientOption());
    }

    public boolean registerListener(BDAbstractLocationListener listener) {
        if (listener == null) {
            return false;
        }
        client.registerLocationListener(listener);
        return true;
    }

    public void unregisterListener(BDAbstractLocationListener listener) {
        if (listener != null) {
            client.unRegisterLocationListener(listener);
        }
    }

    /** Sets the option; a running client is restarted so that it takes effect. */
    public boolean setLocationOption(LocationClientOption option) {
        if (option == null) {
            return false;
        }
        boolean started = client.isStarted();
        if (started) {
            client.stop();
        }
        client.setLocOption(option);
        if (started) {
            client.start();
        }
        return true;
    }

    /** High accuracy, Baidu coordinates, with the address, one fix per start. */
    public LocationClientOption getDefaultLocationClientOption() {
        if (mOption == null) {
            mOption = new LocationClientOption();
            mOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
            mOption.setCoorType("bd09ll");
            mOption.setScanSpan(0);
            mOption.setIsNeedAddress(true);
            mOption.setOpenGps(true);
        }
        return mOption;
    }

    public void start() {
        if (!client.isStarted()) {
            client.start();
        }
    }

    public void stop() {
        if (client.isStarted()) {
            client.stop();
        }
    }
}
