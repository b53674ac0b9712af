/*
 * Callback accepted by Core.setProtector; protectFd takes a long and returns a boolean.
 */
package core;

public interface Protector {
    public boolean protectFd(long fd);
}
