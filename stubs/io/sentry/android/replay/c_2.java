// Stand-in for Sentry session replay (io.sentry.android.replay, obfuscated c_2).
package io.sentry.android.replay;

public class c_2 {
}
