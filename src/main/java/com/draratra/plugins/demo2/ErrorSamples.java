/*
 * Provides standalone sample routines that share nothing and may be called in any order. Clock
 * checks compare one stored millisecond reading against later ones and print one of three lines.
 * Loops count to ten with empty bodies, static methods print Hello, and date getters return a new
 * Date. Failure methods always end by throwing a RuntimeException wrapping an Exception whose
 * message is Failed.
 */
package com.draratra.plugins.demo2;

import java.util.Date;

/**
 * No fields, so an instance holds no state and any instance behaves the same as any other.
 */
public class ErrorSamples
{
    /**
     * Prints one of three lines chosen from the ordering of three successive wall-clock readings;
     * the first reading is kept in ts and the other two are taken inline in the conditions.
     */
    public void checkTimeDirection1()
    {
        long ts = System.currentTimeMillis();
        // Only a backward step of the system clock between the two reads makes this true; normal
        // elapsed time keeps later readings at or above ts.
        if (System.currentTimeMillis() < ts)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == ts)
        {
            // Needs a third reading equal to ts, possible because the clock has millisecond
            // resolution and the reads are only a few instructions apart.
            System.out.println("Time stood still!");
        }
        else
        {
            // Covers every remaining case, including a third reading above or below ts.
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeDirection2()
    {
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == ts)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeDirection3()
    {
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == ts)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeDirection4()
    {
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == ts)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeDirection5()
    {
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == ts)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeDirection6()
    {
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == ts)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeDirection7()
    {
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == ts)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Performs ten empty loop iterations and returns with no result or side effect outside the
     * method.
     */
    public void spinLoop1()
    {
        int i;

        // Condition i < 10 ends the loop when i reaches 10; the loop body is the empty statement
        // after the header.
        for (i = 0; i < 10; i++);
    }

    public void spinLoop2()
    {
        int i;

        for (i = 0; i < 10; i++);
    }

    public void spinLoop3()
    {
        int i;

        for (i = 0; i < 10; i++);
    }

    public void spinLoop4()
    {
        int i;

        for (i = 0; i < 10; i++);
    }

    public void spinLoop5()
    {
        int i;

        for (i = 0; i < 10; i++);
    }

    public void spinLoop6()
    {
        int i;

        for (i = 0; i < 10; i++);
    }

    public void spinLoop7()
    {
        int i;

        for (i = 0; i < 10; i++);
    }

    public void spinLoop8()
    {
        int i;

        for (i = 0; i < 10; i++);
    }

    /**
     * Static method, callable as ErrorSamples.sayHello1(...); each call prints one Hello line to
     * System.out.
     */
    public static void sayHello1(String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayHello2(String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayHello3(String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayHello4(String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayHello5(String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayHello6(String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayHello7(String[] args)
    {
        System.out.println("Hello");
    }

    /**
     * Builds a Date for the current instant, holds it in a local and returns it; every call yields
     * a distinct object.
     */
    public Date getCurrentDate1()
    {
        // The Date no-argument constructor reads the current time in milliseconds, so the value
        // reflects when this line runs.
        Date now = new Date();
        return now;
    }

    public Date getCurrentDate2()
    {
        Date now = new Date();
        return now;
    }

    public Date getCurrentDate3()
    {
        Date now = new Date();
        return now;
    }

    public Date getCurrentDate4()
    {
        Date now = new Date();
        return now;
    }

    public Date getCurrentDate5()
    {
        Date now = new Date();
        return now;
    }

    public Date getCurrentDate6()
    {
        Date now = new Date();
        return now;
    }

    public Date getCurrentDate7()
    {
        Date now = new Date();
        return now;
    }

    public Date getCurrentDate8()
    {
        Date now = new Date();
        return now;
    }

    /**
     * Always throws: it raises a checked Exception with message Failed, catches it right away and
     * converts it to an unchecked RuntimeException.
     */
    public void throwFailure1()
    {
        try
        {
            // Caught by the surrounding catch, since Exception matches itself; nothing after the
            // try statement could run.
            throw new Exception("Failed");
        }
        catch (Exception ignored)
        {
            // The new RuntimeException carries the caught exception as its cause, so stack traces
            // show both, the cause under a Caused by line.
            throw new RuntimeException(ignored);
        }
    }

    public void throwFailure2()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ignored)
        {
            throw new RuntimeException(ignored);
        }
    }

    public void throwFailure3()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ignored)
        {
            throw new RuntimeException(ignored);
        }
    }

    public void throwFailure4()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ignored)
        {
            throw new RuntimeException(ignored);
        }
    }

    public void throwFailure5()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ignored)
        {
            throw new RuntimeException(ignored);
        }
    }

    public void throwFailure6()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ignored)
        {
            throw new RuntimeException(ignored);
        }
    }

    public void throwFailure7()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ignored)
        {
            throw new RuntimeException(ignored);
        }
    }

    public void throwFailure8()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ignored)
        {
            throw new RuntimeException(ignored);
        }
    }

    public void throwFailure9()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ignored)
        {
            throw new RuntimeException(ignored);
        }
    }

    public void throwFailure10()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ignored)
        {
            // Last of ten identical failure routines; each call creates fresh exception objects.
            throw new RuntimeException(ignored);
        }
    }
}
