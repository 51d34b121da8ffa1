/*
 * Holds many small methods with identical bodies in five groups: printing a greeting, throwing an
 * unchecked exception that wraps a checked one, returning the current date, comparing successive
 * clock readings, and running an empty ten-pass loop. Within a group the methods differ only by
 * their suffix. The class has no fields and no method calls another. Calls therefore share no
 * state and need no particular order.
 */
package com.draratra.plugins.benchmark;

import java.util.Date;

public class CallSiteMix {
    /**
     * Each printHello variant is static and writes "Hello" plus a line separator to standard
     * output. args is never read, so a null or empty array is accepted.
     */
    public static void printHelloAlpha(String[] args) { System.out.println("Hello"); }
    public static void printHelloBravo(String[] args) { System.out.println("Hello"); }
    public static void printHelloCharlie(String[] args) { System.out.println("Hello"); }
    public static void printHelloDelta(String[] args) { System.out.println("Hello"); }
    public static void printHelloEcho(String[] args) { System.out.println("Hello"); }
    public static void printHelloFoxtrot(String[] args) { System.out.println("Hello"); }
    public static void printHelloGolf(String[] args) { System.out.println("Hello"); }
    public static void printHelloHotel(String[] args) { System.out.println("Hello"); }
    public static void printHelloIndia(String[] args) { System.out.println("Hello"); }
    public static void printHelloJuliet(String[] args) { System.out.println("Hello"); }
    public static void printHelloKilo(String[] args) { System.out.println("Hello"); }

    /**
     * Each throwWrapped variant always ends by throwing. The checked Exception raised in try is
     * caught at once and rethrown as a RuntimeException with that exception as its cause, so no
     * throws clause is needed. The wrapper's message comes from the cause's toString, giving
     * "java.lang.Exception: Failed".
     */
    public void throwWrappedAlpha() {  try { throw new Exception("Failed");
        } catch (Exception ex) { throw new RuntimeException(ex);
        } }
    public void throwWrappedBravo() {  try { throw new Exception("Failed");
        } catch (Exception ex) { throw new RuntimeException(ex);
        } }
    public void throwWrappedCharlie() {  try { throw new Exception("Failed");
        } catch (Exception ex) { throw new RuntimeException(ex);
        } }
    public void throwWrappedDelta() {  try { throw new Exception("Failed");
        } catch (Exception ex) { throw new RuntimeException(ex);
        } }
    public void throwWrappedEcho() {  try { throw new Exception("Failed");
        } catch (Exception ex) { throw new RuntimeException(ex);
        } }
    public void throwWrappedFoxtrot() {  try { throw new Exception("Failed");
        } catch (Exception ex) { throw new RuntimeException(ex);
        } }
    public void throwWrappedGolf() {  try { throw new Exception("Failed");
        } catch (Exception ex) { throw new RuntimeException(ex);
        } }
    public void throwWrappedHotel() {  try { throw new Exception("Failed");
        } catch (Exception ex) { throw new RuntimeException(ex);
        } }

    // functions that return values.
    public Date getCurrentDateAlpha() {return new Date();}
    /**
     * Like the Alpha variant above it, each call allocates a new mutable Date set to the current
     * time in milliseconds. Changing one returned Date does not affect later results.
     */
    public Date getCurrentDateBravo() {return new Date();}
    public Date getCurrentDateCharlie() {return new Date();}
    public Date getCurrentDateDelta() {return new Date();}

    /**
     * start is the first of up to three clock reads. The less-than test uses a second reading and
     * the equality test a third, so "Time stood still!" needs both later readings to equal start.
     * Example: start 1000, second read 1000, third read 1001 prints the forward message.
     */
    public void checkClockAlpha() {
        long start=System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, which can be set back, so this branch is
        // reachable only after such an adjustment between the reads.
        if (System.currentTimeMillis()<start)
            System.out.println("Time travelling, woo hoo!");
        else
        if (System.currentTimeMillis()==start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    /**
     * The nested if sits inside the else, so each call prints exactly one of the three messages.
     */
    public void checkClockBravo() {
        long start=System.currentTimeMillis();
        if (System.currentTimeMillis()<start)
            System.out.println("Time travelling, woo hoo!");
        else
        if (System.currentTimeMillis()==start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    public void checkClockCharlie() {
        long start=System.currentTimeMillis();
        if (System.currentTimeMillis()<start)
            System.out.println("Time travelling, woo hoo!");
        else
        if (System.currentTimeMillis()==start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    public void checkClockDelta() {
        long start=System.currentTimeMillis();
        if (System.currentTimeMillis()<start)
            System.out.println("Time travelling, woo hoo!");
        else
        if (System.currentTimeMillis()==start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    public void checkClockEcho() {
        long start=System.currentTimeMillis();
        if (System.currentTimeMillis()<start)
            System.out.println("Time travelling, woo hoo!");
        else
        if (System.currentTimeMillis()==start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    public void checkClockFoxtrot() {
        long start=System.currentTimeMillis();
        if (System.currentTimeMillis()<start)
            System.out.println("Time travelling, woo hoo!");
        else
        if (System.currentTimeMillis()==start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    public void checkClockGolf() {
        long start=System.currentTimeMillis();
        if (System.currentTimeMillis()<start)
            System.out.println("Time travelling, woo hoo!");
        else
        if (System.currentTimeMillis()==start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    public void checkClockHotel() {
        long start=System.currentTimeMillis();
        if (System.currentTimeMillis()<start)
            System.out.println("Time travelling, woo hoo!");
        else
        if (System.currentTimeMillis()==start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Each spinLoop variant counts index from 0 to 9, ten passes with an empty body, and returns
     * nothing. index is local, so every call starts from zero.
     */
    public void spinLoopAlpha() {
        for (int index=0;index<10;index++) { }
    }
    public void spinLoopBravo() {
        for (int index=0;index<10;index++) { }
    }
    public void spinLoopCharlie() {
        for (int index=0;index<10;index++) { }
    }
    public void spinLoopDelta() {
        for (int index=0;index<10;index++) { }
    }
    public void spinLoopEcho() {
        for (int index=0;index<10;index++) { }
    }
    public void spinLoopFoxtrot() {
        for (int index=0;index<10;index++) { }
    }
    public void spinLoopGolf() {
        for (int index=0;index<10;index++) { }
    }
    public void spinLoopHotel() {
        for (int index=0;index<10;index++) { }
    }
    /**
     * Last spinLoop variant; changing its bound 10 alters only this method.
     */
    public void spinLoopIndia() {
        for (int index=0;index<10;index++) { }
    }

}
