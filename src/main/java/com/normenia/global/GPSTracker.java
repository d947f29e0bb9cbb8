/*
 * Wraps LocationManager: the constructor at once looks up a last known position, preferring the
 * network provider and falling back to GPS, and registers this object for updates from each
 * provider it asks. onLocationChanged then keeps location, latitude and longitude current until
 * stopUsingGPS unregisters it. Callers check canGetLocation before reading the public coordinates,
 * which stay 0.0 until a position arrives.
 */
package com.normenia.global;

import android.Manifest;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;

import androidx.core.content.ContextCompat;

/**
 * The device's last known position, from the network or the GPS provider; updates keep it
 * current until stopUsingGPS.
 */
public class GPSTracker extends Service implements LocationListener {

	private static final long MIN_DISTANCE_CHANGE_FOR_UPDATES = 10; // metres
	/**
	 * Passed to requestLocationUpdates as the minimum time (60,000 ms) and the minimum distance
	 * between updates.
	 */
	private static final long MIN_TIME_BW_UPDATES = 1000 * 60; // one minute

	private final Context mContext;
	private boolean canGetLocation = false;
	private Location location;
	public double latitude;
	public double longitude;
	protected LocationManager locationManager;

	public GPSTracker(Context context) {
		this.mContext = context;
		getLocation();
	}

	private Location getLocation() {
		locationManager = (LocationManager) mContext.getSystemService(LOCATION_SERVICE);
		if (locationManager == null)
			return null;
		// Either fine or coarse permission is enough. With neither, the method returns null,
		// registers nothing, and canGetLocation stays false.
		if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
				&& ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)
			return null;
		boolean isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
		boolean isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
		if (isNetworkEnabled) {
			locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, MIN_TIME_BW_UPDATES, MIN_DISTANCE_CHANGE_FOR_UPDATES, this);
			location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
		}
		// GPS is only asked when the network gave no last known position, so with both providers
		// on and a network fix, only network updates are registered.
		if (isGPSEnabled && location == null) {
			locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, MIN_TIME_BW_UPDATES, MIN_DISTANCE_CHANGE_FOR_UPDATES, this);
			location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
		}
		// A missing last known position is not final: canGetLocation turns true later if an update
		// arrives.
		if (location != null) {
			canGetLocation = true;
			latitude = location.getLatitude();
			longitude = location.getLongitude();
		}
		return location;
	}

	/** Stops the updates that getLocation asked for; the owner calls it when it is destroyed. */
	public void stopUsingGPS() {
		// locationManager is null only when the system gave no LocationManager; otherwise this one
		// call removes the listener from every provider it was registered with.
		if (locationManager != null)
			locationManager.removeUpdates(this);
	}

	public boolean canGetLocation() {
		return this.canGetLocation;
	}

	@Override
	public void onLocationChanged(Location location) {
		// Replaces whatever getLocation found, so the fields always hold the latest fix from
		// either provider.
		this.location = location;
		canGetLocation = true;
		latitude = location.getLatitude();
		longitude = location.getLongitude();
	}

	@Override
	public void onProviderDisabled(String provider) {
	}

	@Override
	public void onProviderEnabled(String provider) {
	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {
	}

	@Override
	public IBinder onBind(Intent arg0) {
		// No binding is offered.
		return null;
	}
}
