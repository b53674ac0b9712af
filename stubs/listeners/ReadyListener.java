// Stand-in for UMP consent: told when the consent info update succeeded.
package listeners;

public interface ReadyListener {
    void onReady();
}
