/*
 * Holds standalone members, each doing one small thing. The static sayHello methods print a
 * greeting, and the checkClock methods take a timestamp and compare it with later clock reads to
 * print which way time moved. The newDate methods return a fresh Date, the throwWrapped methods
 * always end by throwing an unchecked exception, and the spinLoop methods count to ten. There are
 * no fields, so no member shares state with another and calls may come in any order and any number
 * of times.
 */
package com.draratra.plugins.clock;

import java.util.Date;

public class DateProbe {

   /**
    * Writes Hello followed by the platform line separator to standard output; every sayHello
    * method here does the same.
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

   public void checkClockOne() {
      // This is the first of up to three reads of the wall clock in this method, because each
      // later comparison calls the clock again instead of reusing one value.
      long timeOne = System.currentTimeMillis();

      // currentTimeMillis follows the system clock, which can be set back, so a later read below
      // the stored one is possible and selects this branch.
      if(System.currentTimeMillis() < timeOne) {
         System.out.println("Time travelling, woo hoo!");
      }
      else if(System.currentTimeMillis() == timeOne) {
         // Reached only when the second read was not earlier. This test uses a third read, so with
         // a stored 1000, a second read of 1000 and a third read of 1001, the method prints the
         // forward message even though the second read matched.
         System.out.println("Time stood still!");
      }
      else {
         System.out.println("Ok, time still moving forward");
      }
   }

   /**
    * Each call builds a new mutable Date set to the current time in milliseconds, so callers never
    * share an instance.
    */
   public Date newDateOne() {
      return new Date();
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

   public Date newDateTwo() {
      return new Date();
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

   public Date newDateThree() {
      return new Date();
   }

   public void throwWrappedOne() {

      try {
         // The checked exception is thrown and caught in the same method, so no throws clause is
         // needed.
         throw new Exception("Failed");
      }
      catch(Exception e) {
         // Wrapping keeps the original as the cause, and getMessage on the result gives the
         // cause's toString, here java.lang.Exception: Failed. Every call ends in this unchecked
         // exception.
         throw new RuntimeException(e);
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

   public Date newDateFive() {
      return new Date();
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
         throw new RuntimeException(e);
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

   public void throwWrappedEight() {

      try {
         throw new Exception("Failed");
      }
      catch(Exception e) {
         throw new RuntimeException(e);
      }

   }

   public void throwWrappedNine() {

      try {
         throw new Exception("Failed");
      }
      catch(Exception e) {
         throw new RuntimeException(e);
      }

   }

   public Date newDateSix() {
      return new Date();
   }

   public Date newDateSeven() {
      return new Date();
   }

   public void throwWrappedTen() {

      try {
         throw new Exception("Failed");
      }
      catch(Exception e) {
         throw new RuntimeException(e);
      }

   }

   public Date newDateEight() {
      return new Date();
   }

   public void throwWrappedEleven() {

      try {
         throw new Exception("Failed");
      }
      catch(Exception e) {
         throw new RuntimeException(e);
      }

   }

   public void spinLoopOne() {

      // Runs ten times, with i going from 0 to 9, and its body is empty, so nothing outside the
      // method changes.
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

      for(int i = 0; i < 10; i++) {}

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
         // This is the same wrap as the other throwWrapped methods: a caller catching
         // RuntimeException can call getCause to reach the Exception with the message Failed.
         throw new RuntimeException(e);
      }

   }


}
