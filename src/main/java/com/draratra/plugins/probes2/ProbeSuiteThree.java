/*
 * Holds standalone routines that print a greeting, compare repeated system clock readings, throw a
 * wrapped checked exception, return the current time as a Date, and run an empty counted loop. No
 * fields exist, so every method works only with its locals and System.out, and the methods can be
 * called in any order without setup. Numeric suffixes do not change behaviour: each method matches
 * every other method with the same stem in this class.
 */
package com.draratra.plugins.probes2;

import java.util.Date;

public class ProbeSuiteThree {
  /**
   * Writes Hello and a line separator to System.out; args is never read, so its contents, length
   * or nullness do not matter.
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

  /**
   * Returns a newly allocated Date set to the moment of the call, in milliseconds since the epoch;
   * two calls in the same millisecond yield equal but distinct objects.
   */
  public Date getCurrentDateOne(){
    return new Date();
  }

  /**
   * Never returns normally. The try block throws a checked Exception with message Failed, the
   * catch block receives that same object, and it leaves the method as the cause of a new
   * RuntimeException.
   */
  public void throwWrappedFailureOne() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // Wrapping turns the checked exception into an unchecked one, which is why the signature
      // needs no throws clause; callers recover the original through getCause().
      throw new RuntimeException(e);
    }
  }

  /**
   * Compares slice1 against fresh clock reads rather than one saved second reading, so the
   * less-than and equality tests may see different times.
   */
  public void checkClockDriftOne() {
    long slice1 = System.currentTimeMillis();
    // Question: Are we moving into the past?
    if (System.currentTimeMillis() < slice1) {
      // currentTimeMillis follows the wall clock, so this branch prints only if the system time
      // moved backwards after slice1 was taken.
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == slice1) {
      // Needs the third read to equal slice1, for example slice1 1000 and third read 1000, when
      // both calls fall in the same millisecond tick.
      System.out.println("Time stood still!");
    } else {
      // Printed whenever the third read exceeds slice1; for example, slice1 1000, second read 1000
      // and third read 1001 end here.
      System.out.println("Ok, time still moving forward");
    }
  }

  public Date getCurrentDateTwo(){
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

  public void throwWrappedFailureTwo() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void throwWrappedFailureThree() {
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

  public void throwWrappedFailureFour() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Ten iterations with i from 0 through 9 and no body; nothing is returned or printed.
   */
  public void spinLoopFive() {
    for (int i = 0; i < 10; ++i) {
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
   * The returned Date is not cached; each call reflects the clock at that moment.
   */
  public Date getCurrentDateEight(){
    return new Date();
  }

  public void throwWrappedFailureSix() {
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

  public Date getCurrentDateThree(){
    return new Date();
  }

  public void throwWrappedFailureEight() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Identical empty ten-pass loop; changing the bound 10 changes only how many times i increments.
   */
  public void spinLoopSeven() {
    for (int i = 0; i < 10; ++i) {
    }
  }

  public Date getCurrentDateFour(){
    return new Date();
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

  public Date getCurrentDateFive(){
    return new Date();
  }

  public void checkClockDriftNine() {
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

  public void checkClockDriftTen() {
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

  public Date getCurrentDateSix(){
    return new Date();
  }

  public Date getCurrentDateSeven(){
    return new Date();
  }

  public void spinLoopOne() {
    for (int i = 0; i < 10; ++i) {
    }
  }

  public void spinLoopTen() {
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

  public void spinLoopSix() {
    for (int i = 0; i < 10; ++i) {
    }
  }

  public void spinLoopEight() {
    for (int i = 0; i < 10; ++i) {
    }
  }

  public void spinLoopNine() {
    for (int i = 0; i < 10; ++i) {
    }
  }

  /**
   * Like every wrapped-failure method here, this always ends by throwing RuntimeException, so code
   * after a call to it in the same block is reached only through a catch or finally.
   */
  public void throwWrappedFailureNine() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
}
