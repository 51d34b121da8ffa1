/*
 * Groups small stand-alone routines that each exercise one basic runtime behaviour. They print a
 * fixed greeting, compare successive wall-clock readings, create a Date for the present moment,
 * turn a checked exception into an unchecked one, or run an empty counted loop. The class declares
 * no fields, so no state is shared and the methods can be called in any order. Apart from clock
 * timing, every call gives the same outcome, and no method calls another.
 */
package com.draratra.plugins.samples;

import java.util.Date;

public class ClockSampler {
	/**
	 * The args parameter is never read, so null, an empty array or any contents behave alike. The
	 * only effect is writing Hello and a line separator to standard output. The semicolon after
	 * the body is an empty member declaration that changes nothing.
	 */
	public static void sayHelloOne(String args[])
   {
      System.out.println("Hello");
   };
	
	public static void sayHelloTwo(String args[])
   {
      System.out.println("Hello");
   };
	
	public static void sayHelloThree(String args[])
   {
      System.out.println("Hello");
   };
	
	public static void sayHelloFour(String args[])
   {
      System.out.println("Hello");
   };
	
	public static void sayHelloFive(String args[])
   {
      System.out.println("Hello");
   };
	
	public static void sayHelloSix(String args[])
   {
      System.out.println("Hello");
   };
	
	public static void sayHelloSeven(String args[])
   {
      System.out.println("Hello");
   };
	
	public static void sayHelloEight(String args[])
   {
      System.out.println("Hello");
   };
	
	public static void sayHelloNine(String args[])
   {
      System.out.println("Hello");
   };
	
	public static void sayHelloTen(String args[])
   {
      System.out.println("Hello");
   };
   /**
    * Start is taken from the millisecond clock, and each condition below then takes its own fresh
    * reading, so the three branches depend on separate samples. For example, with start 1000, a
    * second reading of 1000 fails the first test and a third reading of 1001 fails the equality
    * test, so the forward message prints.
    */
   public void checkClockDirectionOne(){
      long start = System.currentTimeMillis();

      // This can only be true if the system clock was set back between the two reads, because
      // currentTimeMillis follows wall-clock time rather than a monotonic counter.
      if (System.currentTimeMillis() < start){
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == start){
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }
   /**
    * Each call builds a new Date holding the current milliseconds since the epoch. Two calls
    * therefore return distinct objects, which compare equal only when both fall in the same
    * millisecond.
    */
   public Date currentDateOne(){
      return new Date();
   }
   public Date currentDateTwo(){
      return new Date();
   }
	/**
	 * This never returns normally. The checked Exception is thrown and caught within the method,
	 * then rethrown as a RuntimeException with that exception as its cause. Callers need no throws
	 * clause and can reach the Failed message through getCause().
	 */
	public void throwWrappedOne(){
		try{
			throw new Exception("Failed");
		} catch (Exception e){
			throw new RuntimeException(e);
		}
	}
   public Date currentDateThree(){
      return new Date();
   }
   public void checkClockDirectionTwo(){
      long start = System.currentTimeMillis();

      if (System.currentTimeMillis() < start){
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == start){
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }
   public Date currentDateFour(){
      return new Date();
   }
	public void throwWrappedTwo(){
		try{
			throw new Exception("Failed");
		} catch (Exception e){
			throw new RuntimeException(e);
		}
	}
   
   /**
    * The body runs ten times, for i from 0 through 9, and is empty, so nothing is computed or left
    * behind.
    */
   public void spinLoopTwo(){
      for (int i = 0; i < 10; i++){}
   }
   public Date currentDateFive(){
      return new Date();
   }
	public void throwWrappedThree(){
		try{
			throw new Exception("Failed");
		} catch (Exception e){
			throw new RuntimeException(e);
		}
	}
   public Date currentDateSix(){
      return new Date();
   }
   public Date currentDateSeven(){
      return new Date();
   }
   /**
    * Gives the same three-sample comparison as the other clock checks; its printed message depends
    * only on timing, never on the instance.
    */
   public void checkClockDirectionThree(){
      long start = System.currentTimeMillis();

      if (System.currentTimeMillis() < start){
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == start){
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }
   public void checkClockDirectionFour(){
      long start = System.currentTimeMillis();

      if (System.currentTimeMillis() < start){
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == start){
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }
   public Date currentDateEight(){
      return new Date();
   }
   public Date currentDateNine(){
      return new Date();
   }
	public void throwWrappedFour(){
		try{
			throw new Exception("Failed");
		} catch (Exception e){
			throw new RuntimeException(e);
		}
	}
   public Date currentDateTen(){
      return new Date();
   }
   public void checkClockDirectionFive(){
      long start = System.currentTimeMillis();

      if (System.currentTimeMillis() < start){
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == start){
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }
   public void checkClockDirectionSix(){
      long start = System.currentTimeMillis();

      if (System.currentTimeMillis() < start){
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == start){
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }
   public void checkClockDirectionSeven(){
      long start = System.currentTimeMillis();

      if (System.currentTimeMillis() < start){
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == start){
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }
	public void throwWrappedFive(){
		try{
			throw new Exception("Failed");
		} catch (Exception e){
			throw new RuntimeException(e);
		}
	}
   public void checkClockDirectionEight(){
      long start = System.currentTimeMillis();

      if (System.currentTimeMillis() < start){
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == start){
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }
	public void throwWrappedSix(){
		try{
			throw new Exception("Failed");
		} catch (Exception e){
			throw new RuntimeException(e);
		}
	}
	public void throwWrappedSeven(){
		try{
			throw new Exception("Failed");
		} catch (Exception e){
			throw new RuntimeException(e);
		}
	}
	public void throwWrappedEight(){
		try{
			throw new Exception("Failed");
		} catch (Exception e){
			throw new RuntimeException(e);
		}
	}
	public void throwWrappedNine(){
		try{
			throw new Exception("Failed");
		} catch (Exception e){
			throw new RuntimeException(e);
		}
	}
   public void spinLoopOne(){
      for (int i = 0; i < 10; i++){}
   }
   public void spinLoopThree(){
      for (int i = 0; i < 10; i++){}
   }
}
