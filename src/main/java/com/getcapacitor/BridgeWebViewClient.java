package com.getcapacitor;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import adclient.AdServices;
import adutil.AdsClientLogger;
import adutil.DisplayUtil;
import adview.AdController;

import com.google.android.gms.internal.ads.aw;
import com.google.android.gms.internal.ads.dv0;
import com.google.android.gms.internal.ads.su0;
import com.google.android.gms.internal.ads.vu0;
import com.google.android.gms.internal.consent_sdk.o1_2;
import com.google.android.gms.internal.play_billing.z3;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class BridgeWebViewClient extends WebViewClient {

  /**
   * Selects the branch every override takes, and so fixes the type owner must have: 0 Bridge, 1
   * vu0, 2 s_2, 3 AdController; a mismatch fails with ClassCastException at the cast.
   */
  public final int kind;
  public Object owner;

  public BridgeWebViewClient() {
    this.kind = 0;
  }

  /**
   * Only kind 2 handles this older error callback. It builds a message such as
   * "WebResourceError(-2, <url>): <description>", wraps it in an o1_2 with code 2 and passes it to
   * c on the form's j.o.
   */
  @Override
  public final void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
    switch (this.kind) {
      case 2:
        com.google.android.gms.internal.consent_sdk.s_2 consentForm = (com.google.android.gms.internal.consent_sdk.s_2) this.owner;
        // getClass() on a null j throws NullPointerException before any error object is built.
        consentForm.j.getClass();
        Locale locale = Locale.US;
        String message = "WebResourceError(" + errorCode + ", " + failingUrl + "): " + description;
        o1_2 error = new o1_2(2, message);
        ((com.google.android.gms.internal.consent_sdk.l_2) consentForm.j.o).c(error);
        return;
      default:
        super.onReceivedError(webView, errorCode, description, failingUrl);
        return;
    }
  }

  @Override
  public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
    switch (this.kind) {
      // The superclass is called first, then each listener is told. Only a main-frame failure
      // reloads the WebView with the value from c(), so a failed subresource such as an image
      // leaves the page in place.
      case 0:
        super.onReceivedError(webView, webResourceRequest, webResourceError);
        Bridge bridge = (Bridge) this.owner;
        ArrayList arrayList = bridge.z;
        if (arrayList != null) {
          Iterator it = arrayList.iterator();
          while (it.hasNext()) {
            ((WebViewListener) it.next()).onReceivedError(webView);
          }
        }
        String errorUrl = bridge.c();
        if (errorUrl != null && webResourceRequest.isForMainFrame()) {
          webView.loadUrl(errorUrl);
          return;
        }
        return;
      // Reports the failure twice, through onAdFailed and then onAdFailedWithCode(0). Each call
      // has its own try, so a RemoteException from the first still lets the second run.
      case 3:
        AdController adController = (AdController) this.owner;
        adclient.AdRemoteCallback callback = adController.listener;
        if (callback != null) {
          try {
            callback.onAdFailed(aw.C(1, null, null));
          } catch (RemoteException e) {
            AdsClientLogger.error("#007 Could not call remote method.", e);
          }
        }
        try {
          adclient.AdRemoteCallback callback2 = adController.listener;
          if (callback2 != null) {
            callback2.onAdFailedWithCode(0);
            return;
          }
          return;
        } catch (RemoteException e) {
          AdsClientLogger.error("#007 Could not call remote method.", e);
          return;
        }
      default:
        super.onReceivedError(webView, webResourceRequest, webResourceError);
        return;
    }
  }

  @Override
  public final boolean shouldOverrideUrlLoading(WebView webView, String str) {
    boolean handled = true;
    int height = 0;
    switch (this.kind) {
      // Consent URLs are consumed and passed to j.j. Any other URL, including null, returns false
      // so the WebView loads it itself.
      case 2: {
        com.google.android.gms.internal.consent_sdk.s_2 consentForm = (com.google.android.gms.internal.consent_sdk.s_2) this.owner;
        int consentState = com.google.android.gms.internal.consent_sdk.s_2.l;
        if (str != null && str.startsWith("consent://")) {
          consentForm.j.j(str);
        } else {
          handled = false;
        }
        return handled;
      }
      case 3: {
        AdController adController = (AdController) this.owner;
        String baseUrl = adController.getBaseUrl();
        Context context = adController.context;
        if (str.startsWith(baseUrl)) {
          handled = false;
        } else if (str.startsWith("gmsg://noAdLoaded")) {
          adclient.AdRemoteCallback callback = adController.listener;
          if (callback != null) {
            try {
              callback.onAdFailed(aw.C(3, null, null));
            } catch (RemoteException e) {
              AdsClientLogger.error("#007 Could not call remote method.", e);
            }
          }
          adclient.AdRemoteCallback callback2 = adController.listener;
          if (callback2 != null) {
            try {
              callback2.onAdFailedWithCode(3);
            } catch (RemoteException e) {
              AdsClientLogger.error("#007 Could not call remote method.", e);
            }
          }
          // A height of 0 follows each failure report.
          adController.setAdHeight(0);
        } else if (str.startsWith("gmsg://scriptLoadFailed")) {
          adclient.AdRemoteCallback callback = adController.listener;
          if (callback != null) {
            try {
              callback.onAdFailed(aw.C(1, null, null));
            } catch (RemoteException e) {
              AdsClientLogger.error("#007 Could not call remote method.", e);
            }
          }
          adclient.AdRemoteCallback callback2 = adController.listener;
          if (callback2 != null) {
            try {
              callback2.onAdFailedWithCode(0);
            } catch (RemoteException e) {
              AdsClientLogger.error("#007 Could not call remote method.", e);
            }
          }
          adController.setAdHeight(0);
        } else if (str.startsWith("gmsg://adResized")) {
          adclient.AdRemoteCallback callback = adController.listener;
          if (callback != null) {
            try {
              callback.onAdResized();
            } catch (RemoteException e) {
              AdsClientLogger.error("#007 Could not call remote method.", e);
            }
          }
          // For example, a query of height=50 is parsed to 50 and converted by
          // DisplayUtil.toPixels. A missing, empty or non-numeric height leaves height at its
          // initial 0, so the ad is set to 0.
          String queryParameter = Uri.parse(str).getQueryParameter("height");
          if (!TextUtils.isEmpty(queryParameter)) {
            try {
              DisplayUtil displayUtil = AdServices.instance.displayUtil;
              height = DisplayUtil.toPixels(context, Integer.parseInt(queryParameter));
            } catch (NumberFormatException ignored) {}
          }
          adController.setAdHeight(height);
        } else if (!str.startsWith("gmsg://")) {
          adclient.AdRemoteCallback callback = adController.listener;
          if (callback != null) {
            // onAdClicked and onAdLeftApplication share one try, so if the first throws a
            // RemoteException the second is skipped.
            try {
              callback.onAdClicked();
              adController.listener.onAdLeftApplication();
            } catch (RemoteException e) {
              AdsClientLogger.error("#007 Could not call remote method.", e);
            }
          }
          // Still returns true after firing the VIEW intent, so the WebView does not also navigate
          // to the clicked URL.
          Intent intent = new Intent("android.intent.action.VIEW");
          intent.setData(Uri.parse(str));
          context.startActivity(intent);
        }
        return handled;
      }
      default:
        return super.shouldOverrideUrlLoading(webView, str);
    }
  }

  @Override
  public final void onLoadResource(WebView webView, String str) {
    if (this.kind != 2) {
      super.onLoadResource(webView, str);
      return;
    }
    com.google.android.gms.internal.consent_sdk.s_2 consentForm = (com.google.android.gms.internal.consent_sdk.s_2) this.owner;
    int consentState = com.google.android.gms.internal.consent_sdk.s_2.l;
    if (str != null && str.startsWith("consent://")) {
      consentForm.j.j(str);
    }
  }

  @Override
  public final void onPageCommitVisible(WebView webView, String str) {
    switch (this.kind) {
      case 0:
        super.onPageCommitVisible(webView, str);
        ArrayList arrayList = ((Bridge) this.owner).z;
        if (arrayList != null) {
          Iterator it = arrayList.iterator();
          while (it.hasNext()) {
            ((WebViewListener) it.next()).onPageCommitVisible(webView, str);
          }
        }
        return;
      default:
        super.onPageCommitVisible(webView, str);
        return;
    }
  }

  @Override
  public final void onPageFinished(WebView webView, String str) {
    switch (this.kind) {
      case 0:
        super.onPageFinished(webView, str);
        Bridge bridge = (Bridge) this.owner;
        // onPageLoaded is sent only when getProgress() reports 100, so a finish callback for a
        // load that has not reached full progress notifies no one.
        if (bridge.z != null && webView.getProgress() == 100) {
          Iterator it = bridge.z.iterator();
          while (it.hasNext()) {
            ((WebViewListener) it.next()).onPageLoaded(webView);
          }
          return;
        }
        return;
      case 2:
        com.google.android.gms.internal.consent_sdk.s_2 consentForm = (com.google.android.gms.internal.consent_sdk.s_2) this.owner;
        // The k flag makes the log and the flag update happen only on the first finished load for
        // this form; later loads do nothing.
        if (!consentForm.k) {
          Log.d("UserMessagingPlatform", "Wall html loaded.");
          consentForm.k = true;
          return;
        }
        return;
      default:
        super.onPageFinished(webView, str);
        return;
    }
  }

  @Override
  public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
    switch (this.kind) {
      case 0:
        super.onPageStarted(webView, str, bitmap);
        Bridge bridge = (Bridge) this.owner;
        bridge.getClass();
        // v is replaced with a fresh map, and every plugin instance drops all its listeners before
        // the listeners hear onPageStarted. Each new page therefore starts with no plugin
        // listeners.
        bridge.v = new HashMap();
        for (PluginHandle pluginHandle : (Collection<PluginHandle>) bridge.u.values()) {
          pluginHandle.getInstance().removeAllListeners();
        }
        ArrayList arrayList = bridge.z;
        if (arrayList != null) {
          Iterator it = arrayList.iterator();
          while (it.hasNext()) {
            ((WebViewListener) it.next()).onPageStarted(webView);
          }
        }
        return;
      default:
        super.onPageStarted(webView, str, bitmap);
        return;
    }
  }

  @Override
  public final void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
    switch (this.kind) {
      case 0:
        super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
        Bridge bridge = (Bridge) this.owner;
        ArrayList arrayList = bridge.z;
        if (arrayList != null) {
          Iterator it = arrayList.iterator();
          while (it.hasNext()) {
            ((WebViewListener) it.next()).onReceivedHttpError(webView);
          }
        }
        String errorUrl = bridge.c();
        // As with onReceivedError, only a main-frame HTTP error reloads the WebView with the value
        // from c().
        if (errorUrl != null && webResourceRequest.isForMainFrame()) {
          webView.loadUrl(errorUrl);
          return;
        }
        return;
      default:
        super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
        return;
    }
  }

  @Override
  public final boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail renderProcessGoneDetail) {
    switch (this.kind) {
      case 0:
        super.onRenderProcessGone(webView, renderProcessGoneDetail);
        ArrayList arrayList = ((Bridge) this.owner).z;
        if (arrayList != null) {
          Iterator it = arrayList.iterator();
          boolean handled = false;
          // Each listener is always called, because the listener call comes before the || handled
          // test. The result is true if any one returns true. For example, answers false, true,
          // false give true, with all three listeners invoked.
          while (it.hasNext()) {
            if (((WebViewListener) it.next()).onRenderProcessGone(webView, renderProcessGoneDetail) || handled) {
              handled = true;
            }
          }
          return handled;
        }
        // With no listener collection, false is returned.
        return false;
      case 1:
        String detailText = renderProcessGoneDetail.toString();
        String viewText = String.valueOf(webView);
        // The StringBuilder capacity adds 36 for the two literal pieces ("WebView renderer gone: "
        // is 23 characters and "for WebView: " is 13) to the lengths of the two texts.
        int length = String.valueOf(detailText).length();
        int viewLength = viewText.length();
        Log.w("NativeBridge",
            z3.r(new StringBuilder(length + 36 + viewLength), "WebView renderer gone: ", detailText,
                "for WebView: ", viewText));
        su0 nativeBridge = (vu0) this.owner;
        // b is replaced only when the lost WebView is the one returned by c(). The WebView itself
        // is destroyed and true returned in every case.
        if (nativeBridge.c() == webView) {
            Log.w("NativeBridge", "Deallocating the Native bridge as it is unusable. No further events will be generated for this session.");
            nativeBridge.b = new dv0(null);
        }
        webView.destroy();
        return true;
      case 2:
        // The WebView is detached from any parent before destroy. true is returned even for a null
        // WebView.
        if (webView != null) {
          Log.w(
            "UserMessagingPlatform",
            "WebView render process " + (renderProcessGoneDetail.didCrash() ? "crashed" : "was stopped by system") + ". Renderer priority at exit: " + renderProcessGoneDetail.rendererPriorityAtExit()
          );
          ViewGroup viewGroup = (ViewGroup) webView.getParent();
          if (viewGroup != null) {
            viewGroup.removeView(webView);
          }
          webView.destroy();
        }
        return true;
      default:
        return super.onRenderProcessGone(webView, renderProcessGoneDetail);
    }
  }

  @Override
  public final WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
    switch (this.kind) {
      case 0:
        return ((Bridge) this.owner).c.j(webResourceRequest);
      default:
        return super.shouldInterceptRequest(webView, webResourceRequest);
    }
  }

  @Override
  public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
    switch (this.kind) {
      case 0:
          Uri url = webResourceRequest.getUrl();
          Bridge bridge = (Bridge) this.owner;
          bridge.getClass();
            String path = url.getPath();
            if (path != null && path.startsWith("/_capacitor_http_interceptor_")) {
                // This will be intercepted by `shouldInterceptRequest`
                return true;
            }
            // Plugins are asked in the map's iteration order, and the first non-null answer
            // decides the navigation. A null answer means no opinion and moves on to the next
            // plugin.
            for (Map.Entry entry : (Set<Map.Entry>) bridge.u.entrySet()) {
              Plugin instance = ((PluginHandle) entry.getValue()).getInstance();
              if (instance != null) {
                Boolean shouldOverrideLoad = instance.shouldOverrideLoad(url);
                if (shouldOverrideLoad != null) {
                  return shouldOverrideLoad;
                }
              }
            }
            String scheme = url.getScheme();
            // data and blob URLs always stay inside the WebView.
            if (scheme.equals("data") || scheme.equals("blob")) {
              return false;
            }
            // A URL with the same host and scheme as the URL in e, or a host accepted by g.a,
            // loads in the WebView. For example, a URL on the same host but with a different
            // scheme fails the first test and opens externally unless g.a accepts its host.
            if (Uri.parse(bridge.e).getHost().equals(url.getHost()) && url.getScheme().equals(Uri.parse(bridge.e).getScheme()) ||
                bridge.g.a(url.getHost())) {
              return false;
            } else {
              try {
                Intent intent = new Intent("android.intent.action.VIEW", url);
                bridge.b.startActivity(intent);
              } catch (ActivityNotFoundException unused) {}
              return true;
            }
        case 2:
          String uri = webResourceRequest.getUrl().toString();
          com.google.android.gms.internal.consent_sdk.s_2 consentForm = (com.google.android.gms.internal.consent_sdk.s_2) this.owner;
          int consentState = com.google.android.gms.internal.consent_sdk.s_2.l;
          if (uri == null || !uri.startsWith("consent://")) {
              return false;
          }
          consentForm.j.j(uri);
          return true;
        default:
            return super.shouldOverrideUrlLoading(webView, webResourceRequest);
      }
  }

  /**
   * owner must match kind as described for the kind field.
   */
  public BridgeWebViewClient(int kind, Object owner) {
    this.kind = kind;
    this.owner = owner;
  }

  public BridgeWebViewClient(com.google.android.gms.internal.consent_sdk.s_2 consentForm) {
    this.kind = 2;
    // A null form throws NullPointerException here, before owner is set.
    Objects.requireNonNull(consentForm);
    this.owner = consentForm;
  }
}
