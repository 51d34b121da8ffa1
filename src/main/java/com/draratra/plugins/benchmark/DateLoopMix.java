/*
 * Repeats five fixed behaviours across many methods with identical bodies: printing a greeting,
 * returning the current Date, comparing successive clock readings, throwing a checked exception
 * wrapped as unchecked, and running an empty ten-pass loop. The clock, throw and date methods are
 * interleaved rather than grouped. Still, no method calls another and the class has no fields.
 * Calls are therefore independent and can run in any order.
 */
package com.draratra.plugins.benchmark;

import java.util.Date;

/**
 * The class declares no constructor, so the implicit no-argument one creates instances for the
 * instance methods. The static printHello variants need no instance.
 */
public class DateLoopMix {
    /**
     * @param args nothing
     */
    public static void printHelloAlpha(String[] args) {
        // Output is fixed and args is never dereferenced, so null is accepted.
        System.out.println("Hello");
    }

    public static void printHelloBravo(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloCharlie(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloDelta(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Methods that return something
     */
    public Date getCurrentDateAlpha() {
        // Builds a new Date per call, set to the moment of construction in milliseconds. Two calls
        // within the same millisecond give equal but distinct objects.
        return new Date();
    }

    public Date getCurrentDateBravo() {
        return new Date();
    }

    public Date getCurrentDateCharlie() {
        return new Date();
    }

    public void checkClockAlpha() {
        // Later comparisons each fetch a new reading instead of reusing one. The clock may
        // therefore be read three times.
        long start = System.currentTimeMillis();
        // Only a backward adjustment of the wall clock between the first two reads makes this
        // true.
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void checkClockBravo() {
        long start = System.currentTimeMillis();
        // The final else binds to the nearest if, the equality test. Despite the indentation, this
        // behaves exactly like checkClockAlpha.
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else
            if (System.currentTimeMillis() == start)
                System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void throwWrappedAlpha() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Wrapping lets the method fail without declaring the checked Exception. Callers
            // receive a RuntimeException whose getCause() returns the Exception with message
            // "Failed".
            throw new RuntimeException(ex);
        }
    }
    public void throwWrappedBravo() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    /**
     * The layout differs from checkClockAlpha, but the control flow is the same: exactly one of
     * the three messages prints per call.
     */
    public void checkClockCharlie() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else
            if (System.currentTimeMillis() == start)
                System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    public Date getCurrentDateDelta() {return new Date();}

    public void checkClockDelta() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else
            if (System.currentTimeMillis() == start)
                System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    public void throwWrappedCharlie() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    public void checkClockEcho() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else
            if (System.currentTimeMillis() == start)
                System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    public void checkClockFoxtrot() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else
        if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    public void throwWrappedDelta() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    public Date getCurrentDateEcho() {return new Date();}
    /**
     * Here the indentation matches the real nesting: the last else belongs to the equality test.
     */
    public void checkClockGolf() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else
            if (System.currentTimeMillis() == start)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
    }
    public void checkClockHotel() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else
            if (System.currentTimeMillis() == start)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
    }
    public void throwWrappedEcho() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    public Date getCurrentDateFoxtrot() {return new Date();}
    public Date getCurrentDateGolf() {return new Date();}
    public void checkClockIndia() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else
            if (System.currentTimeMillis() == start)
                System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    public void throwWrappedFoxtrot() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    public Date getCurrentDateHotel() {return new Date();}
    /**
     * Example: start 5000, second read 5000, third read 5000 prints "Time stood still!". If the
     * third read were 5001, the forward message would print even though the second read equalled
     * start.
     */
    public void checkClockJuliet() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else
            if (System.currentTimeMillis() == start)
                System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    public void throwWrappedGolf() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    public Date getCurrentDateIndia() {return new Date();}
    public Date getCurrentDateJuliet() {return new Date();}
    /**
     * As with the other throwWrapped variants, no path returns normally. Code after a call to it
     * runs only if the caller catches the RuntimeException.
     */
    public void throwWrappedHotel() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

                /**
                 * Runs ten empty iterations, index 0 through 9, and returns nothing. The deeper
                 * indentation does not change scope; this is still a member of DateLoopMix.
                 */
                public void spinLoopAlpha() {
                    for (int index = 0; index < 10; index++) {
                    }
                }

                public void spinLoopBravo() {
                    for (int index = 0; index < 10; index++) {
                    }
                }

                public void spinLoopCharlie() {
                    for (int index = 0; index < 10; index++) {
                    }
                }

                public void spinLoopDelta() {
                    for (int index = 0; index < 10; index++) {
                    }
                }

                public void spinLoopEcho() {
                    for (int index = 0; index < 10; index++) {
                    }
                }

                public void spinLoopFoxtrot() {
                    for (int index = 0; index < 10; index++) {
                    }
                }

                public void spinLoopGolf() {
                    for (int index = 0; index < 10; index++) {
                    }
                }

                public void spinLoopHotel() {
                    // Final member. Like the other spinLoop variants, it keeps nothing between
                    // calls.
                    for (int index = 0; index < 10; index++) {
                    }
                }

}
