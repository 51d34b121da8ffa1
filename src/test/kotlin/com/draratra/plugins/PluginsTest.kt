/*
 * Tests the plugin classes under JUnit, grouped by what each method does: some print "Hello", some
 * print a verdict on clock readings, some return dates, some throw, and some loop in silence.
 * Output is caught by stdout, which swaps System.out around a block. For the clock checks,
 * ClockedLoader loads each class again with its System.currentTimeMillis calls rewritten by ASM
 * into calls to Clock.now. Clock hands out the readings that the test queued, one per call, in
 * order.
 */
package com.draratra.plugins

import com.draratra.plugins.benchmark.CallSiteMix
import com.draratra.plugins.clock.ClockProbe
import com.draratra.plugins.demo2.ErrorSamples
import com.draratra.plugins.dummy.DummyOne
import com.draratra.plugins.probes.ErrorProbe
import com.draratra.plugins.samples.MixedSampler
import com.draratra.plugins.timing.ClockChecks
import com.draratra.plugins.timing2.FailureGenerator
import com.draratra.plugins.timing2.LoopRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.objectweb.asm.ClassReader
import org.objectweb.asm.ClassVisitor
import org.objectweb.asm.ClassWriter
import org.objectweb.asm.MethodVisitor
import org.objectweb.asm.Opcodes
import org.objectweb.asm.Type
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.util.Date

/** J71–J75: a handful of the plugin methods of each kind, across packages. */
class PluginsTest {
    /**
     * Sends System.out to a byte buffer while block runs, and restores it in finally even if block
     * throws. Output "Hello\nHello\n" splits into ["Hello", "Hello", ""], so dropLast(1) removes
     * the empty tail. No output splits into [""] and ends as an empty list.
     */
    private fun stdout(block: () -> Unit): List<String> {
        val out = ByteArrayOutputStream()
        val old = System.out
        System.setOut(PrintStream(out, true))
        try { block() } finally { System.setOut(old) }
        return out.toString().lines().dropLast(1)
    }

    @Test
    fun helloPrintersIgnoreArgsAndPrintHello() {   // J71
        val lines = stdout {
            ClockProbe.printHello(null)
            ErrorProbe.sayHello1(arrayOf("ignored"))
            DummyOne.printHello11(emptyArray())
            LoopRunner.greetAlpha(null)
            CallSiteMix.printHelloAlpha(null)
        }
        // Each call prints exactly one "Hello", whatever argument it gets, including null and an
        // empty array.
        assertEquals(List(5) { "Hello" }, lines)
    }

    @Test
    fun clockChecksPrintTheVerdictOfTheirReadings() {   // J72: the readings of currentTimeMillis decide the branch
        // Pairs each class with the name of its no-argument instance method that does the check.
        for ((cls, method) in listOf(ClockProbe::class.java to "checkTimeFlow", ClockChecks::class.java to "checkClock",
                DummyOne::class.java to "checkTime1", ErrorSamples::class.java to "checkTimeDirection1")) {
            // The loaded class is a separate copy of cls, defined by its own loader, so only this
            // copy reads from Clock.
            val probe = ClockedLoader(cls).loadClass(cls.name)
            // A falling pair gives the first verdict with two readings, and equal or rising
            // readings give the others with three.
            for ((readings, verdict) in listOf(
                longArrayOf(1000, 999) to "Time travelling, woo hoo!",
                longArrayOf(1000, 1000, 1000) to "Time stood still!",
                longArrayOf(1000, 1001, 1002) to "Ok, time still moving forward"
            )) {
                // Clearing first stops readings left over from an earlier case from being served.
                Clock.readings.clear()
                Clock.readings.addAll(readings.toList())
                // The class's simple name is the assertion message, so a failure names the class
                // that gave the wrong verdict.
                assertEquals(cls.simpleName, listOf(verdict), stdout { probe.getMethod(method).invoke(probe.getConstructor().newInstance()) })
                // The method must use every queued reading, because an extra call would make
                // removeFirst throw on the empty deque.
                assertTrue(Clock.readings.isEmpty())
            }
        }
    }

    /** The readings that System.currentTimeMillis gives, in turn, to a class loaded by ClockedLoader. */
    object Clock {
        /**
         * Shared, first-in first-out, by every class that ClockedLoader rewrites.
         */
        val readings = ArrayDeque<Long>()

        @JvmStatic
        fun now(): Long = readings.removeFirst()
    }

    /** Loads cls anew with its System.currentTimeMillis() calls answered by Clock. */
    private class ClockedLoader(private val cls: Class<*>) : ClassLoader(cls.classLoader) {
        /**
         * Any other name goes to the parent loader, so the copy shares Clock and every other class
         * with the test.
         */
        override fun loadClass(name: String, resolve: Boolean): Class<*> {
            if (name != cls.name) return super.loadClass(name, resolve)
            // Returns an already defined copy, because defining the same name twice in one loader
            // throws LinkageError.
            findLoadedClass(name)?.let { return it }
            val reader = ClassReader(cls.getResourceAsStream(cls.simpleName + ".class")!!.readBytes())
            // Flag 0 computes no frames or max sizes; these stay valid because the new call has
            // the same ()J descriptor as the one it replaces.
            val writer = ClassWriter(0)
            reader.accept(object : ClassVisitor(Opcodes.ASM9, writer) {
                override fun visitMethod(access: Int, name: String?, desc: String?, sig: String?, ex: Array<out String>?) =
                    object : MethodVisitor(Opcodes.ASM9, super.visitMethod(access, name, desc, sig, ex)) {
                        // Only System.currentTimeMillis is redirected, and itf is false because
                        // Clock is a class, not an interface.
                        override fun visitMethodInsn(op: Int, owner: String, name: String, desc: String, itf: Boolean) =
                            if (owner == "java/lang/System" && name == "currentTimeMillis")
                                super.visitMethodInsn(op, Type.getInternalName(Clock::class.java), "now", desc, false)
                            else super.visitMethodInsn(op, owner, name, desc, itf)
                    }
            }, 0)
            return writer.toByteArray().let { defineClass(name, it, 0, it.size) }
        }
    }

    @Test
    fun dateGettersReturnANewCurrentDate() {   // J73
        val before = System.currentTimeMillis()
        val dates = listOf(ClockProbe().getStamp(), ClockChecks().getNowDate(), FailureGenerator().makeNow(), DummyOne().getDate1())
        val after = System.currentTimeMillis()
        // Each date must fall between the two readings taken around the calls, so it is a current
        // time.
        dates.forEach { assertTrue(it.time in before..after) }
        // Two calls return two different Date objects, so each call makes a new one.
        assertNotSame(ClockProbe().getStamp(), ClockProbe().getStamp())
    }

    @Test
    fun failingMethodsWrapTheCheckedCause() {   // J74
        listOf<() -> Unit>(ClockProbe()::failWithCause, ClockChecks()::explode, FailureGenerator()::failHard, MixedSampler()::throwWrappedOne)
            .forEach {
                try {
                    // fail throws an AssertionError, which is not a RuntimeException, so it
                    // escapes the catch below.
                    it(); fail("returned normally")
                } catch (e: RuntimeException) {
                    // The exception must be exactly RuntimeException, not a subclass, and its
                    // cause exactly Exception with the message "Failed".
                    assertSame(RuntimeException::class.java, e.javaClass)
                    assertSame(Exception::class.java, e.cause!!.javaClass)
                    assertEquals("Failed", e.cause!!.message)
                }
            }
    }

    @Test
    fun idleLoopsReturnWithoutOutput() {   // J75
        // All three methods must return, and print nothing.
        assertEquals(emptyList<String>(), stdout { LoopRunner().idleCycles(); ErrorSamples().spinLoop1(); ClockChecks().tickTen() })
    }
}
