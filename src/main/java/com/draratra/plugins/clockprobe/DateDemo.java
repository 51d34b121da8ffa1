/*
 * Prints fixed greetings, returns new Date objects for the current moment, reports how successive
 * wall-clock readings compare, throws a wrapped exception, and runs empty counted loops. The class
 * has no fields, so no method depends on another or on the order of calls, and the only thing
 * instance methods share is the system clock. Many methods have identical bodies under different
 * names, so a change in behaviour has to be copied into each one for them to stay alike.
 */
package com.draratra.plugins.clockprobe;

import java.util.Date;

public class DateDemo {
  /**
   * Ignores args, so a null or empty array makes no difference, and writes one line "Hello" to
   * standard output.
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

  public static void sayHelloSoft(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloQuiet(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloBrief(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Builds a new Date on each call holding the current wall-clock time in milliseconds since the
   * epoch; Date is mutable, so a fresh object lets a caller change its copy without affecting any
   * other caller.
   */
  public Date getCurrentDate() {
    return new Date();
  }

  public void reportTimeOrder() {
    // Each condition reads the clock again, so the readings can differ: with start 1000, a second
    // read of 1000 skips the first branch, then a third read of 1001 fails the equality test and
    // the forward message prints.
    long start = System.currentTimeMillis();
    // System.currentTimeMillis follows the wall clock, so this branch runs only if the system time
    // is set back between the first two readings.
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void throwWrappedError() {
    try {
      // The checked Exception is caught in the same method, so every call reaches the catch and
      // the method can end only by throwing.
      throw new Exception("Failed");
    } catch (Exception e) {
      // Wrapping in RuntimeException removes the need for a throws clause; callers recover the
      // "Failed" exception through getCause(), and the wrapper's message is that cause's
      // toString().
      throw new RuntimeException(e);
    }
  }

  public Date getNowDate() {
    return new Date();
  }

  public Date getTimestamp() {
    return new Date();
  }

  public Date getClockDate() {
    return new Date();
  }

  public void throwWrappedFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date getSystemDate() {
    return new Date();
  }

  public Date getDateValue() {
    return new Date();
  }

  /**
   * Same three-way comparison as above; its output depends only on the clock readings taken during
   * this call.
   */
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

  public void reportTimeStatus() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void throwWrappedException() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void reportTimeLapse() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void throwWrappedProblem() {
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

  public void throwWrappedNotice() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date getRecordDate() {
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

  /**
   * Two calls within the same millisecond give two distinct objects that compare equal by value.
   */
  public Date getDateStamp() {
    return new Date();
  }

  public void throwWrappedBreak() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date getLiveDate() {
    return new Date();
  }

  public void runIdleLoopAgain() {
    // Counts index from 0 to 9 with an empty body, so it runs ten iterations and returns with no
    // result or side effect.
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

  public void runStallLoop() {
    for (int index = 0; index < 10; index++) {}
  }

  public void runSilentLoop() {
    // The counter is a local variable, so overlapping calls on one instance cannot disturb each
    // other's count.
    for (int index = 0; index < 10; index++) {}
  }
}
