/*
 * Samples the system clock in small independent routines. The check methods compare a baseline
 * from System.currentTimeMillis with fresh readings and print one of three messages. The getters
 * each return a new java.util.Date, the failure methods always throw a RuntimeException around a
 * checked Exception, and the loop methods count to ten with an empty body. No fields exist, so
 * nothing carries over between calls.
 */
package com.draratra.plugins.clock;

import java.util.Date;

public class ClockSampler {

    /**
     * These static helpers never read args, so any array or null is accepted, and each prints
     * "Hello" on its own line.
     */
    static public void printHello(String[] args){System.out.println("Hello");}
    static public void printHi(String[] args){System.out.println("Hello");}
    static public void printWelcome(String[] args){System.out.println("Hello");}
    static public void printGreeting(String[] args){System.out.println("Hello");}
    static public void printIntro(String[] args){System.out.println("Hello");}
    static public void printHey(String[] args){System.out.println("Hello");}
    static public void printBanner(String[] args){System.out.println("Hello");}
    static public void printNotice(String[] args){System.out.println("Hello");}
    static public void printAlert(String[] args){System.out.println("Hello");}

    /**
     * Compares successive clock readings and prints which way time moved.
     */
    public void checkTimeTrend() {
        // The two tests below each take their own reading. The "stood still" message therefore
        // needs the third reading, not the second, to equal t0. For example, t0 = 500, second =
        // 501 and third = 501 passes the first test, fails the equality and prints the forward
        // message.
        long t0 = System.currentTimeMillis();
        // True only if the clock was set back between reads, since currentTimeMillis follows the
        // adjustable wall clock.
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date for the current millisecond on every call. Two samples taken back to back
     * can be equal or differ, depending on whether the clock ticked between them.
     */
    public Date getSample() {
        return new Date();
    }

    public Date getReading() {
        return new Date();
    }

    /**
     * Always ends in a RuntimeException wrapping an Exception with the message "Failed". Callers
     * needing the original must call getCause().
     */
    public void throwFailure(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getTick() {
        return new Date();
    }

    public Date getMark() {
        return new Date();
    }

    public void failFast(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Despite the name, this returns the current time, not the Unix epoch, since new Date() reads
     * the clock at call time.
     */
    public Date getEpoch(){return new Date();}
    public Date getStartMark(){return new Date();}

    /**
     * Same logic and messages as checkTimeTrend. A reader of the output cannot tell which check
     * method printed a line.
     */
    public void checkTimeDelta() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void failLoudly(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Only the ordering of readings is checked, so a skip forward of any length prints the same
     * forward line as a one-millisecond step.
     */
    public void checkClockOffset() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getStopMark() {
        return new Date();
    }
    public Date getCurrentDate(){return new Date();}

    /**
     * Wrapping the checked Exception lets this method declare no throws clause while still always
     * failing.
     */
    public void failAndWrap(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void rethrowFailure(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockLag() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getSpan() {
        return new Date();
    }
    public Date getRange(){return new Date();}

    public void throwWrapped(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseError(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void signalFailure(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockLead() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Iterates i from 0 to 9 with no body, then returns. It does not sleep or yield, so it gives
     * no fixed delay.
     */
    public void spinShort() {
        for (int i = 0; i < 10; i++) {}
    }

    public void idleWait() {
        for (int i = 0; i < 10; i++) {}
    }

    public void pauseShort() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinLong() {
        for (int i = 0; i < 10; i++) {}
    }

    public void yieldLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    public void burnCycles() {
        for (int i = 0; i < 10; i++) {}
    }

    public void stallLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Same fixed ten-step loop; no argument or field alters the count.
     */
    public void countTen() {
        for (int i = 0; i < 10; i++) {}
    }
}
