package app.vpn2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CrashLogReaderTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void firstUserFrameOfFirstGoroutine() {
        String log = "panic: boom\n\ngoroutine 7 [running]:\npanic({0x1, 0x2})\n\t/go/panic.go:1\n"
                + "runtime.gopanic(0x1)\n\t/go/runtime.go:2\ninternal/runtime/x.y()\n"
                + "app/tun.(*Dev).Read(0x1)\n\t/src/dev.go:3\ncreated by main.start\n\ngoroutine 8 [chan]:\nother.fn()\n";
        assertEquals("app/tun.(*Dev).Read", CrashLogReader.firstCrashFrame(log));
        // "created by" lines are no frame, and a blank line ends the first goroutine.
        assertNull(CrashLogReader.firstCrashFrame("goroutine 1 [running]:\nruntime.main()\ncreated by x.y\n\ngoroutine 2 [x]:\nuser.fn()\n"));
        // A header that doesn't end in "]:" opens no stack.
        assertNull(CrashLogReader.firstCrashFrame("goroutine 1 [running]\nuser.fn()\n"));
    }

    @Test
    public void previousLogReadOnceCappedAndDeleted() throws Exception {
        File dir = tmp.getRoot();
        assertNull(CrashLogReader.readPreviousCrashLog(dir));
        File log = new File(dir, "go-crash.prev.log");
        byte[] big = new byte[300 * 1024];
        Arrays.fill(big, (byte) 'a');
        Files.write(log.toPath(), big);
        assertEquals(262144, CrashLogReader.readPreviousCrashLog(dir).length());
        assertFalse(log.exists());
        assertNull(CrashLogReader.readPreviousCrashLog(dir));
        Files.write(log.toPath(), new byte[0]);
        assertNull(CrashLogReader.readPreviousCrashLog(dir));
        assertFalse(log.exists());
    }
}
