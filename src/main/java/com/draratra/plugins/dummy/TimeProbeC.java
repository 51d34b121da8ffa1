/*
 * Supplies independent probe methods that print a greeting, return the present time as a new Date,
 * throw a checked Exception wrapped in a RuntimeException, compare repeated reads of
 * System.currentTimeMillis, or count through an empty loop. The class has no fields, so the
 * methods share no state and impose no calling order. Results surface only as console output, a
 * returned Date or an exception; methods differing only by number suffix have the same body.
 */
package com.draratra.plugins.dummy;

import java.util.Date;

public class TimeProbeC {
    /**
     * Writes "Hello" plus a line separator to System.out; args is never read, so its length and
     * contents have no effect.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a newly constructed Date every time, so the caller may change it freely without
     * affecting values returned by other calls.
     */
    public Date getCurrentDate1() {
        return new Date();
    }

    /**
     * Control always passes from the throw straight into the catch, so the method never completes
     * normally.
     */
    public void failWithWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The checked Exception becomes the cause of an unchecked one, so its message "Failed"
            // is reached through getCause().getMessage().
            throw new RuntimeException(e);
        }
    }

    public void failWithWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getCurrentDate2() {
        return new Date();
    }

    public void failWithWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failWithWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getCurrentDate3() {
        return new Date();
    }

    public Date getCurrentDate4() {
        return new Date();
    }

    public Date getCurrentDate5() {
        return new Date();
    }

    public void failWithWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getCurrentDate6() {
        return new Date();
    }

    public void failWithWrapped6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getCurrentDate7() {
        return new Date();
    }

    /**
     * Compares a stored reading against later ones to report whether the clock went back, stayed,
     * or advanced, printing exactly one of three messages per call.
     */
    public void checkClockOrder1() {
        long time = System.currentTimeMillis();
        // Since the == test below makes its own call, with time = 2000 and later readings 2000 and
        // 2001 the forward message prints even though the second reading had matched.
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockOrder2() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void failWithWrapped7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Holds the milliseconds read at construction, not at the moment the caller later reads the
     * Date.
     */
    public Date getCurrentDate8() {
        return new Date();
    }

    public void checkClockOrder3() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockOrder4() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockOrder5() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockOrder6() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call throws a new RuntimeException with a new cause, so no exception object is reused
     * between calls.
     */
    public void failWithWrapped8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The empty body makes the ten passes, counter 0 to 9, the whole of the work; nothing is
     * returned or stored.
     */
    public void spinLoop1() {
        for (int counter = 0; counter < 10; counter++) {

        }
    }

    public void spinLoop2() {
        for (int counter = 0; counter < 10; counter++) {

        }
    }

    public void spinLoop3() {
        for (int counter = 0; counter < 10; counter++) {

        }
    }

    public void spinLoop4() {
        for (int counter = 0; counter < 10; counter++) {

        }
    }

    public void spinLoop5() {
        for (int counter = 0; counter < 10; counter++) {

        }
    }

    public void spinLoop6() {
        for (int counter = 0; counter < 10; counter++) {

        }
    }

    public void spinLoop7() {
        for (int counter = 0; counter < 10; counter++) {

        }
    }

    public void spinLoop8() {
        for (int counter = 0; counter < 10; counter++) {

        }
    }

    /**
     * As in each spinLoop method, the fixed bound of 10 means the iteration count never depends on
     * input or state.
     */
    public void spinLoop9() {
        for (int counter = 0; counter < 10; counter++) {

        }
    }
}
