/*
 * Holds many methods with identical bodies in five groups: static greeting printers, methods that
 * always throw a RuntimeException wrapping a checked Exception, methods returning a new current
 * Date, clock comparisons that print one of three messages, and empty ten-pass loops. The throwing
 * group is the largest, with thirteen variants from Alpha to Mike. There are no fields and no
 * method calls another. Each call is therefore independent and order does not matter.
 */
package com.draratra.plugins.benchmark;

import java.util.Date;

/**
 * No constructor is declared; the default one suffices because nothing needs initializing.
 */
public class ThrowClockMix {
    /**
     * @param args nothing
     */
    public static void printHelloAlpha(String[] args) { System.out.println("Hello"); }
    /**
     * Static, so callable without an instance; the output never depends on args.
     */
    public static void printHelloBravo(String[] args) { System.out.println("Hello"); }
    public static void printHelloCharlie(String[] args) { System.out.println("Hello"); }
    public static void printHelloDelta(String[] args) { System.out.println("Hello"); }
    public static void printHelloEcho(String[] args) { System.out.println("Hello"); }
    public static void printHelloFoxtrot(String[] args) { System.out.println("Hello"); }

    /**
     * The try block always throws, so the catch always runs and turns the checked Exception into
     * an unchecked one. The wrapper's message comes from the cause's toString:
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
    public void throwWrappedIndia() {  try { throw new Exception("Failed");
    } catch (Exception ex) { throw new RuntimeException(ex);
    } }
    public void throwWrappedJuliet() {  try { throw new Exception("Failed");
    } catch (Exception ex) { throw new RuntimeException(ex);
    } }
    public void throwWrappedKilo() {  try { throw new Exception("Failed");
    } catch (Exception ex) { throw new RuntimeException(ex);
    } }
    public void throwWrappedLima() {  try { throw new Exception("Failed");
    } catch (Exception ex) { throw new RuntimeException(ex);
    } }
    /**
     * Last of the thirteen throwing variants. A caller that wants to continue must catch
     * RuntimeException; it can reach the original Exception through getCause().
     */
    public void throwWrappedMike() {  try { throw new Exception("Failed");
    } catch (Exception ex) { throw new RuntimeException(ex);
    } }

    /**
     * Methods that return something
     */
    public Date getCurrentDateAlpha() {return new Date();}
    /**
     * Each call allocates a distinct Date holding the current time. Callers may mutate the result
     * without affecting other callers.
     */
    public Date getCurrentDateBravo() {return new Date();}
    public Date getCurrentDateCharlie() {return new Date();}
    public Date getCurrentDateDelta() {return new Date();}


    /**
     * The indentation matches the nesting: the final else belongs to the equality test. The
     * equality test compares start with a fresh third reading, not the second.
     */
    public void checkClockAlpha() {
        long start=System.currentTimeMillis();
        if (System.currentTimeMillis()<start)
            System.out.println("Time travelling, woo hoo!");
        else
            if (System.currentTimeMillis()==start)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
    }
    public void checkClockBravo() {
        long start=System.currentTimeMillis();
        // The second test is reached only when the second reading is at or after start. Example:
        // start 200 and a second read of 199 prints the time-travel message and skips the third
        // read.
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


    /**
     * Ten iterations with index 0 to 9 and an empty body; nothing is returned or recorded.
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
    public void spinLoopIndia() {
        for (int index=0;index<10;index++) { }
    }
    /**
     * Tenth and last spinLoop variant, with the same bounds; changing 10 here affects only this
     * method.
     */
    public void spinLoopJuliet() {
        for (int index=0;index<10;index++) { }
    }

}
