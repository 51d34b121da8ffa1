/*
 * Offers the same kinds of stateless helpers, none of which calls another. The static greeters
 * print one fixed line each, and the counting loops run ten empty passes. The check methods print
 * how repeated System.currentTimeMillis() readings relate, and the fail methods always throw an
 * unchecked exception that wraps a checked one. The make methods each return a new Date for the
 * current moment. The class has no fields, so results depend only on the clock and on nothing set
 * by earlier calls.
 */
package com.draratra.plugins.timing2;

import java.util.Date;

public class LoopRunner {
      /**
       * Writes Hello to standard output without reading args, so passing null does not change the
       * result; the six greeters below it work the same way.
       */
      public static void greetAlpha(String[] args) { System.out.println("Hello"); }
      public static void greetBeta(String[] args) { System.out.println("Hello"); }
      public static void greetGamma(String[] args) { System.out.println("Hello"); }
      public static void greetDelta(String[] args) { System.out.println("Hello"); }
      public static void greetEpsilon(String[] args) { System.out.println("Hello"); }
      public static void greetZeta(String[] args) { System.out.println("Hello"); }
      public static void greetEta(String[] args) { System.out.println("Hello"); }

    /**
     * Loops with i from 0 up to but not including 10 and does nothing in the body. It reads and
     * writes no shared state, so calling it from several places cannot affect other methods. Each
     * method through waitTicks uses this exact loop.
     */
    public void holdCycles() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void idleCycles() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void sleepCycles() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void parkCycles() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void yieldCycles() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void tickLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void stallCycles() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void pauseBriefly() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void burnCycles() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void busyWait() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void waitTicks() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Stores the first millisecond reading in start and takes a new reading for each comparison
     * rather than reusing one value. Example: if start is 5000 and the next read is 5002, the
     * first test fails and the second read of, say, 5002 also differs, so the method prints that
     * time moved forward. Every check method through checkTimeFlow has this body.
     */
    public void checkTimeProgress() {
        long start = System.currentTimeMillis();
        // The less-than branch fires only when the wall clock is adjusted backwards between the
        // two reads, since the value follows the system time.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void checkTimeSkew() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void checkTimeMonotonic() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void checkTimeStability() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void checkTimeSequence() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void checkTimeDrift() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void checkTimeOrder() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void checkTimeReverse() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void checkTimeFlow() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Throws a checked Exception and catches it at once. It then throws a RuntimeException that
     * carries the first exception as its cause, so callers need no catch or throws for checked
     * exceptions. The method has no path that returns normally, and getCause().getMessage() gives
     * "Failed". The fail methods down to failChecked share this body.
     */
    public void failAlways() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void failSilently() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void failOnce() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void failLoud() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void failWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void failChecked() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date set to the current time in milliseconds. Each call allocates a fresh
     * object, so changing one result with setTime does not affect another. Calls in the same
     * millisecond compare equal. Every make method through makeInstant is identical.
     */
    public Date makeStamp() {
        return new Date();
    }
    public Date makeMoment() {
        return new Date();
    }
    public Date makeDateValue() {
        return new Date();
    }
    public Date makeNow() {
        return new Date();
    }
    public Date makeCurrent() {
        return new Date();
    }
    public Date makeInstant() {
        return new Date();
    }
    

}
