/*
 * Single-method callback that hands back a Boolean result.
 */
package com.getcapacitor;

public interface BooleanCallback {
  void onResult(Boolean resultBoolean);
}
