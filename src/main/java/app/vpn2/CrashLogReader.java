/*
 * Extracts information from a Go runtime crash log saved by a previous run. readPreviousCrashLog
 * loads a size-capped copy of the saved log and deletes the file. firstCrashFrame scans such text
 * for the first application function in the first goroutine stack. crashPattern matches the lines
 * that open a crash report.
 */
package app.vpn2;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Pattern;

public abstract class CrashLogReader {
    /**
     * Flag 8 is Pattern.MULTILINE, so ^ matches at every line start: lines beginning "panic: ",
     * "fatal error: ", a signal name such as "SIGSEGV: ", or a goroutine header.
     */
    public static final Pattern crashPattern = Pattern.compile("^(panic: |fatal error: |SIG[A-Z]+: |goroutine \\d+ [^\\n]*\\[)", 8);

    /** Returns the first non-runtime function of the first goroutine stack in a Go crash log. */
    public static String firstCrashFrame(String crashLog) {
        boolean inGoroutine = false;
        for (String line : crashLog.split("\n")) {
            if (!inGoroutine) {
                // A header looks like "goroutine 1 [running]:", and scanning for frames starts on
                // the line after it.
                inGoroutine = line.startsWith("goroutine ") && line.endsWith("]:");
            } else {
                if (line.isEmpty()) {
                    // A blank line ends the first goroutine's stack, so later goroutines are never
                    // examined.
                    return null;
                }
                // Tab-indented lines hold file:line positions, and "created by" lines name the
                // spawning function, so neither is a frame name.
                if (!line.startsWith("\t") && !line.startsWith("created by ")) {
                    // 40 is '('; for "main.run(0x1, 0x2)" this yields "main.run", and a line
                    // starting with '(' is kept whole because parIdx must be positive.
                    int parIdx = line.lastIndexOf(40);
                    String fn = parIdx > 0 ? line.substring(0, parIdx) : line;
                    if (!fn.equals("panic") && !fn.startsWith("runtime.") && !fn.startsWith("internal/runtime/")) {
                        return fn;
                    }
                }
            }
        }
        return null;
    }

    /** Reads up to 256 KiB of the previous crash log and deletes the file. */
    public static String readPreviousCrashLog(File filesDir) throws IOException {
        File crashFile = new File(filesDir, "go-crash.prev.log");
        if (!crashFile.exists()) {
            return null;
        }
        try {
            // Reads at most 262144 bytes (256 KiB); a 1 MB log yields only its first 256 KiB.
            int max = (int) Math.min(crashFile.length(), 262144L);
            byte[] buf = new byte[max];
            int off = 0;
            InputStream in = new FileInputStream(crashFile);
            while (off < max) {
                int n;
                try {
                    // read may return fewer bytes than asked for, so the loop keeps filling until
                    // max is reached or the stream ends.
                    n = in.read(buf, off, max - off);
                } catch (Throwable th) {
                    try {
                        in.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                    throw th;
                }
                if (n < 0) {
                    break;
                }
                off += n;
            }
            in.close();
            // An empty file is reported as no log, the same as a missing one.
            if (off == 0) {
                return null;
            }
            return new String(buf, 0, off, StandardCharsets.UTF_8);
        } finally {
            // Deleting in finally removes the file even when reading throws, so each saved log is
            // read at most once.
            crashFile.delete();
        }
    }
}
