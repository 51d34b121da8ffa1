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
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.util.Date

/** J71–J75: a handful of the plugin methods of each kind, across packages. */
class PluginsTest {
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
        assertEquals(List(5) { "Hello" }, lines)
    }

    @Test
    fun clockChecksPrintOneOfThreeVerdicts() {   // J72: the branch depends on the wall clock
        val verdicts = setOf("Time travelling, woo hoo!", "Time stood still!", "Ok, time still moving forward")
        val lines = stdout {
            ClockProbe().checkTimeFlow(); ClockChecks().checkClock(); DummyOne().checkTime1(); ErrorSamples().checkTimeDirection1()
        }
        assertEquals(4, lines.size)
        assertTrue(lines.toString(), verdicts.containsAll(lines))
    }

    @Test
    fun dateGettersReturnANewCurrentDate() {   // J73
        val before = System.currentTimeMillis()
        val dates = listOf(ClockProbe().getStamp(), ClockChecks().getNowDate(), FailureGenerator().makeNow(), DummyOne().getDate1())
        val after = System.currentTimeMillis()
        dates.forEach { assertTrue(it.time in before..after) }
        assertNotSame(ClockProbe().getStamp(), ClockProbe().getStamp())
    }

    @Test
    fun failingMethodsWrapTheCheckedCause() {   // J74
        listOf<() -> Unit>(ClockProbe()::failWithCause, ClockChecks()::explode, FailureGenerator()::failHard, MixedSampler()::throwWrappedOne)
            .forEach {
                try {
                    it(); fail("returned normally")
                } catch (e: RuntimeException) {
                    assertSame(RuntimeException::class.java, e.javaClass)
                    assertSame(Exception::class.java, e.cause!!.javaClass)
                    assertEquals("Failed", e.cause!!.message)
                }
            }
    }

    @Test
    fun idleLoopsReturnWithoutOutput() {   // J75
        assertEquals(emptyList<String>(), stdout { LoopRunner().idleCycles(); ErrorSamples().spinLoop1(); ClockChecks().tickTen() })
    }
}
