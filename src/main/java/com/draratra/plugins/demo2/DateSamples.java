/*
 * Collects independent sample routines with no shared state and no required call order. Clock
 * checks print one of three fixed lines depending on successive wall-clock readings, and loops
 * count to ten without a body. Static methods print a greeting, date getters hand back a freshly
 * built java.util.Date, and failure methods always finish by throwing a RuntimeException that
 * wraps a checked Exception.
 */
package com.draratra.plugins.demo2;

import java.util.Date;

/**
 * Stateless: no fields are declared, so every method result comes only from its own locals and the
 * system clock.
 */
public class DateSamples
{
    /**
     * Reads the clock once into ts, then each condition makes its own new call to
     * System.currentTimeMillis, so up to three readings decide which single line is printed.
     */
    public void checkTimeDirection1()
    {
        // Reference point for both comparisons; it is fixed once, while the compared values are
        // read fresh each time.
        long ts = System.currentTimeMillis();
        // A later reading below an earlier one only happens if the system time was moved back
        // between the two calls.
        if (System.currentTimeMillis() < ts)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == ts)
        {
            // The equality test uses a third reading, not the one just compared. With ts = 5000, a
            // second read of 5001 skips the first branch, and a third read of 5000 still prints
            // here.
            System.out.println("Time stood still!");
        }
        else
        {
            // Printed whenever the third reading differs from ts and the second was not below it.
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

    /**
     * Counts a local int from 0 up to 10 and returns; nothing is printed, stored or returned.
     */
    public void spinLoop1()
    {
        int i;

        // The semicolon right after the header makes the body empty, so the loop only runs its
        // test and increment, ten increments in all.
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
     * Static greeting that writes Hello and a line separator to standard output on every call; its
     * output does not vary between calls.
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

    /**
     * Returns a Date capturing the current time in milliseconds; each call allocates a new object.
     */
    public Date getCurrentDate1()
    {
        // Constructed and returned in one expression; the instant is fixed when the constructor
        // runs, not when the caller later reads the value.
        return new Date();
    }

    public Date getCurrentDate2()
    {
        return new Date();
    }

    public Date getCurrentDate3()
    {
        return new Date();
    }

    public Date getCurrentDate4()
    {
        return new Date();
    }

    public Date getCurrentDate5()
    {
        return new Date();
    }

    /**
     * Never returns normally: the checked Exception thrown inside try is caught immediately, so
     * control always leaves through the catch block.
     */
    public void throwFailure1()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ignored)
        {
            // Rethrows as unchecked with the original as cause; a caller catching RuntimeException
            // can reach the Failed message through getCause().getMessage().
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
            throw new RuntimeException(ignored);
        }
    }

    public void throwFailure11()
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

    public void throwFailure12()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ignored)
        {
            // Twelfth identical failure routine; like the others, it throws a new RuntimeException
            // on each call.
            throw new RuntimeException(ignored);
        }
    }
}
