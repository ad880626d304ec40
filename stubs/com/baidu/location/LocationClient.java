// Stand-in for Baidu location's com.baidu.location.LocationClient (not served): each start() gives one
// network fix at StandInPlace, on the main thread, with the address when the option asks for it.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CopyOnWriteArrayList;

public class LocationClient {
    private static boolean agreed;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final CopyOnWriteArrayList<BDAbstractLocationListener> listeners = new CopyOnWriteArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    public LocationClient(Context context) throws Exception {
        if (!agreed) throw new IllegalStateException("LocationClient: setAgreePrivacy(true) must be called first");
    }

    public static void setAgreePrivacy(boolean agree) {
        agreed = agree;
    }

    public LocationClientOption getLocOption() { return option; }

    public void setLocOption(LocationClientOption option) {
        if (option != null) this.option = option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public boolean isStarted() { return started; }

    /**
     * Each call posts one fix, so without onceLocation no later fixes follow, unlike Baidu's
     * client, which can keep locating at an interval until stopped.
     */
    public void start() {
        started = true;
        main.post(() -> {
            if (!started) return;
            BDLocation location = fix();
            for (BDAbstractLocationListener l : listeners) l.onReceiveLocation(location);
            if (option.isOnceLocation()) started = false;
        });
    }

    public void stop() {
        started = false;
    }

    public void restart() {
        start();
    }

    private BDLocation fix() {
        BDLocation loc = new BDLocation();
        loc.locType = BDLocation.TypeNetWorkLocation;
        // The fixed point is given whatever coorType the option names, unlike Baidu's client,
        // which returns coordinates in the type asked for.
        loc.latitude = StandInPlace.LATITUDE;
        loc.longitude = StandInPlace.LONGITUDE;
        loc.radius = 40f;
        if (option.isNeedAddress()) {
            loc.province = StandInPlace.PROVINCE;
            loc.city = StandInPlace.CITY;
            loc.district = StandInPlace.DISTRICT;
            loc.street = StandInPlace.STREET;
            loc.addrStr = "中国" + StandInPlace.ADDRESS;
        }
        return loc;
    }
}
