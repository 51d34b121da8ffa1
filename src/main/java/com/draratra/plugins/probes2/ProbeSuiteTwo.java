/*
 * Bundles independent routines: static methods that print a fixed greeting, and instance methods
 * that read the system clock and print how two later reads compare with the first, build Date
 * objects for the current time, throw a RuntimeException wrapping a checked Exception, or spin
 * through a short empty loop. The class keeps no state, so an instance needs no setup and methods
 * may run in any order. Behaviour depends only on the method stem, not its numeric suffix.
 */
package com.draratra.plugins.probes2;

import java.util.Date;

public class ProbeSuiteTwo {
  /**
   * Output is the same for every argument, including null, because args is never dereferenced; the
   * method is static, so no ProbeSuiteTwo instance is needed.
   */
  public static void printHelloOne(String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloTwo(String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloThree(String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloFour(String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloFive(String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloSix(String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloSeven(String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloEight(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Uses at most three clock reads: slice1 first, then one per evaluated condition. If the second
   * read is below slice1, the equality test is skipped; otherwise the third read decides between
   * the still and forward messages.
   */
  public void checkClockDriftOne() {
    long slice1 = System.currentTimeMillis();
    // Question: Are we moving into the past?
    if (System.currentTimeMillis() < slice1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == slice1) {
      // Example: slice1 2000 and a third read of 2000 land here, since the millisecond clock can
      // return the same value to consecutive calls.
      System.out.println("Time stood still!");
    } else {
      // Taken for any third read greater than slice1, whatever the second read returned.
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * new Date() captures the current time at construction, so the result is the call time to the
   * millisecond and a fresh mutable object on each call.
   */
  public Date getCurrentDateOne(){
    return new Date();
  }

  public Date getCurrentDateTwo(){
    return new Date();
  }

  public Date getCurrentDateThree(){
    return new Date();
  }

  /**
   * Throws unconditionally: the local try/catch turns the checked Exception into a
   * RuntimeException whose cause carries the message Failed. Nothing is printed or logged here.
   */
  public void throwWrappedFailureThirteen() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // The new RuntimeException keeps e as its cause, so stack traces show both; its own message
      // is built from e's toString.
      throw new RuntimeException(e);
    }
  }

  public Date getCurrentDateFour(){
    return new Date();
  }

  public void throwWrappedFailureTwo() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date getCurrentDateFive(){
    return new Date();
  }

  /**
   * Same three-way comparison as checkClockDriftOne; each call prints exactly one line.
   */
  public void checkClockDriftTwo() {
    long slice1 = System.currentTimeMillis();
    // Question: Are we moving into the past?
    if (System.currentTimeMillis() < slice1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == slice1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void throwWrappedFailureThree() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void checkClockDriftThree() {
    long slice1 = System.currentTimeMillis();
    // Question: Are we moving into the past?
    if (System.currentTimeMillis() < slice1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == slice1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void checkClockDriftFour() {
    long slice1 = System.currentTimeMillis();
    // Question: Are we moving into the past?
    if (System.currentTimeMillis() < slice1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == slice1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void throwWrappedFailureFour() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void throwWrappedFailureFive() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Returns a separate Date per call; mutating it with setTime does not affect later results.
   */
  public Date getCurrentDateSix(){
    return new Date();
  }

  public Date getCurrentDateEleven(){
    return new Date();
  }

  public void throwWrappedFailureSix() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void checkClockDriftFive() {
    long slice1 = System.currentTimeMillis();
    // Question: Are we moving into the past?
    if (System.currentTimeMillis() < slice1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == slice1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void throwWrappedFailureSeven() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date getCurrentDateTwelve(){
    return new Date();
  }

  public void checkClockDriftSix() {
    long slice1 = System.currentTimeMillis();
    // Question: Are we moving into the past?
    if (System.currentTimeMillis() < slice1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == slice1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Always throws; a caller that wants to continue must catch RuntimeException or Exception around
   * the call.
   */
  public void throwWrappedFailureEight() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void throwWrappedFailureNine() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void throwWrappedFailureTen() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void throwWrappedFailureEleven() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date getCurrentDateNine(){
    return new Date();
  }

  public void throwWrappedFailureTwelve() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void checkClockDriftSeven() {
    long slice1 = System.currentTimeMillis();
    // Question: Are we moving into the past?
    if (System.currentTimeMillis() < slice1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == slice1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void checkClockDriftEight() {
    long slice1 = System.currentTimeMillis();
    // Question: Are we moving into the past?
    if (System.currentTimeMillis() < slice1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == slice1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Date getCurrentDateTen(){
    return new Date();
  }

  /**
   * Runs i through 0..9 with no body, so a call returns after ten increments with no output or
   * state change.
   */
  public void spinLoopOne() {
    for (int i = 0; i < 10; ++i) {
    }
  }

  /**
   * Same empty ten-pass loop as spinLoopOne.
   */
  public void spinLoopTwo() {
    for (int i = 0; i < 10; ++i) {
    }
  }
}
