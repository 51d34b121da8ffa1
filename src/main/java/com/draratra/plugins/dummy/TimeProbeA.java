/*
 * Holds standalone probe methods that print a fixed greeting, compare successive
 * System.currentTimeMillis readings, return the current time as a new Date, throw a checked
 * Exception wrapped in a RuntimeException, or run an empty counting loop. The class declares no
 * fields, so no method shares state with another and calls may come in any order. Methods whose
 * names differ only in their number suffix have identical bodies, so a change meant for one family
 * must be repeated in each numbered copy to keep them alike.
 */
package com.draratra.plugins.dummy;

import java.util.Date;

public class TimeProbeA {
    /**
     * Prints one line through System.out and never reads args, so a null or empty array behaves
     * the same; being static, it needs no TimeProbeA instance.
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

    /**
     * Takes one wall-clock reading into time and compares later readings against it; because
     * currentTimeMillis follows the system clock, which can be set back, the first branch is
     * reachable.
     */
    public void checkClockOrder1() {
        long time = System.currentTimeMillis();
        // Each condition makes its own call, so the == test below uses a third reading, not the
        // one just compared: with time = 1000, a second reading of 1000 fails the < test, and if
        // the third returns 1001 the == test fails too and the forward message prints.
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            // Reached when the third reading still equals time, for example when all three calls
            // land inside the same millisecond.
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

    /**
     * Builds a new Date from the time of construction on every call, so each caller gets its own
     * mutable object and changing it does not affect later results.
     */
    public Date getCurrentDate1() {
        return new Date();
    }

    /**
     * Never returns normally: the checked Exception is caught at once and rethrown inside an
     * unchecked RuntimeException, which lets the method omit a throws clause; callers find the
     * original through getCause().
     */
    public void failWithWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The single-argument constructor takes the cause's toString() as its message, so the
            // RuntimeException reads "java.lang.Exception: Failed".
            throw new RuntimeException(e);
        }
    }

    public Date getCurrentDate2() {
        return new Date();
    }

    public void failWithWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getCurrentDate3() {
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

    public void failWithWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getCurrentDate4() {
        return new Date();
    }

    public void failWithWrapped6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Two calls in one run can print different messages, because the result depends on where
     * millisecond ticks fall between the three readings.
     */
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

    public void checkClockOrder7() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockOrder8() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockOrder9() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockOrder10() {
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
     * Dates are at millisecond precision, so two calls within the same millisecond return objects
     * that are equal but not the same instance.
     */
    public Date getCurrentDate5() {
        return new Date();
    }

    /**
     * A caller's catch (Exception) also catches what escapes here, since RuntimeException extends
     * Exception.
     */
    public void failWithWrapped7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Counts counter from 0 to 9 with an empty body; it touches no fields and returns nothing, so
     * the time the ten iterations take is its only effect.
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

    public void spinLoop9() {
        for (int counter = 0; counter < 10; counter++) {

        }
    }

    public void spinLoop10() {
        // The bound is fixed at 10, so the loop always makes ten increments and ends with counter
        // at 10, which then goes out of scope.
        for (int counter = 0; counter < 10; counter++) {

        }
    }
}
