// Stand-in for the Baidu location SDK (com.baidu.location): a location device. The position comes from
// the system property tandian.location ("lat,lng,city"), default Guangzhou; start() and
// requestLocation() hand it to every registered listener on the main thread, as a network fix.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    public static final String PROPERTY = "tandian.location";
    private static final String DEFAULT = "23.129163,113.264435,广州市";

    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    public LocationClient(Context context) {
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public LocationClientOption getLocOption() {
        return option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public boolean isStarted() {
        return started;
    }

    public void start() {
        started = true;
        requestLocation();
    }

    public void stop() {
        started = false;
    }

    /**
     * Each call posts one fix, and the scan span stored in the option is never read, so fixes do
     * not repeat. The Baidu SDK instead keeps reporting at the scan span when it is set to 1000 ms
     * or more.
     */
    public int requestLocation() {
        if (!started) {
            return 1;
        }
        final BDLocation location = current();
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!started) {
                    return;
                }
                for (BDAbstractLocationListener l : new ArrayList<>(listeners)) {
                    l.onReceiveLocation(location);
                }
            }
        });
        return 0;
    }

    /** The fix the device reports now. */
    public static BDLocation current() {
        BDLocation location = new BDLocation();
        String[] parts = System.getProperty(PROPERTY, DEFAULT).split(",");
        try {
            location.setLatitude(Double.parseDouble(parts[0].trim()));
            location.setLongitude(Double.parseDouble(parts[1].trim()));
            location.setCity(parts.length > 2 ? parts[2].trim() : null);
            location.setLocType(BDLocation.TypeNetWorkLocation);
        } catch (RuntimeException e) {
            location.setLocType(BDLocation.TypeServerError);
        }
        return location;
    }
}
