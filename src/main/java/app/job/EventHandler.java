/*
 * Callback contract whose single method receives one DispatchEvent per call.
 */
package app.job;

import dispatch.DispatchEvent;

public interface EventHandler {
    void handle(DispatchEvent event);
}
