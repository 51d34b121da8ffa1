/*
 * Writes fixed greetings and clock-comparison messages to standard output, returns new Date
 * objects stamped with the moment of the call, throws a RuntimeException wrapping a checked
 * exception, and runs counted loops whose bodies are empty. The class declares no fields, so there
 * is no shared state and no order in which methods must be called. The clock-comparison methods
 * differ only in name, and each prints exactly one of three lines depending on how later readings
 * of System.currentTimeMillis compare with the first. The exception methods likewise differ only
 * in name and end every call by throwing.
 */
package com.draratra.plugins.clockprobe;

import java.util.Date;

public class TimeDemo {
  /**
   * Static and independent of args; calling it with null works the same as with an empty array,
   * printing "Hello" once.
   */
  public static void sayHello(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloAgain(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloOnce(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloTwice(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloThrice(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloLoud(String[] args) {
    System.out.println("Hello");
  }

  public void reportTimeOrder() {
    // The reference reading; the two comparisons below each take their own reading, so each is
    // checked against a different instant.
    long start = System.currentTimeMillis();
    // A second reading below start means the wall clock moved backward, for example after a manual
    // time change or a clock sync, between the two calls.
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      // Printed when the third reading matches start; the second reading must also have been no
      // earlier than start to get here.
      System.out.println("Time stood still!");
    } else {
      // Covers every remaining case, where the third reading is later than start; for example
      // start 2000, second 2000, third 2003 ends here.
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * A new Date captures the current time in milliseconds since the epoch; each call returns its
   * own object, so callers may modify it freely.
   */
  public Date getCurrentDate() {
    return new Date();
  }

  public void throwWrappedError() {
    try {
      // Throwing and catching inside one method means control goes to the catch block on every
      // call.
      throw new Exception("Failed");
    } catch (Exception e) {
      // Wrapping the checked exception lets the method declare no throws clause; getCause() on the
      // caught RuntimeException returns the "Failed" exception.
      throw new RuntimeException(e);
    }
  }

  public void reportTimeOrderAgain() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void reportTimeDrift() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void reportTimeSpan() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void throwWrappedFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date getNowDate() {
    return new Date();
  }

  public void throwWrappedException() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date getTimestamp() {
    return new Date();
  }

  public void throwWrappedProblem() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Same three-way report; printing is the method's only effect and nothing is returned to the
   * caller.
   */
  public void reportTimeCheck() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Ends like the other throwing methods, so a caller that needs to continue must catch
   * RuntimeException.
   */
  public void throwWrappedFault() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void reportTimeSnapshot() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Date getClockDate() {
    return new Date();
  }

  public Date getSystemDate() {
    return new Date();
  }

  public void reportTimeProbe() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void throwWrappedIssue() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void throwWrappedCrash() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void reportTimeMonitor() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void reportTimeWatch() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Date getDateValue() {
    return new Date();
  }

  public Date getTodayDate() {
    return new Date();
  }

  /**
   * Identical to the other reports; which line prints depends only on readings taken during this
   * call.
   */
  public void reportTimeLog() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Returns a distinct object each time, so two calls in the same millisecond give equal but
   * separate Dates.
   */
  public Date getDateStamp() {
    return new Date();
  }

  /**
   * The loop runs ten times, index 0 to 9, with an empty body, so it returns with nothing changed.
   */
  public void runIdleLoop() {
    for (int index = 0; index < 10; index++) {}
  }

  public void runIdleLoopAgain() {
    for (int index = 0; index < 10; index++) {}
  }

  public void runSpinLoop() {
    for (int index = 0; index < 10; index++) {}
  }

  public void runPauseLoop() {
    for (int index = 0; index < 10; index++) {}
  }

  public void runWaitLoop() {
    for (int index = 0; index < 10; index++) {}
  }

  public void runDelayLoop() {
    for (int index = 0; index < 10; index++) {}
  }

  public void runQuietLoop() {
    for (int index = 0; index < 10; index++) {}
  }

  public void runBusyLoop() {
    for (int index = 0; index < 10; index++) {}
  }

  /**
   * The counter is local to the call, so separate calls, even overlapping ones, each count their
   * own ten steps.
   */
  public void runCountLoop() {
    for (int index = 0; index < 10; index++) {}
  }
}
