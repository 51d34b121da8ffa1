/*
 * Groups stateless helpers with no fields, so any method can be called in any order on any
 * instance. Eight static methods ignore their argument and print one greeting line. The clock
 * methods take a millisecond reading, compare it with later readings and print which way time
 * seemed to move. The date methods return a new java.util.Date, the failure methods always end by
 * throwing an unchecked RuntimeException that wraps a checked one, and the loop methods count to
 * ten without side effects.
 */
package com.draratra.plugins.sample;

import java.util.Date;

public class ClockProbe {
    /**
     * The args array is never read, so null or an empty array gives the same result: "Hello" plus
     * the platform line separator written to System.out.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints the same output as printGreeting; its name is not main, so the JVM will not use it as
     * an entry point.
     */
    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    public static void printStatus(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloLine(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Last of the eight greeting printers; each writes exactly one line and returns nothing.
     */
    public static void printReport(String[] args) {
        System.out.println("Hello");
    }

    public void checkClockMonotonic() {
        // Takes the baseline reading. Each condition below calls currentTimeMillis again, so up to
        // three readings are compared.
        long when = System.currentTimeMillis();

        // A second reading below the baseline only happens if the wall clock was set back between
        // the two calls, for example by a system time change.
        if(System.currentTimeMillis() < when) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == when) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void raiseWrappedFault() {
        try {
            // The checked Exception carrying "Failed" is thrown and caught in the same block, so
            // control always reaches the catch.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping keeps the original as getCause(), and because RuntimeException is unchecked
            // the method needs no throws clause; the wrapper's message becomes
            // "java.lang.Exception: Failed".
            throw new RuntimeException(e);
        }
    }

    public void checkClockSkew() {
        // Uses the same three-reading comparison as checkClockMonotonic and prints the same lines.
        long when = System.currentTimeMillis();

        if(System.currentTimeMillis() < when) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == when) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date readDateValue() {
        // Each call allocates a new mutable Date holding the current time in milliseconds, so a
        // caller can change its copy without affecting other callers.
        return new Date();
    }

    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void verifyClockOrder() {
        // Behaves exactly like checkClockMonotonic; the result depends on where millisecond
        // boundaries fall, so repeated calls can print different lines.
        long when = System.currentTimeMillis();

        if(System.currentTimeMillis() < when) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == when) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockTick() {
        long when = System.currentTimeMillis();

        if(System.currentTimeMillis() < when) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == when) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date makeDateStamp() {
        // Like readDateValue, this makes a fresh Date on each call; two calls in the same
        // millisecond give equal but distinct objects.
        return new Date();
    }

    public Date readDateNow() {
        return new Date();
    }

    public Date fetchTimestamp() {
        return new Date();
    }

    public void compareClockReadings() {
        long when = System.currentTimeMillis();

        if(System.currentTimeMillis() < when) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == when) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void inspectClockJump() {
        long when = System.currentTimeMillis();

        if(System.currentTimeMillis() < when) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == when) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date provideDate() {
        return new Date();
    }

    public Date createDateValue() {
        return new Date();
    }

    public void failWithWrapped() {
        try {
            // Uses the same wrap-and-rethrow as raiseWrappedFault; each call builds a new cause
            // with its own stack trace.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseCheckedFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void watchClockTicks() {
        long when = System.currentTimeMillis();

        if(System.currentTimeMillis() < when) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == when) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void rethrowAsRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockFlow() {
        long when = System.currentTimeMillis();

        if(System.currentTimeMillis() < when) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == when) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void raiseWrappedCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void measureClockGap() {
        long when = System.currentTimeMillis();

        if(System.currentTimeMillis() < when) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == when) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void sampleClockFlow() {
        long when = System.currentTimeMillis();

        if(System.currentTimeMillis() < when) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == when) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void propagateFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void trackClockShift() {
        long when = System.currentTimeMillis();

        if(System.currentTimeMillis() < when) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == when) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void auditClockSequence() {
        long when = System.currentTimeMillis();

        if(System.currentTimeMillis() < when) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == when) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void scanClockDelta() {
        // Last of the clock checks; like the others, it reads the clock two or three times and
        // prints one line.
        long when = System.currentTimeMillis();

        if(System.currentTimeMillis() < when) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == when) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinCycles() {
        // Runs i from 0 through 9 with an empty body, so no state changes and nothing is printed;
        // the five loop methods below match it.
        for(int i=0;i<10;i++) {
        }
    }

    public void idleTenTimes() {
        for(int i=0;i<10;i++) {
        }
    }

    public void idleLoop() {
        for(int i=0;i<10;i++) {
        }
    }

    public void stallLoop() {
        for(int i=0;i<10;i++) {
        }
    }

    public void waitRounds() {
        for(int i=0;i<10;i++) {
        }
    }

    public void churnCounter() {
        for(int i=0;i<10;i++) {
        }
    }

}
