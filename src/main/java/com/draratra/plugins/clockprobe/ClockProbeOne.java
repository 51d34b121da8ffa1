/*
 * Groups copies of the same five routines: fixed-greeting printers, wall-clock direction checks,
 * current-time getters, wrapped-exception throwers and empty loops. Each method works alone on its
 * own locals or on system state such as the clock and standard output; there are no fields,
 * constructors or calls between the methods, so no call order is required.
 */
package com.draratra.plugins.clockprobe;

import java.util.Date;

public class ClockProbeOne {
	/**
	 * Static and independent of any instance; the parameter goes unused, so it can be called with
	 * null.
	 */
	public static void printHello1(String args[]) { System.out.println("Hello"); }
	public static void printHello2(String args[]) { System.out.println("Hello"); }
	public static void printHello3(String args[]) { System.out.println("Hello"); }
	public static void printHello4(String args[]) { System.out.println("Hello"); }
	public static void printHello5(String args[]) { System.out.println("Hello"); }
	public static void printHello6(String args[]) { System.out.println("Hello"); }
	public static void printHello7(String args[]) { System.out.println("Hello"); }
	public static void printHello8(String args[]) { System.out.println("Hello"); }
	public static void printHello9(String args[]) { System.out.println("Hello"); }

	/**
	 * Takes one reading as start, then compares up to two fresh readings against it, one per
	 * condition, so the branch chosen depends on timing between the reads.
	 */
	public void checkClockDrift1() {
		long start = System.currentTimeMillis();
		// If the wall clock is set back, say from 5000 to 4990, between the first and second
		// reads, this test is true and the method prints the time-travel line.
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			// Printed when the second reading equals start; at millisecond resolution this happens
			// whenever both reads fall inside one millisecond.
			System.out.println("Time stood still!");
		} else {
			// Reached when neither earlier test held, including the case where the first reread
			// matched start but the later one had already advanced.
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Date has no argument here, so it is stamped with System.currentTimeMillis at the moment of
	 * construction; two calls in the same millisecond give equal but distinct objects.
	 */
	public Date getTimestamp1() {
		return new Date();
	}

	/**
	 * The try block always throws, so control goes straight to the catch and out again as a
	 * RuntimeException; no code after the try could ever run.
	 */
	public void raiseWrappedFailure1() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// Passing e as the cause keeps the original stack trace, which appears under "Caused
			// by" when the outer exception is printed.
			throw new RuntimeException(e);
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

	/**
	 * Each call returns its own fresh object, never a shared or cached one.
	 */
	public Date getTimestamp3() {		
		return new Date();
	}
	
	public void raiseWrappedFailure2() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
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
	
	public void raiseWrappedFailure4() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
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
	
	public Date getTimestamp6() {
		return new Date();
	}
	
	public void raiseWrappedFailure5() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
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
	 * Reads the clock two or three times: twice when the first reread is smaller than start, three
	 * times otherwise.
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

	public void checkClockDrift9() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	public void raiseWrappedFailure8() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * The returned Date's getTime() gives milliseconds since the epoch in UTC; formatting it
	 * applies a time zone only at display time.
	 */
	public Date getTimestamp7() {
		return new Date();
	}

	public void raiseWrappedFailure9() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * An unchecked exception propagates through callers without being declared, so any caller that
	 * must survive it needs its own catch.
	 */
	public void raiseWrappedFailure10() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * With the bound fixed at 10 and an empty body, the loop does nothing observable and depends
	 * on no input.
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
	
	/**
	 * Same empty ten-step loop as the other spin methods; i is local, so concurrent calls do not
	 * interfere.
	 */
	public void spinIdle5() {
		for (int i = 0; i < 10; i++) {
			
		}
	}
}
