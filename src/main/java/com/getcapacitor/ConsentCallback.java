package com.getcapacitor;

import com.google.android.ump.ConsentInformation;

/**
 * Single-method callback that is handed a ConsentInformation result.
 */
public interface ConsentCallback {
  void onResult(ConsentInformation consentInfo);
}
