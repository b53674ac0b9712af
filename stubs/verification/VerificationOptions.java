// Stand-in for the Capacitor AdMob plugin: server-side verification options (user id, custom data).
package verification;

public class VerificationOptions {
    public String value;
    public String extra;
}
