/*
 * Routes Android service-binding callbacks to one owner picked by kind: a widget action service, a
 * VPN plugin, two handler-based connection managers, or a testing billing client. On connect, the
 * binder is turned into a typed interface and stored on the owner; otherwise the work is posted to
 * the owner's handler. That interface is the in-process object when queryLocalInterface returns a
 * matching one, or else a proxy around the binder. The widget kind also runs its pending connect
 * or disconnect action and then shuts its service down. On disconnect each owner drops its
 * reference, and the plugin kind also rebinds at once.
 */
package app.widget2;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.os.IBinder;
import android.os.IInterface;

import com.alroren.TunnelConfig;
import com.alroren.TunnelInfo;
import com.alroren.VpnPlugin;
import com.alroren.vpn.VpnTunnelService;
import com.alroren.widget.VpnWidgetActionService;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class ServiceConnectionAdapter implements ServiceConnection {
    // Selects which owner this connection serves and how the owner is cast.
    public final int kind;
    /**
     * Owner cast on each callback to the type that matches kind; a target that does not match its
     * kind fails with ClassCastException.
     */
    public final Object target;

    public ServiceConnectionAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Cases 0, 1 and 3 convert the binder themselves, while case 2 and the default post a task to
     * the owner's handler and return.
     */
    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        com.google.android.gms.internal.play_billing.j_2 overrideService = null;
        com.alroren.IVpnTunnelService proxy = null;
        com.alroren.VpnTunnelServiceProxy proxy2 = null;
        com.alroren.VpnTunnelServiceProxy proxy3 = null;
        switch (kind) {
            case 0:
                final VpnWidgetActionService vpnWidgetActionService = (VpnWidgetActionService) this.target;
                // Captured because the finally block unbinds the owner's own stored connection,
                // not necessarily this adapter.
                final ServiceConnectionAdapter serviceConnectionAdapter = vpnWidgetActionService.serviceConnection;
                // A null binder leaves the tunnel manager null, which ends the callback at the
                // check below.
                if (service == null) {
                    proxy = null;
                } else {
                    // queryLocalInterface returns the service object itself when it lives in this
                    // process; otherwise the binder is wrapped in a proxy that keeps it as remote.
                    IInterface queryLocalInterface = service.queryLocalInterface("com.alroren.IVpnTunnelService");
                    if (queryLocalInterface == null || !(queryLocalInterface instanceof com.alroren.IVpnTunnelService)) {
                        proxy3 = new com.alroren.VpnTunnelServiceProxy();
                        proxy = proxy3;
                        proxy3.remote = service;
                    } else {
                        proxy = (com.alroren.IVpnTunnelService) queryLocalInterface;
                    }
                }
                vpnWidgetActionService.tunnelManager = proxy;
                VpnWidgetActionService.logger.info("Widget action service: VPN service connected");
                // These returns happen before the try, so the finally cleanup does not run and the
                // service stays bound.
                if (vpnWidgetActionService.tunnelManager == null) return;
                String action = vpnWidgetActionService.action;
                if (action == null) return;
                try {
                    try {
                        // getTunnel is called for the tunnel id; a non-null TunnelInfo is logged
                        // as a stop failure and reported, while null marks the widget
                        // disconnected.
                        if ("disconnect".equals(action)) {
                            VpnWidgetActionService.logger.info("Widget: stopping Outline tunnel " + vpnWidgetActionService.tunnelId);
                            TunnelInfo stopTunnel = vpnWidgetActionService.tunnelManager.getTunnel(vpnWidgetActionService.tunnelId);
                            if (stopTunnel != null) {
                                VpnWidgetActionService.logger.warning("Widget: failed to stop tunnel: " + stopTunnel.config);
                                vpnWidgetActionService.reportError();
                            } else {
                                vpnWidgetActionService.updateVpnStatus("disconnected");
                            }
                        } else if ("connect".equals(vpnWidgetActionService.action)) {
                            // An already running tunnel is only reported as connected; nothing is
                            // restarted.
                            if (vpnWidgetActionService.tunnelManager.isTunnelRunning(vpnWidgetActionService.tunnelId)) {
                               VpnWidgetActionService.logger.info("Widget: tunnel already active");
                                vpnWidgetActionService.updateVpnStatus("connected");
                            } else {
                                SharedPreferences prefs = vpnWidgetActionService.getSharedPreferences("vpn_widget_prefs", 0);
                                
                                // Defaults to empty; if the stored value is not a String,
                                // getString throws ClassCastException and the entry is removed so
                                // later reads succeed, with the value left empty.
                                String savedConfig = "";
                                try {
                                    String storedConfig = prefs.getString("tunnelConfig", savedConfig);
                                    if (storedConfig != null) savedConfig = storedConfig;
                                } catch (ClassCastException e) {
                                    prefs.edit().remove("tunnelConfig").apply();
                                }

                                // Same recovery for the name, which may stay empty without
                                // blocking the start.
                                String savedName = "";
                                try {
                                    String storedName = prefs.getString("tunnelName", savedName);
                                    if (storedName != null) savedName = storedName;
                                } catch (ClassCastException e2) {
                                    prefs.edit().remove("tunnelName").apply();
                                }

                                // Only a non-empty config starts the tunnel; with none saved, the
                                // app is opened and the widget's previous status is put back.
                                if (!savedConfig.isEmpty()) {
                                    VpnWidgetActionService.logger.info("Widget: starting " + vpnWidgetActionService.protocol + " tunnel " + vpnWidgetActionService.tunnelId + " with saved config");
                                    // Built from the saved prefs plus the owner's tunnel id and
                                    // protocol.
                                    TunnelConfig tunnelConfig = new TunnelConfig();
                                    tunnelConfig.id = vpnWidgetActionService.tunnelId;
                                    tunnelConfig.name = savedName;
                                    tunnelConfig.config = savedConfig;
                                    tunnelConfig.protocol = vpnWidgetActionService.protocol;
                                    TunnelInfo startTunnel = vpnWidgetActionService.tunnelManager.startTunnel(tunnelConfig);
                                    // A non-null result is treated as failure; on null no status
                                    // is set here.
                                    if (startTunnel != null) {
                                        VpnWidgetActionService.logger.warning("Widget: failed to start tunnel: " + startTunnel.config);
                                        vpnWidgetActionService.reportError();
                                    }
                                } else {
                                    VpnWidgetActionService.logger.info("Widget: no saved config, launching app for Outline connection");
                                    vpnWidgetActionService.launchApp();
                                    vpnWidgetActionService.restorePreviousStatus();
                                }
                            }
                        }
                    } catch (Exception exc) {
                        // Any exception from the tunnel calls is logged and reported, and the
                        // finally block still runs.
                        VpnWidgetActionService.logger.log(Level.WARNING, "Widget action failed", exc);
                        vpnWidgetActionService.reportError();
                    }
                } finally {
                    // When the owner's failed flag is set, the service stays bound and running;
                    // otherwise it unbinds, leaves the foreground and stops itself.
                    if (!vpnWidgetActionService.failed) {
                        // Unbind and stopForeground errors are swallowed so stopSelf is still
                        // reached.
                        try { vpnWidgetActionService.unbindService(serviceConnectionAdapter); } catch (Exception ignored) {}
                        try { vpnWidgetActionService.stopForeground(true); } catch (Exception e) { VpnWidgetActionService.logger.fine("Widget action service: foreground stop skipped"); }
                        vpnWidgetActionService.stopSelf();
                    }
                }
                return;
            case 1:
                final VpnPlugin plugin = (VpnPlugin) this.target;
                if (service == null) {
                    proxy = null;
                } else {
                    IInterface queryLocalInterface2 = service.queryLocalInterface("com.alroren.IVpnTunnelService");
                    if (queryLocalInterface2 == null || !(queryLocalInterface2 instanceof com.alroren.IVpnTunnelService)) {
                        proxy2 = new com.alroren.VpnTunnelServiceProxy();
                        proxy = proxy2;
                        proxy2.remote = service;
                    } else {
                        proxy = (com.alroren.IVpnTunnelService) queryLocalInterface2;
                    }
                }
                // The plugin's stored service becomes the proxy, or null if the binder was null.
                VpnPlugin.setVpnTunnelService(plugin, proxy);
                VpnPlugin.getLogger().info("VPN service connected");
                com.alroren.IVpnTunnelService vpnTunnelService = VpnPlugin.getVpnTunnelService(plugin);

                String errorReportingApiKey = VpnPlugin.getErrorReportingApiKey(plugin);
                // Without an error-reporting key the callback ends here; with one,
                // ConsentController kind 4 runs on a new thread with the service and key, off the
                // main thread where Android delivers this callback.
                if (errorReportingApiKey == null) return;
                new Thread(new ConsentController(4, vpnTunnelService, errorReportingApiKey)).start();
                return;
            case 2:
                final playcore.ServiceConnectionManager manager = (playcore.ServiceConnectionManager) this.target;
                manager.logger.info("ServiceConnectionImpl.onServiceConnected(%s)", name);
                // The binder goes to ConnectedTask on the manager's handler, so it is handled on
                // the handler's thread after this callback returns.
                manager.getHandler().post(new playcore.ConnectedTask(this, service));
                return;
            case 3:
                com.google.android.gms.internal.play_billing.s_2.g("BillingClientTesting", "Billing Override Service connected.");
                final billing.TestingBillingClient billingClient = (billing.TestingBillingClient) this.target;
                int billingStubValue = com.google.android.gms.internal.play_billing.h_2.j;
                if (service == null) {
                    overrideService = null;
                } else {
                    // Same local-or-wrapped lookup as above, using the billing override
                    // descriptor; otherwise the binder and descriptor are passed to g_2.
                    IInterface iInterfaceQueryLocalInterface = service.queryLocalInterface("com.google.android.apps.play.billingtestcompanion.aidl.IBillingOverrideService");
                    if (iInterfaceQueryLocalInterface == null || !(iInterfaceQueryLocalInterface instanceof com.google.android.gms.internal.play_billing.j_2)) {
                        overrideService = new com.google.android.gms.internal.play_billing.g_2(service,
                                "com.google.android.apps.play.billingtestcompanion.aidl.IBillingOverrideService", 2);
                    } else {
                        overrideService = (com.google.android.gms.internal.play_billing.j_2) iInterfaceQueryLocalInterface;
                    }
                }
                billingClient.overrideService = overrideService;
                // State 2 is set only after the service is stored, and disconnect resets it to 0;
                // event code 26 is then passed to notifyConnectionEvent.
                billingClient.overrideServiceState = 2;
                billingClient.notifyConnectionEvent(26);
                return;
            default:
                final playservice.RemoteServiceClient client = (playservice.RemoteServiceClient) this.target;
                client.logger.info("ServiceConnectionImpl.onServiceConnected(%s)", name);
                // Deferred like kind 2, with ServiceBinderTask posted on the client's handler.
                client.getHandler().post(new playtask.ServiceBinderTask(this, service));
                return;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        // Task kind 1 is passed by both handler-posting branches below.
        int taskKind = 1;
        switch (kind) {
            // Only the manager reference is cleared; no status update or unbinding happens here.
            case 0:
                ((VpnWidgetActionService) this.target).tunnelManager = null;
                return;
            case 1:
                Logger logger = VpnPlugin.getLogger();
                logger.warning("VPN service disconnected");
                VpnPlugin plugin = (VpnPlugin) this.target;
                // The stale service is cleared before rebinding, so the plugin holds null until
                // the next connect.
                VpnPlugin.setVpnTunnelService(plugin, null);
                Context context = plugin.getContext();
                // The plugin rebinds at once with autostart and its error-reporting key; flag 1 is
                // Context.BIND_AUTO_CREATE, so the service is created again if needed, and the
                // plugin's returned connection gets the next connect.
                Intent intent = new Intent(context, (Class<?>) VpnTunnelService.class);
                intent.putExtra("autostart", true);
                intent.putExtra("errorReportingApiKey", VpnPlugin.getErrorReportingApiKey(plugin));
                context.bindService(intent, VpnPlugin.getVpnServiceConnection(plugin), 1);
                return;
            case 2:
                final playcore.ServiceConnectionManager manager = (playcore.ServiceConnectionManager) this.target;
                manager.logger.info("ServiceConnectionImpl.onServiceDisconnected(%s)", name);
                manager.getHandler().post(new playcore.ConnectionTask(taskKind, this));
                return;
            case 3:
                com.google.android.gms.internal.play_billing.s_2.h("BillingClientTesting", "Billing Override Service disconnected.");
                billing.TestingBillingClient billingClient = (billing.TestingBillingClient) this.target;
                billingClient.overrideService = null;
                // Resets state to 0, the counterpart of the 2 set on connect.
                billingClient.overrideServiceState = 0;
                return;
            default:
                playservice.RemoteServiceClient client = (playservice.RemoteServiceClient) this.target;
                client.logger.info("ServiceConnectionImpl.onServiceDisconnected(%s)", name);
                // Posted like kind 2, here as ClientTask kind 1 on the client's handler.
                client.getHandler().post(new playservice.ClientTask(taskKind, this));
                return;
        }
    }
}
