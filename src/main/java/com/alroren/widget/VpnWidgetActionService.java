/*
 * Runs a VPN action for one tunnel on behalf of the home-screen widget, as a short-lived
 * foreground service. onStartCommand reads the action, tunnelId and protocol extras, posts a
 * low-importance notification through startForegroundNotification and binds to VpnTunnelService
 * with serviceConnection. When the intent or a required extra is missing, it tears down at once
 * instead. Results reach the widget only through the vpn_widget_prefs keys vpnStatus and
 * lastUpdated, followed by TaggedAdapter.updateWidgets. The failed flag, set by reportError, is
 * checked before every teardown in this class, so once it is set those paths leave the binding and
 * foreground state in place.
 */
package com.alroren.widget;

import app.bridge.TaggedAdapter;
import app.widget2.ServiceConnectionAdapter;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.alroren.IVpnTunnelService;
import com.alroren.vpn.VpnTunnelService;

import java.util.logging.Logger;

/**
 * Background service for executing VPN actions triggered by widget clicks.
 * 
 * This service binds to the VpnTunnelService and performs the requested action
 * (connect or disconnect) for a specific tunnel.
 */
public class VpnWidgetActionService extends Service {
    public static final Logger logger = Logger.getLogger(VpnWidgetActionService.class.getName());
    
    /**
     * Filled from the intent extras on each onStartCommand, so a later start overwrites them;
     * reportError and restorePreviousStatus compare only action against "connect".
     */
    public String action;
    public String tunnelId;
    public String protocol;
    /**
     * Set to true only by reportError; nothing in this class resets it, so it stays true for the
     * rest of this instance's life.
     */
    public boolean failed = false;
    
    public IVpnTunnelService tunnelManager;
    
    /**
     * The same object goes to bindService and to every unbindService call, because Android matches
     * an unbind to its bind by the connection instance.
     */
    public final ServiceConnectionAdapter serviceConnection = new ServiceConnectionAdapter(0, this);
    
    @Override
    public final IBinder onBind(Intent intent) {
        // Returning null means the service cannot be bound; it is driven only through start
        // intents.
        return null;
    }
    
    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // With no intent there is no work, so the notification is still posted and the service
        // then stops itself.
        if (intent == null) {
            // Service restarted with null intent
            startForegroundNotification();
            if (!failed) {
                try {
                    // Nothing was bound on this path, so unbindService can throw
                    // IllegalArgumentException, which the catch absorbs.
                    unbindService(serviceConnection);
                } catch (Exception e) {
                    // Ignore unbind errors
                }
                try {
                    stopForeground(true);
                } catch (Exception ignored) {
                    logger.fine("Widget action service: foreground stop skipped");
                }
                stopSelf();
            }
            return START_NOT_STICKY;
        }
        
        this.action = intent.getStringExtra("action");
        this.tunnelId = intent.getStringExtra("tunnelId");
        this.protocol = intent.getStringExtra("protocol");
        
        // protocol may be null; only action and tunnelId are required to proceed.
        if (action == null || tunnelId == null) {
            logger.warning("Widget action service: missing action or tunnel ID");
            startForegroundNotification();
            if (!failed) {
                try {
                    unbindService(serviceConnection);
                } catch (Exception e) {
                    // Ignore unbind errors
                }
                try {
                    stopForeground(true);
                } catch (Exception ignored) {
                    logger.fine("Widget action service: foreground stop skipped");
                }
                stopSelf();
            }
            return START_NOT_STICKY;
        }
        
        logger.info("Widget action: " + action + " tunnel " + tunnelId + " (protocol: " + protocol + ")");
        
        // Start as foreground service
        startForegroundNotification();
        
        // Bind to the VPN service
        Intent vpnIntent = new Intent(this, VpnTunnelService.class);
        // bindService returns at once, and the connection callbacks arrive later on
        // serviceConnection; BIND_AUTO_CREATE starts VpnTunnelService if it is not running.
        bindService(vpnIntent, serviceConnection, BIND_AUTO_CREATE);
        
        // START_NOT_STICKY tells Android not to recreate the service after it is killed unless new
        // start intents are pending.
        return START_NOT_STICKY;
    }
    
    public final void startForegroundNotification() {
        String channelId = "widget-actions";
        // Creating a channel whose id already exists does not add a second channel, so this runs
        // on every call without piling up channels.
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            NotificationChannel channel = new NotificationChannel(channelId, "Widget Actions", NotificationManager.IMPORTANCE_LOW);
            notificationManager.createNotificationChannel(channel);
        }
        
        Notification.Builder builder = new Notification.Builder(this, channelId);
        
        // Get app name from resources
        String appName;
        try {
            // getIdentifier returns 0 when no such resource exists, which selects the fixed
            // fallback title.
            int appNameResId = getResources().getIdentifier("app_name", "string", getPackageName());
            appName = appNameResId != 0 ? getString(appNameResId) : "Secure Tunnel";
        } catch (Exception e) {
            appName = "Secure Tunnel"; // Fallback if resource lookup fails
        }
        
        builder.setContentTitle(appName)
                .setContentText("Applying VPN widget action");
        
        // Try to get monochrome icon for notification small icon
        int smallIconId = getResources().getIdentifier("small_icon", "drawable", getPackageName());
        if (smallIconId == 0) {
            // Fallback to mipmap launcher icon or system icon
            smallIconId = getResources().getIdentifier("ic_launcher", "mipmap", getPackageName());
            if (smallIconId == 0) {
                smallIconId = android.R.drawable.ic_lock_lock;
            }
        }
        builder.setSmallIcon(smallIconId);
        builder.setOngoing(true);
        Notification notification = builder.build();
        
        // A fixed id, so repeated calls replace the same notification rather than adding new ones.
        int notificationId = 2026;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // Android 14+ requires specifying foreground service type
            startForeground(notificationId, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);
        } else {
            startForeground(notificationId, notification);
        }
    }
    
    public final void updateVpnStatus(String status) {
        // Update SharedPreferences so widget shows the new status
        android.content.SharedPreferences prefs =
            getSharedPreferences("vpn_widget_prefs", android.content.Context.MODE_PRIVATE);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // the value is already set when updateWidgets runs.
        prefs.edit()
            .putString("vpnStatus", status)
            .putLong("lastUpdated", System.currentTimeMillis())
            .apply();
        
        // Trigger widget update
        TaggedAdapter.updateWidgets(this);
    }
    
    /**
     * Deferred teardown: after 500 ms on the main thread it unbinds, drops the notification and
     * stops the service, unless failed has been set by the time the runnable runs.
     */
    private void finishAction() {
        final ServiceConnection connection = serviceConnection;
        final Logger fileLogger = logger;
        
        // Small delay to let the state propagate
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            public void run() {
                if (!VpnWidgetActionService.this.failed) {
                    try {
                        VpnWidgetActionService.this.unbindService(connection);
                    } catch (Exception e) {
                        // Ignore unbind errors
                    }
                    try {
                        VpnWidgetActionService.this.stopForeground(true);
                    } catch (Exception ignored) {
                        fileLogger.fine("Widget action service: foreground stop skipped");
                    }
                    VpnWidgetActionService.this.stopSelf();
                }
            }
        }, 500);
    }
    
    /**
     * Shows "error" on the widget at once, then after 3000 ms writes the status from before the
     * requested action. Example: action "connect" restores "disconnected"; "disconnect" or a null
     * action restores "connected".
     */
    public final void reportError() {
        failed = true;
        
        // Set error state
        android.content.SharedPreferences prefs =
            getSharedPreferences("vpn_widget_prefs", android.content.Context.MODE_PRIVATE);
        prefs.edit()
            .putString("vpnStatus", "error")
            .putLong("lastUpdated", System.currentTimeMillis())
            .apply();
        
        TaggedAdapter.updateWidgets(this);
        
        // restore is fixed from action at call time, so a later start that changes action does not
        // alter what the delayed runnable writes.
        final String restore = "connect".equals(action) ? "disconnected" : "connected";
        
        // Reset to previous state after delay
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            public void run() {
                VpnWidgetActionService.this.updateVpnStatus(restore);
            }
        }, 3000);
    }
    
    /**
     * Same mapping as reportError's restore value, but written immediately and without setting
     * failed.
     */
    public final void restorePreviousStatus() {
        // Revert the widget to the state it had before the requested action
        SharedPreferences prefs =
            getSharedPreferences("vpn_widget_prefs", android.content.Context.MODE_PRIVATE);
        if ("connect".equals(action)) {
            prefs.edit()
                .putString("vpnStatus", "disconnected")
                .putLong("lastUpdated", System.currentTimeMillis())
                .apply();
        } else {
            prefs.edit()
                .putString("vpnStatus", "connected")
                .putLong("lastUpdated", System.currentTimeMillis())
                .apply();
        }
        
        TaggedAdapter.updateWidgets(this);
    }
    
    public final void launchApp() {
        try {
            // Launch the main app to handle VPN permission
            Intent launchIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
            // getLaunchIntentForPackage returns null when the package has no launcher activity, in
            // which case nothing starts.
            if (launchIntent != null) {
                // Starting an activity from a Service context requires FLAG_ACTIVITY_NEW_TASK.
                launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(launchIntent);
            }
        } catch (Exception e) {
            logger.warning("Failed to launch app: " + e.getMessage());
        }
    }
}
