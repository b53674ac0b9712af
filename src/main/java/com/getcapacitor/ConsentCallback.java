package com.getcapacitor;

import consent.ConsentInfo;

/**
 * Single-method callback that is handed a ConsentInfo result.
 */
public interface ConsentCallback {
  void onResult(ConsentInfo consentInfo);
}
