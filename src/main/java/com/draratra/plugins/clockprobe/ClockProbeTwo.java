/*
 * Gathers more copies of the shared routine kinds: static greeting printers, wall-clock direction
 * checks, current-time getters, wrapped-exception throwers and empty loops. Nothing is stored
 * between calls and no method calls another, so each one's effect comes from the system clock,
 * standard output or fixed values alone.
 */
package com.draratra.plugins.clockprobe;

import java.util.Date;

public class ClockProbeTwo {
	/**
	 * Takes a String array in the form of a main signature but never reads it, so any array,
	 * including null, gives the same single output line.
	 */
	public static void printHello1(String args[]) { System.out.println("Hello"); }
	public static void printHello2(String args[]) { System.out.println("Hello"); }
	public static void printHello3(String args[]) { System.out.println("Hello"); }
	public static void printHello4(String args[]) { System.out.println("Hello"); }
	
	/**
	 * A new Date per call; comparing two results with equals is true only when both were built in
	 * the same millisecond.
	 */
	public Date getTimestamp1() {
		return new Date();
	}
	
	public Date getTimestamp2() {
		return new Date();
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
	
	/**
	 * One initial reading plus rereads inside the conditions decide which of three messages is
	 * printed.
	 */
	public void checkClockDrift1() {
		long start = System.currentTimeMillis();
		// With start 3000, a reread of 2999 prints the time-travel line; 3000 moves on to the
		// equality test with yet another reading.
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			// Reached when the second reread also returns start, e.g. 3000, meaning no millisecond
			// boundary passed during the checks.
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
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
	
	public Date getTimestamp10() {
		return new Date();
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
	 * The checked Exception is thrown and caught within this method, so it never escapes
	 * unwrapped.
	 */
	public void raiseWrappedFailure1() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// Callers can recover the original with getCause(); its message is "Failed", while the
			// wrapper's own message is "java.lang.Exception: Failed".
			throw new RuntimeException(e);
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

	public void checkClockDrift7() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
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
	
	public Date getTimestamp14() {
		return new Date();
	}
	
	/**
	 * The else branch also covers readings far ahead of start, such as after the clock is set
	 * forward; any later value prints the same forward message.
	 */
	public void checkClockDrift8() {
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
	
	public void raiseWrappedFailure5() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Performs ten empty iterations; it has no parameters, fields or return value to affect.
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
	
	/**
	 * Like the other spin methods, it finishes after i reaches 10 and leaves no trace; a JIT
	 * compiler may drop the loop entirely.
	 */
	public void spinIdle9() {
		for (int i = 0; i < 10; i++) {
			
		}
	}
}
