/*
 * Groups independent demonstration routines that print fixed text, compare successive readings of
 * the system clock, raise a checked exception wrapped in an unchecked one, create Date objects for
 * the current instant, and count through empty loops. The class declares no fields, so no method
 * reads state left by another, and callers may invoke them in any order. The only shared resource
 * is System.out. Methods with the same stem behave identically whatever their numeric suffix.
 */
package com.draratra.plugins.probes2;

import java.util.Date;

public class ProbeSuite {
  /**
   * Prints the single line Hello to standard output and never reads args, so a null, empty or
   * filled array gives the same output. The parameter list matches a main method, but the JVM
   * starts a class only through a method named main, so this runs only when called directly.
   */
  public static void printHelloOne(String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloTwo(String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloTwelve(String[] args) {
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

  public static void printHelloNine(String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloTen(String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloEleven(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Takes one clock reading into slice1, and each comparison then calls currentTimeMillis again,
   * so up to three separate readings are involved and exactly one message is printed. Example:
   * slice1 is 1000 and the second read returns 1000, so the first test fails. The third read
   * returns 1001, so the equality test also fails and the forward message prints, even though the
   * clock had not advanced at the first comparison.
   */
  public void checkClockDriftOne() {
    long slice1 = System.currentTimeMillis();
    // Question: Are we moving into the past?
    if (System.currentTimeMillis() < slice1) {
      // Reached only if the clock returned a smaller value than slice1, which can happen when the
      // system time is set backwards between reads.
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == slice1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Always completes abruptly. The checked Exception thrown inside the try is caught at once by
   * the matching handler and rethrown as a RuntimeException whose getCause() is that Exception
   * with message Failed, so no throws clause is needed and callers see only the unchecked type.
   */
  public void throwWrappedFailureOne() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void throwWrappedFailureTwo() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Each call allocates a new Date holding the current time to the millisecond, so a caller can
   * modify its copy without affecting other callers.
   */
  public Date getCurrentDateOne(){
    return new Date();
  }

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

  public Date getCurrentDateTwo(){
    return new Date();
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

  public Date getCurrentDateSeven(){
    return new Date();
  }

  public void throwWrappedFailureEight() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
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

  public void throwWrappedFailureFive() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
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

  public void throwWrappedFailureSix() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void throwWrappedFailureSeven() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date getCurrentDateFour(){
    return new Date();
  }

  public Date getCurrentDateFive(){
    return new Date();
  }

  public void throwWrappedFailureTen() {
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

  public Date getCurrentDateSix(){
    return new Date();
  }

  /**
   * Counts i from 0 to 9, ten passes with an empty body, and returns nothing; it has no effect
   * visible to callers.
   */
  public void spinLoopOne() {
    for (int i = 0; i < 10; ++i) {
    }
  }

  public void spinLoopTwo() {
    for (int i = 0; i < 10; ++i) {
    }
  }

  public void spinLoopThree() {
    for (int i = 0; i < 10; ++i) {
    }
  }

  public void spinLoopFour() {
    for (int i = 0; i < 10; ++i) {
    }
  }

  public void spinLoopFive() {
    for (int i = 0; i < 10; ++i) {
    }
  }

  public void spinLoopSix() {
    for (int i = 0; i < 10; ++i) {
    }
  }

  public void spinLoopSeven() {
    for (int i = 0; i < 10; ++i) {
    }
  }

  public void spinLoopEight() {
    // Same ten-pass empty loop; the bound is a constant, so the count never depends on input.
    for (int i = 0; i < 10; ++i) {
    }
  }
}
