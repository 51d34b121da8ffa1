/*
 * Offers static greeting printers, getters that each return a new Date for the present instant,
 * clock-order reporters that print one of three messages, methods that throw a wrapped exception,
 * and empty counted loops. There are no fields, so instances carry no state and the methods can be
 * called in any order without changing each other's results. All printed output goes to standard
 * output through System.out. Method bodies repeat across many names, so a change in behaviour has
 * to be made in every copy.
 */
package com.draratra.plugins.clockprobe;

import java.util.Date;

public class DemoRunner {
  /**
   * The argument array is never read; each call prints exactly one "Hello" line.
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

  public static void sayHelloAnother(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloThrice(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloLoud(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Returns a fresh Date set to the time of the call; later changes a caller makes to it do not
   * reach other callers.
   */
  public Date getCurrentDate() {
    return new Date();
  }

  public void reportTimeOrder() {
    // Marks the reference millisecond; the conditions below read the clock separately instead of
    // reusing one later reading.
    long start = System.currentTimeMillis();
    // The wall clock can be stepped back by a time adjustment, and only such a step between the
    // first two readings leads here, e.g. start 5000 and a second read of 4990.
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      // Reached when the third reading equals start, such as when all readings fall within the
      // same millisecond.
      System.out.println("Time stood still!");
    } else {
      // Runs when the third reading is past start, even if the second reading equalled it.
      System.out.println("Ok, time still moving forward");
    }
  }

  public Date getNowDate() {
    return new Date();
  }

  public void throwWrappedError() {
    try {
      // The throw and catch sit in one method, so control passes to the catch on every call.
      throw new Exception("Failed");
    } catch (Exception e) {
      // The unchecked wrapper keeps the original exception as its cause, so a stack trace shows
      // both the wrapper and the "Failed" exception.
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

  /**
   * Behaves like the comparison above; nothing is returned, so a caller learns the outcome only
   * from the printed line.
   */
  public void reportTimeCheckAgain() {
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

  public Date getTimestamp() {
    return new Date();
  }

  public Date getClockDate() {
    return new Date();
  }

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

  public Date getSystemDate() {
    return new Date();
  }

  public Date getDateValue() {
    return new Date();
  }

  public void throwWrappedException() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Each Date is created at call time, so two calls made some time apart hold different instants.
   */
  public Date getTodayDate() {
    return new Date();
  }

  public Date getDateStamp() {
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

  public Date getLiveDate() {
    return new Date();
  }

  public void throwWrappedProblem() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date getRunDate() {
    return new Date();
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

  public Date getSnapshotDate() {
    return new Date();
  }

  /**
   * Ten empty iterations, index 0 through 9, with no result or visible effect.
   */
  public void runIdleLoop() {
    for (int index = 0; index < 10; index++) {}
  }

  public void runEmptyLoop() {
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

  public void runEmptyLoopAgain() {
    for (int index = 0; index < 10; index++) {}
  }

  public void runStallLoop() {
    for (int index = 0; index < 10; index++) {}
  }

  public void runTickLoop() {
    for (int index = 0; index < 10; index++) {}
  }

  public void runCountLoop() {
    for (int index = 0; index < 10; index++) {}
  }

  /**
   * The bound is a fixed 10, so the count does not change with any input or instance.
   */
  public void runPadLoop() {
    for (int index = 0; index < 10; index++) {}
  }
}
