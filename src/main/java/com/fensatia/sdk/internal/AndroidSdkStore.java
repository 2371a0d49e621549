/*
 * Reports whether the device has network connectivity and relays connectivity-change broadcasts to
 * listeners. isOnline queries the ConnectivityManager obtained once in the constructor.
 * addListener registers a ConnectivityReceiver that, on each connectivity broadcast, passes its
 * listener a system settings flag and a fresh isOnline result. The store and its inner receiver
 * share the public context field.
 */
package com.fensatia.sdk.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;

import app.strings.StringTable;

public final class AndroidSdkStore implements SdkStore {
  /**
   * Built once for the class from a string-table entry and shared by every receiver that
   * addListener registers.
   */
  private static final IntentFilter INTENT_FILTER = new IntentFilter(StringTable.get(221));

  public final Context context;
  private final ConnectivityManager connectivityManager;

  public AndroidSdkStore(Context context) {
    this.context = context;
    connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
  }

  @SuppressWarnings("deprecation") private boolean isWifiOrMobileConnected() {
    NetworkInfo wifiNetwork = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
    NetworkInfo mobileNetwork = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
    // A network that is connected or still connecting counts. A type for which the manager returns
    // no info counts as not connected.
    return wifiNetwork != null && wifiNetwork.isConnectedOrConnecting()
        || mobileNetwork != null && mobileNetwork.isConnectedOrConnecting();
  }

  private boolean hasActiveNetwork() {
    return connectivityManager.getActiveNetworkInfo() != null;
  }

  @Override
  public final boolean isOnline() {
    // A missing connectivity service gives false instead of a NullPointerException. Otherwise an
    // active network is enough, and the per-type check is the fallback.
    return connectivityManager != null && (hasActiveNetwork() || isWifiOrMobileConnected());
  }

  @Override
  public final void addListener(ConnectivityListener listener) {
    // Each call registers a new receiver, so a listener added twice is notified twice.
    context.registerReceiver(new ConnectivityReceiver(listener), INTENT_FILTER);
  }

  public final class ConnectivityReceiver extends BroadcastReceiver {
    private final ConnectivityListener listener;

    public ConnectivityReceiver(ConnectivityListener listener) {
      this.listener = listener;
    }

    private boolean isGlobalFlagSet() {
      // Reads through the store's context, not the one passed to onReceive. An unset setting reads
      // as 0 and so gives false.
      return Settings.Global.getInt(context.getContentResolver(), StringTable.get(1100), 0) != 0;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
      // The action is checked again because the filter's action comes from the string table. Other
      // or missing actions are ignored.
      if (intent != null && intent.getAction() != null && intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
        listener.onChanged(isGlobalFlagSet(), AndroidSdkStore.this.isOnline());
      }
    }
  }
}
