/*
 * Holds process-wide network flags. isConnected asks the connectivity service for the active
 * network and stores its answer in isNetworkConnected, which WebSocket.onClose later reads without
 * checking again.
 */
package com.ralmerex.app.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.ralmerex.app.RalmerexApp;

public class NetworkUtils {

    public static boolean isWebSocketConnected = false;

    public static boolean isNetworkConnected = true;

    public static boolean isConnected() {
        ConnectivityManager cm = (ConnectivityManager) RalmerexApp.globalContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        isNetworkConnected = netInfo != null && netInfo.isConnected();
        return isNetworkConnected;
    }
}
