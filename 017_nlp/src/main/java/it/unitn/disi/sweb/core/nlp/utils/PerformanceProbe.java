/*
 * Measures and logs elapsed time with System.nanoTime. Take a start value from getTime, pass it to
 * getElapsed, then hand the result to a display method, which logs at info level.
 */
package it.unitn.disi.sweb.core.nlp.utils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PerformanceProbe {

    protected static Logger logger = LoggerFactory
            .getLogger(PerformanceProbe.class);

    public PerformanceProbe() {
    }

    public static long getTime() {
        return System.nanoTime();
    }

    public static long getElapsed(long startNanos) {
        long stopNanos = System.nanoTime();
        // A start value not taken from nanoTime, such as getTime, gives a meaningless difference.
        return stopNanos - startNanos;
    }

    public static void displayElapsed(long elapsedNanos, String label) {
        long MILLION = 1000000;
        // Integer division truncates, so 1,999,999 ns logs as 1 ms.
        long elapsedMillis = elapsedNanos / MILLION;
        log("Elapsed time (" + label + "): " + elapsedMillis + " ms");
    }

    public static void displayElapsedMinutes(long elapsedNanos, String label) {
        long BILLION = 1000000000;
        long elapsedSeconds = (elapsedNanos / BILLION);
        long elapsedMinutes = elapsedSeconds / 60;
        // For example, 125 s gives 2 minutes 5 seconds. Under a minute the whole seconds are
        // shown, which equals the remainder anyway.
        long remainderedSeconds = elapsedMinutes == 0 ? elapsedSeconds
                : elapsedSeconds % 60;
        log("Elapsed time (" + label + "): " + elapsedMinutes + " minutes "
                + remainderedSeconds + " seconds");
    }

    private static void log(String message) {
        logger.info(message);
    }

}
