// Stand-in for the Go core's socket protector callback (mobile.Protector).
package mobile;

public interface Protector {
    boolean protectFd(long fd);
}
