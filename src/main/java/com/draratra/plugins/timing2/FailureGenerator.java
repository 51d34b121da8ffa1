/*
 * Holds plain helpers with no fields and no calls between them, so they can be called in any order
 * and on any instance. The static greeters print a fixed line. The make methods return a new Date
 * for the moment of the call. The fail methods always end by throwing an unchecked exception. The
 * check methods read the system clock more than once and print how the readings compare, and the
 * last group runs short counting loops.
 */
package com.draratra.plugins.timing2;

import java.util.Date;

public class FailureGenerator {
    
    /**
     * Prints Hello and a line break to standard output. The args array is never read, so a null or
     * empty array gives the same output; the next three greeters behave identically.
     */
    public static void greetFirst(String[] args) { System.out.println("Hello"); }
    public static void greetSecond(String[] args) { System.out.println("Hello"); }
    public static void greetThird(String[] args) { System.out.println("Hello"); }
    public static void greetFourth(String[] args) { System.out.println("Hello"); }
    
    /**
     * Each call builds a new Date from the system clock in milliseconds since the epoch. Two calls
     * within one millisecond return equal but separate objects, and because Date is mutable a
     * caller can change one without touching the other. Each make method down to makeSnapshot has
     * this same body.
     */
    public Date makeTimeValue() {
        return new Date();
    }
    public Date makeMoment() {
        return new Date();
    }
    public Date makeStamp() {
        return new Date();
    }
    public Date makeDateValue() {
        return new Date();
    }
    public Date makeInstant() {
        return new Date();
    }
    public Date makeClock() {
        return new Date();
    }
    public Date makeNow() {
        return new Date();
    }
    public Date makeCurrent() {
        return new Date();
    }
    public Date makeLatest() {
        return new Date();
    }
    public Date makeSnapshot() {
        return new Date();
    }
    
    /**
     * Creates a checked Exception and rethrows it wrapped in a RuntimeException. This lets the
     * method skip a throws clause, yet it never returns normally. Callers reach the inner
     * exception and its message "Failed" through getCause(). The nine fail methods after this one
     * share the body.
     */
    public void failHard() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The RuntimeException keeps the caught exception as its cause, so the stack trace
            // shows both.
            throw new RuntimeException(e);
        }
    }
    public void failSoft() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void failTwice() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void failEarly() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void failLate() {
    try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void failDeep() {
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
    public void failQuietly() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void failRepeat() {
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
     * Saves one clock reading in start, then makes a fresh reading for each test, so the two tests
     * compare start against different later values. For example, start is 1000, the first test
     * reads 1000 (not less) and the second reads 1001 (not equal), so the else branch prints that
     * time moves forward. The five check methods below repeat this body.
     */
    public void checkTimeFlow() {
        long start = System.currentTimeMillis();
        // Only true if the system clock was set back between the two readings.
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
    public void checkTimeProgress() {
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
    public void checkTimeBackward() {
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
     * Counts i from 0 to 9 with an empty body and changes no field or argument, so it returns with
     * no visible effect. The nine loop methods after it have the same fixed count of ten.
     */
    public void idleSpin() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void delayCycles() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void waitTicks() {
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
    public void busyWait() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void yieldCycles() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void parkCycles() {
        for (int i = 0; i < 10; i++) {
        }
    }


}
