// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService (the real one is fed by Google's push
// service through Google Play services, which a JVM host does not have). A plain Service: whoever plays the
// push service (a test) calls onNewToken and onMessageReceived on it.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    public FirebaseMessagingService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onNewToken(String token) {
    }

    public void onMessageReceived(RemoteMessage message) {
    }
}
