/*
 * Holds near-copies of five small routines: static methods that print a fixed greeting, clock
 * checks that print which way the system clock appears to move, getters for the current time,
 * methods that throw a wrapped exception, and empty counted loops. No fields are declared, so
 * instances share no state and the methods can be called in any order.
 */
package com.draratra.plugins.clockprobe;

import java.util.Date;

public class ClockProbeFour {
	/**
	 * The args array is never read, so a null or empty array changes nothing; each call writes one
	 * line to standard output.
	 */
	public static void printHello1(String args[]) { System.out.println("Hello"); }
	public static void printHello2(String args[]) { System.out.println("Hello"); }
	public static void printHello3(String args[]) { System.out.println("Hello"); }
	public static void printHello4(String args[]) { System.out.println("Hello"); }
	public static void printHello5(String args[]) { System.out.println("Hello"); }
	public static void printHello6(String args[]) { System.out.println("Hello"); }
	public static void printHello7(String args[]) { System.out.println("Hello"); }
	
	/**
	 * System.currentTimeMillis is wall-clock time, so a clock adjustment between reads can make a
	 * later reading smaller than start and reach the first branch.
	 */
	public void checkClockDrift1() {
		long start = System.currentTimeMillis();
		// Each condition calls currentTimeMillis again instead of reusing one reading: with start
		// 1000, a first reread of 1000 fails this test, and if the second reread returns 1001 the
		// equality test fails too, so the method reports forward movement.
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			// Reached only when both rereads land in the same millisecond as start.
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	/**
	 * Builds a new Date from the current time in milliseconds, so a caller that mutates the
	 * returned object affects no other caller.
	 */
	public Date getTimestamp1() {
		return new Date();
	}

	/**
	 * Never returns normally: the checked Exception is caught at once and rethrown inside a
	 * RuntimeException, so callers need no throws clause.
	 */
	public void raiseWrappedFailure1() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// RuntimeException(Throwable) takes the cause's toString as its own message, so the
			// outer message reads "java.lang.Exception: Failed" and getCause().getMessage() gives
			// "Failed".
			throw new RuntimeException(e);
		}
	}

	public Date getTimestamp2() {
		return new Date();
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

	public Date getTimestamp3() {
		return new Date();
	}
	
	public Date getTimestamp4() {
		return new Date();
	}
	
	public Date getTimestamp5() {
		return new Date();
	}
	
	public void raiseWrappedFailure2() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	public void raiseWrappedFailure3() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	public Date getTimestamp6() {
		return new Date();
	}

	public void raiseWrappedFailure4() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	public void raiseWrappedFailure5() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Date getTimestamp7() {
		return new Date();
	}
	
	public Date getTimestamp8() {
		return new Date();
	}
	
	public void raiseWrappedFailure6() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	public Date getTimestamp9() {
		return new Date();
	}
	
	public Date getTimestamp10() {
		return new Date();
	}

	public void raiseWrappedFailure7() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	public Date getTimestamp11() {
		return new Date();
	}
	
	public Date getTimestamp12() {
		return new Date();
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
	
	public Date getTimestamp13() {
		return new Date();
	}
	
	/**
	 * The loop counts i from 0 to 9 with an empty body and leaves no result or side effect; a JIT
	 * compiler may remove it, so it does not reliably take measurable time.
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
	
	/**
	 * Exactly one line is printed per call, because the if-else chain picks a single branch even
	 * when the readings change between tests.
	 */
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
	
	/**
	 * Callers catching this see a cause of class Exception itself, not a subtype.
	 */
	public void raiseWrappedFailure8() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
