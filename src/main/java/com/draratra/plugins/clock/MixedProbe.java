/*
 * Has the same kinds of standalone members as the other two classes in this package, in a
 * different mix: twelve static greeting printers, thirteen clock comparisons, six Date factories,
 * eight methods that always throw, and one counting loop. Nothing is stored in fields, so each
 * call stands alone, and the order of calls only affects when the clock is read.
 */
package com.draratra.plugins.clock;

import java.util.Date;

/**
 * Each instance method reads only the clock or its own local variables, so any two instances
 * behave alike.
 */
public class MixedProbe {

   /**
    * Prints Hello and a line separator through System.out, and as a static method it needs no
    * MixedProbe instance.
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
      System.out.println("Hello");
   }

   public static void sayHelloSix(String[] args) {
      System.out.println("Hello");
   }

   public static void sayHelloSeven(String[] args) {
      System.out.println("Hello");
   }

   public static void sayHelloEight(String[] args) {
      System.out.println("Hello");
   }

   public static void sayHelloNine(String[] args) {
      System.out.println("Hello");
   }

   public static void sayHelloTen(String[] args) {
      System.out.println("Hello");
   }

   public static void sayHelloEleven(String[] args) {
      System.out.println("Hello");
   }

   /**
    * This is the last of the twelve static printers, all with identical output.
    */
   public static void sayHelloTwelve(String[] args) {
      System.out.println("Hello");
   }

   public void checkClockOne() {
      // This stored reading is what the next two clock calls are compared against. It is taken
      // before either comparison, and that order decides what counts as earlier.
      long timeOne = System.currentTimeMillis();

      // True only when the system clock was moved back between the two reads, since
      // currentTimeMillis reports wall-clock time rather than a count that only rises.
      if(System.currentTimeMillis() < timeOne) {
         System.out.println("Time travelling, woo hoo!");
      }
      else if(System.currentTimeMillis() == timeOne) {
         // Reads the clock again rather than reusing the read from the test above, so equal here
         // means the third read matched the stored value.
         System.out.println("Time stood still!");
      }
      else {
         // Taken whenever the third read differs from the stored value, either later or, after a
         // clock change, earlier. For example, a stored 5000, a second read of 5000 and a third
         // read of 5002 end here.
         System.out.println("Ok, time still moving forward");
      }
   }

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

   /**
    * The stored value and the comparisons live only inside this call, so two checkClock calls
    * running at once on one instance cannot mix their readings.
    */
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

   /**
    * Returns a new Date each time. Two calls within the same millisecond give equal but distinct
    * objects, so changing one leaves the other untouched.
    */
   public Date newDateOne() {
      return new Date();
   }

   public Date newDateTwo() {
      return new Date();
   }

   public Date newDateThree() {
      return new Date();
   }

   public Date newDateFour() {
      return new Date();
   }

   public Date newDateFive() {
      return new Date();
   }

   /**
    * Like the other factories, this takes its time from the same currentTimeMillis clock that the
    * checkClock methods read.
    */
   public Date newDateSix() {
      return new Date();
   }

   public void throwWrappedOne() {

      try {
         // This throw never completes normally, so the catch block below always runs.
         throw new Exception("Failed");
      }
      catch(Exception e) {
         // Turns the checked exception into an unchecked one with the original as its cause, so
         // callers need no try or throws. The method never returns normally.
         throw new RuntimeException(e);
      }

   }

   public void throwWrappedTwo() {

      try {
         throw new Exception("Failed");
      }
      catch(Exception e) {
         throw new RuntimeException(e);
      }

   }

   public void throwWrappedThree() {

      try {
         throw new Exception("Failed");
      }
      catch(Exception e) {
         throw new RuntimeException(e);
      }

   }

   public void throwWrappedFour() {

      try {
         throw new Exception("Failed");
      }
      catch(Exception e) {
         throw new RuntimeException(e);
      }

   }

   public void throwWrappedFive() {

      try {
         throw new Exception("Failed");
      }
      catch(Exception e) {
         throw new RuntimeException(e);
      }

   }

   public void throwWrappedSix() {

      try {
         throw new Exception("Failed");
      }
      catch(Exception e) {
         throw new RuntimeException(e);
      }

   }

   public void throwWrappedSeven() {

      try {
         throw new Exception("Failed");
      }
      catch(Exception e) {
         // A caller sees RuntimeException at the top level, and its getCause returns the inner
         // Exception whose message is Failed.
         throw new RuntimeException(e);
      }

   }

   public void throwWrappedEight() {

      try {
         throw new Exception("Failed");
      }
      catch(Exception e) {
         throw new RuntimeException(e);
      }

   }

   public void spinLoopOne() {

      // Makes exactly ten passes, with i going from 0 to 9, and its body is empty; the counter is
      // local and ends with the call.
      for(int i = 0; i < 10; i++) {}

   }

}
