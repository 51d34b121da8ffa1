/*
 * Repeats the five kinds of small routine found alongside it: greeting printers, clock-direction
 * checks, current-time getters, wrapped-exception throwers and empty loops. With no fields and no
 * calls between methods, every result comes from the system clock or fixed values, and each method
 * can run by itself in any order.
 */
package com.draratra.plugins.clockprobe;

import java.util.Date;

public class ClockProbeThree {
	
	/**
	 * Prints "Hello" followed by the platform line separator; the array argument is ignored.
	 */
	public static void printHello1(String args[]) { System.out.println("Hello"); }
	public static void printHello2(String args[]) { System.out.println("Hello"); }
	public static void printHello3(String args[]) { System.out.println("Hello"); }
	public static void printHello4(String args[]) { System.out.println("Hello"); }
	public static void printHello5(String args[]) { System.out.println("Hello"); }
	public static void printHello6(String args[]) { System.out.println("Hello"); }
	public static void printHello7(String args[]) { System.out.println("Hello"); }

	
	/**
	 * Captures the current wall-clock time at construction; later clock changes do not alter the
	 * returned value.
	 */
	public Date getTimestamp1() {
		return new Date();
	}
	
	/**
	 * The start reading and the rereads come from separate calls, so the outcome shows clock
	 * movement during this method's own few instructions.
	 */
	public void checkClockDrift1() {
		long start = System.currentTimeMillis();
		// When the first reread is, say, 2000 against a start of 2001 after a clock adjustment,
		// this branch prints and the equality read is skipped.
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	public void checkClockDrift2() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	public Date getTimestamp2() {
		return new Date();
	}
	
	public Date getTimestamp3() {
		return new Date();
	}
	
	/**
	 * Always ends by throwing RuntimeException; a caller reaching the next statement after the
	 * call is impossible unless it catches.
	 */
	public void raiseWrappedFailure1() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// The cause is the caught Exception itself, so getCause() returns an object with
			// message "Failed" and no cause of its own.
			throw new RuntimeException(e);
		}
	}

	public void raiseWrappedFailure2() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Date getTimestamp4() {
		return new Date();
	}
	
	public Date getTimestamp5() {
		return new Date();
	}

	public void raiseWrappedFailure3() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void checkClockDrift3() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	public void raiseWrappedFailure4() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Date getTimestamp6() {
		return new Date();
	}
	
	public Date getTimestamp7() {
		return new Date();
	}
	
	public Date getTimestamp8() {
		return new Date();
	}
	
	public Date getTimestamp9() {
		return new Date();
	}
	
	public Date getTimestamp10() {
		return new Date();
	}
	
	/**
	 * Output goes to System.out, so calls from several threads may interleave their lines but each
	 * println writes one whole line.
	 */
	public void checkClockDrift4() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	public void checkClockDrift5() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	public void checkClockDrift6() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	public void raiseWrappedFailure5() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	public void raiseWrappedFailure6() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	public void raiseWrappedFailure7() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Runs ten empty iterations with i from 0 to 9 and returns nothing.
	 */
	public void spinIdle1() {
		for (int i = 0; i < 10; i++) {
			
		}
	}
	
	public void spinIdle2() {
		for (int i = 0; i < 10; i++) {
			
		}
	}
	
	public void spinIdle3() {
		for (int i = 0; i < 10; i++) {
			
		}
	}
	
	public void spinIdle4() {
		for (int i = 0; i < 10; i++) {
			
		}
	}
	
	public void spinIdle5() {
		for (int i = 0; i < 10; i++) {
			
		}
	}
	
	public void spinIdle6() {
		for (int i = 0; i < 10; i++) {
			
		}
	}
	
	public void spinIdle7() {
		for (int i = 0; i < 10; i++) {
			
		}
	}
	
	public void spinIdle8() {
		for (int i = 0; i < 10; i++) {
			
		}
	}
	
	public void spinIdle9() {
		for (int i = 0; i < 10; i++) {
			
		}
	}
	
	/**
	 * The counter is never read after the loop, so removing or changing the bound has no visible
	 * effect on callers.
	 */
	public void spinIdle10() {
		for (int i = 0; i < 10; i++) {
			
		}
	}

}
