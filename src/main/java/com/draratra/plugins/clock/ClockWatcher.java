/*
 * Watches the system clock with independent methods that hold no state. Each check method takes a
 * baseline from System.currentTimeMillis, compares it with two further readings and prints a
 * message for backward, unchanged or forward time. The getters return a fresh java.util.Date per
 * call, and each failure method always throws a RuntimeException wrapping a checked Exception. The
 * loop methods run ten empty iterations. Call order does not matter.
 */
package com.draratra.plugins.clock;

import java.util.Date;

public class ClockWatcher {

    /**
     * None of these static methods reads args, so null is accepted. Each writes "Hello" followed
     * by a line separator to System.out.
     */
    static public void printHello(String[] args){System.out.println("Hello");}
    static public void printHi(String[] args){System.out.println("Hello");}
    static public void printWelcome(String[] args){System.out.println("Hello");}
    static public void printIntro(String[] args){System.out.println("Hello");}
    static public void printSalute(String[] args){System.out.println("Hello");}
    static public void printHey(String[] args){System.out.println("Hello");}
    static public void printBanner(String[] args){System.out.println("Hello");}

    public void checkClockDrift() {
        // Three reads happen here: t0, one in the if and one in the else-if. For example, with t0
        // = 2000, a second read of 2000 and a third of 2001, the first test fails and the equality
        // also fails, so the forward message prints although the second read matched t0.
        long t0 = System.currentTimeMillis();
        // Taken only when the wall clock moved back between reads, as after a system time
        // adjustment.
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            // Needs the third reading to equal t0; on a coarse clock this happens when all reads
            // fall in the same tick.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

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

    /**
     * Never returns normally. The checked Exception is created and caught here, then rethrown as
     * the cause of a RuntimeException, so callers need no throws clause.
     */
    public void failWithCause(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * A new Date each call, so mutating a returned value with setTime cannot affect later results.
     */
    public Date getSample(){return new Date();}

    public void failFast(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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
     * Counts i from 0 to 9 with an empty body and returns. There is no sleep or yield, so the time
     * taken is not fixed.
     */
    public void spinShort() {
        for (int i = 0; i < 10; i++) {}
    }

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

    public void failAndWrap(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleWait() {
        for (int i = 0; i < 10; i++) {}
    }

    public Date getReading() {
        return new Date();
    }

    /**
     * Same three-reading check as checkClockDrift. The name does not change the behavior, and no
     * lag amount is measured or returned.
     */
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

    public void busyWait() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Always throws; the message "Failed" sits on the cause, and the RuntimeException's own
     * message is derived from that cause.
     */
    public void throwWrapped(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getTick(){return new Date();}

    public void raiseFailure(){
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

    public void signalFailure(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Reads the clock at call time, so two marks taken apart can be compared with getTime to get
     * elapsed milliseconds.
     */
    public Date getMark(){return new Date();}

    public void abortWithCause(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void burnCycles() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Only the ordering of readings is tested, so a forward jump of any size prints the same line
     * as a one-millisecond tick.
     */
    public void checkClockHold() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getEpoch(){return new Date();}

    /**
     * Like the other failure methods here, the exception is thrown and caught within the same try,
     * so every call ends in the RuntimeException.
     */
    public void crashWrapped(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getSpan() {
        return new Date();
    }

    public void wrapFailure(){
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

    public void raiseError(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The printed message is the only result; nothing is returned or stored, so callers cannot act
     * on which branch ran.
     */
    public void checkClockRun() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void yieldLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    public void stallLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Same empty ten-step loop as spinShort; the bound 10 is a literal, so no caller can change
     * it.
     */
    public void countTen() {
        for (int i = 0; i < 10; i++) {}
    }
}
