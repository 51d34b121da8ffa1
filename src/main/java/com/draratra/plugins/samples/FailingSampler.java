/*
 * Collects independent static greeting methods and instance methods that sample the clock, create
 * dates, always end in an unchecked exception, or count through an empty loop. Nothing is stored
 * between calls, since the class has no fields, so instances are interchangeable and call order
 * does not matter. Most of the instance methods are exception wrappers that cannot complete
 * normally, so any caller reaching one must expect a RuntimeException to propagate.
 */
package com.draratra.plugins.samples;

import java.util.Date;

public class FailingSampler {
    
    /**
     * The parameter is unused, so passing null is harmless. The method only prints Hello followed
     * by a newline to standard output.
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
	 * The try block always throws, so the catch always runs. It wraps the checked exception in a
	 * RuntimeException, keeping it as the cause, which lets the method's signature omit a throws
	 * clause. A caller catching RuntimeException sees getCause().getMessage() equal to Failed.
	 */
	public void throwWrappedOne(){
		try{
			throw new Exception("Failed");
		} catch (Exception e){
			throw new RuntimeException(e);
		}
	}
	
	  /**
	   * Records one clock sample and then compares it with later ones. The first condition and the
	   * else-if each call currentTimeMillis again, so up to three readings are involved.
	   */
	  public void checkClockDirectionOne(){
      long start = System.currentTimeMillis();

      // Strictly less only after a backward adjustment of the system clock, since the millisecond
      // clock is wall time.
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
	  
	  /**
	   * Returns a newly allocated Date for the moment of the call. Callers own it, and changes
	   * they make to it affect no later call.
	   */
	  public Date currentDateOne(){
		  return new Date();
      }
	  
	public void throwWrappedThree(){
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
	
	public void throwWrappedFour(){
		try{
			throw new Exception("Failed");
		} catch (Exception e){
			throw new RuntimeException(e);
		}
	}
	public void throwWrappedFive(){
		try{
			throw new Exception("Failed");
		} catch (Exception e){
			throw new RuntimeException(e);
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
	  
	  public Date currentDateThree(){
		  return new Date();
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
	
	/**
	 * Like every wrapper here, this has no path that returns, so any statement added after the
	 * try/catch would be unreachable and rejected by the compiler.
	 */
	public void throwWrappedTen(){
		try{
			throw new Exception("Failed");
		} catch (Exception e){
			throw new RuntimeException(e);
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
	  
	  public Date currentDateFour(){
		  return new Date();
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
	  
	  public Date currentDateFive(){
		  return new Date();
      }
	public void throwWrappedEleven(){
		try{
			throw new Exception("Failed");
		} catch (Exception e){
			throw new RuntimeException(e);
		}
	}
	  
	  /**
	   * The counter goes 0 through 9, giving ten empty iterations with no observable result. A
	   * bound of 0 or below would skip the body altogether.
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
	   * This is the last of the empty counted loops, with the same ten iterations and no side
	   * effects.
	   */
	  public void spinLoopEight(){
      for (int i = 0; i < 10; i++){}
	  }
}
