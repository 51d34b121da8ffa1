/*
 * Has the same standalone members as the other two classes in this package, in yet another mix:
 * five static greeting printers, fourteen clock comparisons, seven Date factories, four methods
 * that always throw, and ten counting loops. Each checkClock method stores one wall-clock reading
 * and compares it with fresh reads to choose one of three messages. No member reads or writes a
 * field, so members never affect one another, and results depend only on when each call runs.
 */
package com.draratra.plugins.clock;

import java.util.Date;

/**
 * Has no declared constructor, so instances come from the implicit no-argument one and carry no
 * state.
 */
public class TimeProbe {

   /**
    * Prints Hello and a line separator to standard output and returns nothing.
    */
   public static void sayHelloOne(String[] args) {
      System.out.println("Hello");
   }

   public static void sayHelloTwo(String[] args) {
      System.out.println("Hello");
   }

   public static void sayHelloThree(String[] args) {
      System.out.println("Hello");
   }

   public static void sayHelloFour(String[] args) {
      System.out.println("Hello");
   }

   public static void sayHelloFive(String[] args) {
      // Has the same output as the four other static printers above.
      System.out.println("Hello");
   }

   public void checkClockOne() {
      // This value stays fixed for the rest of the method, while each comparison below fetches a
      // new reading.
      long timeOne = System.currentTimeMillis();

      // Since currentTimeMillis is wall-clock time, this holds only if the system time was set
      // back after the stored read.
      if(System.currentTimeMillis() < timeOne) {
         System.out.println("Time travelling, woo hoo!");
      }
      else if(System.currentTimeMillis() == timeOne) {
         // Evaluated with a third reading, not the one tested above, so reads of 2000, 2000 and
         // then 2001 skip this message and fall to the forward one.
         System.out.println("Time stood still!");
      }
      else {
         // Covers every case where the third read is not equal to the stored one, including an
         // earlier third read after a clock change.
         System.out.println("Ok, time still moving forward");
      }
   }

   public void throwWrappedOne() {

      try {
         // Because the exception is caught in the same method, the checked type never reaches the
         // method signature.
         throw new Exception("Failed");
      }
      catch(Exception e) {
         // Passing the exception as the cause keeps its message, Failed, and stack trace reachable
         // through getCause, while the wrapper's own message becomes java.lang.Exception: Failed.
         throw new RuntimeException(e);
      }

   }

   /**
    * Gives a fresh mutable Date holding the current time in milliseconds, so a caller may change
    * it without affecting later calls.
    */
   public Date newDateOne() {
      return new Date();
   }

   public Date newDateTwo() {
      return new Date();
   }

   public void throwWrappedTwo() {

      try {
         throw new Exception("Failed");
      }
      catch(Exception e) {
         throw new RuntimeException(e);
      }

   }

   public Date newDateThree() {
      return new Date();
   }

   /**
    * Works like every other checkClock method, with up to three clock reads and one line printed
    * per call.
    */
   public void checkClockTwo() {
      long timeTwo = System.currentTimeMillis();

      if(System.currentTimeMillis() < timeTwo) {
         System.out.println("Time travelling, woo hoo!");
      }
      else if(System.currentTimeMillis() == timeTwo) {
         System.out.println("Time stood still!");
      }
      else {
         System.out.println("Ok, time still moving forward");
      }
   }

   public void checkClockThree() {
      long timeThree = System.currentTimeMillis();

      if(System.currentTimeMillis() < timeThree) {
         System.out.println("Time travelling, woo hoo!");
      }
      else if(System.currentTimeMillis() == timeThree) {
         System.out.println("Time stood still!");
      }
      else {
         System.out.println("Ok, time still moving forward");
      }
   }

   public Date newDateFour() {
      return new Date();
   }

   public void checkClockFour() {
      long timeFour = System.currentTimeMillis();

      if(System.currentTimeMillis() < timeFour) {
         System.out.println("Time travelling, woo hoo!");
      }
      else if(System.currentTimeMillis() == timeFour) {
         System.out.println("Time stood still!");
      }
      else {
         System.out.println("Ok, time still moving forward");
      }
   }

   public Date newDateFive() {
      return new Date();
   }

   public void checkClockFive() {
      long timeFive = System.currentTimeMillis();

      if(System.currentTimeMillis() < timeFive) {
         System.out.println("Time travelling, woo hoo!");
      }
      else if(System.currentTimeMillis() == timeFive) {
         System.out.println("Time stood still!");
      }
      else {
         System.out.println("Ok, time still moving forward");
      }
   }

   public Date newDateSix() {
      return new Date();
   }

   public void checkClockSix() {
      long timeSix = System.currentTimeMillis();

      if(System.currentTimeMillis() < timeSix) {
         System.out.println("Time travelling, woo hoo!");
      }
      else if(System.currentTimeMillis() == timeSix) {
         System.out.println("Time stood still!");
      }
      else {
         System.out.println("Ok, time still moving forward");
      }
   }

   public void checkClockSeven() {
      long timeSeven = System.currentTimeMillis();

      if(System.currentTimeMillis() < timeSeven) {
         System.out.println("Time travelling, woo hoo!");
      }
      else if(System.currentTimeMillis() == timeSeven) {
         System.out.println("Time stood still!");
      }
      else {
         System.out.println("Ok, time still moving forward");
      }
   }

   public void checkClockEight() {
      long timeEight = System.currentTimeMillis();

      if(System.currentTimeMillis() < timeEight) {
         System.out.println("Time travelling, woo hoo!");
      }
      else if(System.currentTimeMillis() == timeEight) {
         System.out.println("Time stood still!");
      }
      else {
         System.out.println("Ok, time still moving forward");
      }
   }

   public void checkClockNine() {
      long timeNine = System.currentTimeMillis();

      if(System.currentTimeMillis() < timeNine) {
         System.out.println("Time travelling, woo hoo!");
      }
      else if(System.currentTimeMillis() == timeNine) {
         System.out.println("Time stood still!");
      }
      else {
         System.out.println("Ok, time still moving forward");
      }
   }

   public void checkClockTen() {
      long timeTen = System.currentTimeMillis();

      if(System.currentTimeMillis() < timeTen) {
         System.out.println("Time travelling, woo hoo!");
      }
      else if(System.currentTimeMillis() == timeTen) {
         System.out.println("Time stood still!");
      }
      else {
         System.out.println("Ok, time still moving forward");
      }
   }

   public void checkClockEleven() {
      long timeEleven = System.currentTimeMillis();

      if(System.currentTimeMillis() < timeEleven) {
         System.out.println("Time travelling, woo hoo!");
      }
      else if(System.currentTimeMillis() == timeEleven) {
         System.out.println("Time stood still!");
      }
      else {
         System.out.println("Ok, time still moving forward");
      }
   }

   public void checkClockTwelve() {
      long timeTwelve = System.currentTimeMillis();

      if(System.currentTimeMillis() < timeTwelve) {
         System.out.println("Time travelling, woo hoo!");
      }
      else if(System.currentTimeMillis() == timeTwelve) {
         System.out.println("Time stood still!");
      }
      else {
         System.out.println("Ok, time still moving forward");
      }
   }

   public void checkClockThirteen() {
      long timeThirteen = System.currentTimeMillis();

      if(System.currentTimeMillis() < timeThirteen) {
         System.out.println("Time travelling, woo hoo!");
      }
      else if(System.currentTimeMillis() == timeThirteen) {
         System.out.println("Time stood still!");
      }
      else {
         System.out.println("Ok, time still moving forward");
      }
   }

   public void checkClockFourteen() {
      // This is the last of the fourteen checks, and it likewise keeps its timestamp in a local
      // variable only.
      long timeFourteen = System.currentTimeMillis();

      if(System.currentTimeMillis() < timeFourteen) {
         System.out.println("Time travelling, woo hoo!");
      }
      else if(System.currentTimeMillis() == timeFourteen) {
         // For this message to print, the third clock read must land in the same millisecond as
         // the first.
         System.out.println("Time stood still!");
      }
      else {
         System.out.println("Ok, time still moving forward");
      }
   }

   public void throwWrappedThree() {

      try {
         throw new Exception("Failed");
      }
      catch(Exception e) {
         // Every throwWrapped call ends here, so a caller only needs to handle RuntimeException.
         throw new RuntimeException(e);
      }

   }

   public Date newDateSeven() {
      // Two Dates from back-to-back calls may compare equal when made in the same millisecond, yet
      // they remain separate objects.
      return new Date();
   }

   public void throwWrappedFour() {

      try {
         throw new Exception("Failed");
      }
      catch(Exception e) {
         // This is the same wrapping as the other throwWrapped methods, and the cause is an
         // Exception with the message Failed.
         throw new RuntimeException(e);
      }

   }

   public void spinLoopOne() {

      // Makes ten passes, with i going from 0 to 9, and the empty body changes nothing outside the
      // method.
      for(int i = 0; i < 10; i++) {}

   }

   public void spinLoopTwo() {

      for(int i = 0; i < 10; i++) {}

   }

   public void spinLoopThree() {

      for(int i = 0; i < 10; i++) {}

   }

   public void spinLoopFour() {

      for(int i = 0; i < 10; i++) {}

   }

   public void spinLoopFive() {

      for(int i = 0; i < 10; i++) {}

   }

   public void spinLoopSix() {

      for(int i = 0; i < 10; i++) {}

   }

   public void spinLoopSeven() {

      for(int i = 0; i < 10; i++) {}

   }

   public void spinLoopEight() {

      for(int i = 0; i < 10; i++) {}

   }

   public void spinLoopNine() {

      for(int i = 0; i < 10; i++) {}

   }

   public void spinLoopTen() {

      // This final loop also ends after i reaches 10 and returns with no result and no side
      // effect.
      for(int i = 0; i < 10; i++) {}

   }

}
