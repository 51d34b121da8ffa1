/*
 * Gathers many copies of four independent helper kinds that share no fields and never call one
 * another, so they can be called in any order. The static greeters print a fixed word, and the
 * create methods return a new Date for the current time. The check methods compare a saved clock
 * reading with later readings and print the outcome. The fail methods always throw a
 * RuntimeException that wraps a checked exception, and the loop methods count to ten with empty
 * bodies.
 */
package com.draratra.plugins.timing2;

import java.util.Date;

public class TimingHelper {
    /**
     * Prints Hello followed by a line break. The args parameter is not read, so any value, null
     * included, gives the same output; the ten greeters after it do the same.
     */
    public static void greetAlpha(String[] args) { System.out.println("Hello"); }
    public static void greetBeta(String[] args) { System.out.println("Hello"); }
    public static void greetGamma(String[] args) { System.out.println("Hello"); }
    
    public static void greetDelta(String[] args) { System.out.println("Hello"); }
    public static void greetEpsilon(String[] args) { System.out.println("Hello"); }
    public static void greetZeta(String[] args) { System.out.println("Hello"); }
    public static void greetEta(String[] args) { System.out.println("Hello"); }
    
    public static void greetTheta(String[] args) { System.out.println("Hello"); }
    public static void greetIota(String[] args) { System.out.println("Hello"); }
    public static void greetKappa(String[] args) { System.out.println("Hello"); }
    
    public static void greetLambda(String[] args) { System.out.println("Hello"); }
    public static void greetMu(String[] args) { System.out.println("Hello"); }

    /**
     * Saves the current epoch milliseconds in t1, then compares t1 with a second reading and, if
     * needed, with a third. Because each comparison reads the clock again, the printed line
     * reflects the reading taken at that test. Example: t1 is 2000, the second read is 2000, so
     * the first test fails, and if the third read is 2001 the equality test also fails, so the
     * else message prints. The seven check methods below use the same logic.
     */
    public void checkTimeFlow() {
        long t1 = System.currentTimeMillis();
        // The system wall clock can be set back, which is the only way this test can be true.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void checkTimeDirection() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void checkTimeMonotonic() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void checkTimeReverse() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void checkTimeSequence() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void checkTimeOrder() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    public void checkTimeProgress() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void checkTimeStability() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    /**
     * Each call creates a separate, mutable Date holding the current wall-clock time to the
     * millisecond. Two results taken in the same millisecond are equal by equals() yet distinct
     * objects. createDate, createInstant and createMoment behave identically.
     */
    public Date createTimestamp() {
        return new Date();
    }
    public Date createDate() {
        return new Date();
    }
    public Date createInstant() {
        return new Date();
    }
    public Date createMoment() {
        return new Date();
    }
    
    /**
     * Builds a checked Exception with the message "Failed", catches it, and throws it again inside
     * a RuntimeException. The method therefore never returns, and the original exception is
     * reachable with getCause(). The six fail methods after it have this exact body.
     */
    public void failWithRuntime() {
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
    public void failWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void failNested() {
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
    public void failAlways() {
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
    
    /**
     * Runs a fixed ten iterations with an empty body. It updates no field and returns nothing, so
     * no caller can observe a result beyond the time spent. The eight loop methods through
     * spinLoop repeat it.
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
    public void waitTicks() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void tickLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void busyWait() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }


}
