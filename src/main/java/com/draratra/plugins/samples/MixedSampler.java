/*
 * Bundles static greeting printers with instance methods that check the direction of the
 * millisecond clock, produce current Date objects, rethrow a wrapped checked exception, or spin
 * through a short empty loop. No fields exist, so each method works only on locals and the system
 * clock, and calls can be made in any order or from several threads without sharing data. Output
 * goes only to standard output, and exceptions only from the wrapper methods, which cannot finish
 * normally.
 */
package com.draratra.plugins.samples;

import java.util.Date;

public class MixedSampler {
    /**
     * Static, so it runs without an instance. The args array is ignored entirely, and the single
     * println emits Hello with a line separator.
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
	
	/**
	 * Control always passes from the throw to the catch here. The caught Exception becomes the
	 * cause of the RuntimeException that leaves the method, so the checked type never has to
	 * appear in the method signature.
	 */
	public void throwWrappedOne(){
		try{
			throw new Exception("Failed");
		} catch (Exception e){
			throw new RuntimeException(e);
		}
	}
	  /**
	   * Works in three steps. First, start is captured. Second, a new reading below start selects
	   * the backward message. Otherwise, a further reading equal to start selects the still
	   * message, and anything else gives the forward message.
	   */
	  public void checkClockDirectionOne(){
      long start = System.currentTimeMillis();

      // Because currentTimeMillis reports wall time, a reading below start requires the system
      // clock to be moved backwards between calls.
      if (System.currentTimeMillis() < start){
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == start){
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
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
	public void throwWrappedTwo(){
		try{
			throw new Exception("Failed");
		} catch (Exception e){
			throw new RuntimeException(e);
		}
	}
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
	public void throwWrappedThree(){
		try{
			throw new Exception("Failed");
		} catch (Exception e){
			throw new RuntimeException(e);
		}
	}
	
	public void throwWrappedFour(){
		try{
			throw new Exception("Failed");
		} catch (Exception e){
			throw new RuntimeException(e);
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
	  /**
	   * A fresh Date is created each time, with millisecond precision. Two results made in the
	   * same millisecond are equal by equals but are still different objects.
	   */
	  public Date currentDateOne(){
		  return new Date();
      }
	public void throwWrappedFive(){
		try{
			throw new Exception("Failed");
		} catch (Exception e){
			throw new RuntimeException(e);
		}
	}
	public void throwWrappedSix(){
		try{
			throw new Exception("Failed");
		} catch (Exception e){
			throw new RuntimeException(e);
		}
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
	  public Date currentDateTwo(){
		  return new Date();
      }
	public void throwWrappedSeven(){
		try{
			throw new Exception("Failed");
		} catch (Exception e){
			throw new RuntimeException(e);
		}
	}
	  public Date currentDateThree(){
		  return new Date();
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
	  public Date currentDateFour(){
		  return new Date();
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
	  public void checkClockDirectionNine(){
      long start = System.currentTimeMillis();

      if (System.currentTimeMillis() < start){
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == start){
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
	  }
	  /**
	   * Behaves exactly like every other clock check in the class. With start 5000, readings of
	   * 5000 and then 5000 print the still message, while readings of 5000 and then 5001 print the
	   * forward one.
	   */
	  public void checkClockDirectionTen(){
      long start = System.currentTimeMillis();

      if (System.currentTimeMillis() < start){
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == start){
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
	  }
	public void throwWrappedEight(){
		try{
			throw new Exception("Failed");
		} catch (Exception e){
			throw new RuntimeException(e);
		}
	}
	  /**
	   * Has no inputs and returns nothing. The only observable result is which of the three lines
	   * is printed.
	   */
	  public void checkClockDirectionEleven(){
      long start = System.currentTimeMillis();

      if (System.currentTimeMillis() < start){
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == start){
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
	  }
	  public void checkClockDirectionTwelve(){
      long start = System.currentTimeMillis();

      if (System.currentTimeMillis() < start){
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == start){
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
	  }
	/**
	 * The last wrapper in the class. A caller that wants the original failure must unwrap it with
	 * getCause(), because the RuntimeException's own message is derived from the cause rather than
	 * being Failed itself.
	 */
	public void throwWrappedNine(){
		try{
			throw new Exception("Failed");
		} catch (Exception e){
			throw new RuntimeException(e);
		}
	}
	  
	  /**
	   * The loop variable counts from 0 up to 9, and the empty body does no work, so the method
	   * returns with nothing changed.
	   */
	  public void spinLoopOne(){
      for (int i = 0; i < 10; i++){}
	  }
	  
	  public void spinLoopTwo(){
      for (int i = 0; i < 10; i++){}
	  }
	  
	  public void spinLoopThree(){
      for (int i = 0; i < 10; i++){}
	  }
	  
	  public void spinLoopFour(){
      for (int i = 0; i < 10; i++){}
	  }
	  
	  public void spinLoopFive(){
      for (int i = 0; i < 10; i++){}
	  }
	  
	  public void spinLoopSix(){
      for (int i = 0; i < 10; i++){}
	  }
	  
	  public void spinLoopSeven(){
      for (int i = 0; i < 10; i++){}
	  }
	  
	  /**
	   * The final empty loop again runs exactly ten iterations and has no side effects.
	   */
	  public void spinLoopEight(){
      for (int i = 0; i < 10; i++){}
	  }
}
