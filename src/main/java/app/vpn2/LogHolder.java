/*
 * Holds a shared logger named after this class.
 */
package app.vpn2;

import java.util.logging.Logger;

public abstract class LogHolder {
    public static final Logger log = Logger.getLogger(LogHolder.class.getName());
}
