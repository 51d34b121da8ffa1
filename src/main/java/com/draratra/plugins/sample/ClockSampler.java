/*
 * Holds the same kinds of stateless helpers as ClockProbe under other names. Six static methods
 * print a greeting, the clock methods compare successive millisecond readings and print one of
 * three messages, some methods return a new Date, and the failure methods always end in a
 * RuntimeException wrapping a checked Exception. Eleven methods run empty ten-step loops. There
 * are no fields, so calls need no set-up or ordering, and instances share nothing.
 */
package com.draratra.plugins.sample;

import java.util.Date;

public class ClockSampler {
    /**
     * Never reads args, so passing null changes nothing; the line goes to System.out, which a test
     * can redirect with System.setOut.
     */
    public static void printHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloNote(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void writeGreeting(String[] args) {
        System.out.println("Hello");
    }

    public void recordDrift() {
        // Captures the baseline. The two comparisons below each take their own reading, so the
        // baseline is checked against two different later moments.
        long when = System.currentTimeMillis();

        // Only a backwards wall-clock change reaches this branch: currentTimeMillis follows the
        // system clock and is not guaranteed to be monotonic, unlike System.nanoTime.
        if(System.currentTimeMillis() < when) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == when) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date stampCurrentDate() {
        // Nothing is cached, so each call returns a new Date; later calls give equal or later
        // times unless the system clock is reset.
        return new Date();
    }

    public void confirmClockStep() {
        long when = System.currentTimeMillis();

        if(System.currentTimeMillis() < when) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == when) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void forgeFailure() {
        try {
            // Creating the Exception here records a stack trace that points into this method, and
            // the wrapper keeps that trace as its cause.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Every call ends abruptly; a caller catches RuntimeException and can reach "Failed"
            // through getCause().getMessage().
            throw new RuntimeException(e);
        }
    }

    public void wrapFailureCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void assessClockFlow() {
        // Uses the same logic as recordDrift; which line prints depends on how the millisecond
        // boundary falls between readings.
        long when = System.currentTimeMillis();

        if(System.currentTimeMillis() < when) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == when) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void raiseRuntimeFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void inspectTickGap() {
        long when = System.currentTimeMillis();

        if(System.currentTimeMillis() < when) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == when) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date obtainDateValue() {
        // Returns a new Date for the moment of the call, in the same way as stampCurrentDate.
        return new Date();
    }

    public void examineClockLag() {
        long when = System.currentTimeMillis();

        if(System.currentTimeMillis() < when) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == when) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwChainedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockDirection() {
        long when = System.currentTimeMillis();

        if(System.currentTimeMillis() < when) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == when) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date snapshotDate() {
        return new Date();
    }

    /**
     * Uses the same throw-catch-wrap sequence as forgeFailure, so no path through it returns
     * normally.
     */
    public void passFailureOn() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void mirrorFailureAsRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date produceDateNow() {
        return new Date();
    }

    public void verifyClockFlow() {
        long when = System.currentTimeMillis();

        if(System.currentTimeMillis() < when) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == when) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void failWithCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void observeClockBias() {
        long when = System.currentTimeMillis();

        if(System.currentTimeMillis() < when) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == when) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date generateTimeStamp() {
        return new Date();
    }

    public void rethrowWrappedCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Last clock check in this class; up to three currentTimeMillis calls decide which of the
     * three lines appears.
     */
    public void monitorClockShift() {
        long when = System.currentTimeMillis();

        if(System.currentTimeMillis() < when) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == when) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date yieldCurrentDate() {
        return new Date();
    }

    public void cycleTenTimes() {
        // Counts i from 0 to 9 with an empty body and touches nothing outside the loop; the ten
        // loop methods below are identical.
        for(int i=0;i<10;i++) {
        }
    }

    public void idleThroughLoop() {
        for(int i=0;i<10;i++) {
        }
    }

    public void repeatCounting() {
        for(int i=0;i<10;i++) {
        }
    }

    public void spinWithIdle() {
        for(int i=0;i<10;i++) {
        }
    }

    public void spinLap() {
        for(int i=0;i<10;i++) {
        }
    }

    public void tickThroughRange() {
        for(int i=0;i<10;i++) {
        }
    }

    public void loopIdlePass() {
        for(int i=0;i<10;i++) {
        }
    }

    public void hopRounds() {
        for(int i=0;i<10;i++) {
        }
    }

    public void burnLaps() {
        for(int i=0;i<10;i++) {
        }
    }

    public void cycleSilently() {
        for(int i=0;i<10;i++) {
        }
    }

    public void spinQuietly() {
        // Last of the eleven loops; like the others, it returns after ten empty iterations.
        for(int i=0;i<10;i++) {
        }
    }

}
