/*
 * A layout widget that inflates map_pin_view into itself and, as a map-ready callback, keeps the
 * GoogleMap once it is delivered. onMapReady must run before setMyLocation, which centres the
 * camera on a given location; before that, setMyLocation throws. The fragment manager is only
 * stored.
 */
package tech.jalviro.vsk2.component.map_pin_view;

import android.content.Context;
import android.location.Location;
import android.os.RemoteException;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.maps.model.RuntimeRemoteException;

import tech.jalviro.vsk2.R;

public final class MapPinView extends LinearLayoutCompat implements OnMapReadyCallback {
    public FragmentManager fragmentManager;
    public GoogleMap map;

    public MapPinView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        // With attachToRoot true, the layout's views become children of this widget; the returned
        // binding is only checked for null.
        Intrinsics.checkNotNullExpressionValue(DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.map_pin_view, this, true, null), "inflate(LayoutInflater.f\u2026map_pin_view, this, true)");
    }

    @Override
    public final void onMapReady(GoogleMap map) {
        // The map is stored before clear so that later setMyLocation calls can find it; clear
        // removes anything drawn on the map.
        this.map = map;
        try {
            // This block never runs; it only makes catching the checked RemoteException legal
            // Java.
            if (false) {
                throw (RemoteException) null;
            }
            map.clear();
            return;
        } catch (RemoteException remoteException) {
            // Wrapping in the unchecked RuntimeRemoteException spares callers from declaring
            // RemoteException.
            throw new RuntimeRemoteException(remoteException);
        }
    }

    public final void setMyLocation(Location location) throws Exception {
        Intrinsics.checkNotNullParameter(location, "location");
        GoogleMap map = this.map;
        // The map is null until onMapReady has run, so an early call fails here.
        if (map == null) {
            throw new Exception("Google Map is not initialised yet.");
        }
        // The arguments are target, zoom, tilt and bearing; a location at 12.97, 77.59 gives a
        // camera centred there at zoom 17, flat and facing north.
        CameraPosition cameraPosition = new CameraPosition(new LatLng(location.getLatitude(), location.getLongitude()), 17.0f, 0.0f, 0.0f);
        CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(cameraPosition);
        try {
            if (false) {
                throw (RemoteException) null;
            }
            // moveCamera jumps at once, without animation.
            map.moveCamera(cameraUpdate);
            return;
        } catch (RemoteException remoteException) {
            throw new RuntimeRemoteException(remoteException);
        }
    }

    public final void setFragmentManager(FragmentManager fragmentManager) {
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        // Only stored; nothing in this class reads it.
        this.fragmentManager = fragmentManager;
    }
}
