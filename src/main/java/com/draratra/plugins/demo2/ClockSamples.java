/*
 * Holds independent sample routines that share no fields and need no call order. The clock checks
 * print one of three fixed lines to standard output, and the counting loops have empty bodies. The
 * static greeting methods print Hello, the date getters return a new java.util.Date for the
 * current instant, and the failure methods always end by throwing an unchecked exception. Each
 * method works only with local variables, the system clock, the console or a new object, so
 * numbered variants of a routine behave alike and can be called in any order.
 */
package com.draratra.plugins.demo2;

import java.util.Date;

/**
 * Has no fields and only the implicit no-argument constructor, so instances carry no state between
 * calls.
 */
public class ClockSamples
{
    /**
     * Takes one millisecond reading of the wall clock, then compares it against fresh readings
     * taken inside each condition and prints exactly one of three lines. The outcome depends on
     * how the clock moves between those readings, not on any input.
     */
    public void checkTimeDirection1()
    {
        // Baseline in milliseconds since the epoch; the later comparisons read the clock again
        // rather than reusing a stored second value.
        long ts = System.currentTimeMillis();
        // True only when the wall clock has been set backwards since ts was taken, for example by
        // a manual or network time adjustment; the monotonic System.nanoTime is not used here.
        if (System.currentTimeMillis() < ts)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == ts)
        {
            // Reached when the second reading was not below ts and a third reading equals it. With
            // ts = 1000, a second read of 1000 and a third read of 1000 print this line, while a
            // third read of 1001 falls to the else branch.
            System.out.println("Time stood still!");
        }
        else
        {
            // Also reached if the third reading drops below ts after the second did not, since
            // only < and == are tested before this branch.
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

    public void checkTimeDirection8()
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

    public void checkTimeDirection9()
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

    public void checkTimeDirection10()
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

    public void checkTimeDirection11()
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

    public void checkTimeDirection12()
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

    public void checkTimeDirection13()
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
     * Last of fourteen identical clock checks in this class; none calls another, so changing one
     * leaves the rest as they are.
     */
    public void checkTimeDirection14()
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
     * Runs an empty-bodied for loop ten times and returns nothing; the only state it touches is
     * its local counter.
     */
    public void spinLoop1()
    {
        // Declared outside the loop header, so i stays in scope after the loop and holds 10 when
        // the loop ends.
        int i;

        // The trailing semicolon is the loop body: the test passes for i = 0 through 9 and fails
        // once i reaches 10, and nothing else runs.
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
     * Static, so it needs no instance; it prints the line Hello followed by the platform line
     * separator through System.out.println.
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

    public static void sayHello8(String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayHello9(String[] args)
    {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date built by the no-argument constructor, which records the current time in
     * milliseconds when it runs.
     */
    public Date getCurrentDate1()
    {
        Date dt = new Date();
        // Each call returns a separate mutable Date, so a caller that changes it does not affect
        // values returned by other calls.
        return dt;
    }

    public Date getCurrentDate2()
    {
        Date dt = new Date();
        return dt;
    }

    public Date getCurrentDate3()
    {
        Date dt = new Date();
        return dt;
    }

    public Date getCurrentDate4()
    {
        Date dt = new Date();
        return dt;
    }

    public Date getCurrentDate5()
    {
        Date dt = new Date();
        return dt;
    }

    /**
     * Always completes abruptly. It creates and throws a checked Exception, catches it at once and
     * rethrows it wrapped in a RuntimeException, so the method needs no throws clause.
     */
    public void throwFailure1()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ignored)
        {
            // Wrapping keeps the checked exception reachable through getCause(). The
            // RuntimeException(Throwable) constructor sets its own message to the cause's
            // toString, here java.lang.Exception: Failed.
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

    /**
     * Fourth identical wrapper routine; callers see the same RuntimeException type and cause
     * message as the other three.
     */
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
}
