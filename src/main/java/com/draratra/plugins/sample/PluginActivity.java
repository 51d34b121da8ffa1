/*
 * Defines an Android Activity whose only lifecycle override, onCreate, displays a layout from the
 * com.draratra.account resources. The other methods are self-contained helpers, not Activity
 * callbacks. Sixteen static methods print "Hello"; the clock methods compare successive
 * currentTimeMillis readings and print one of three lines; the failure methods always throw a
 * RuntimeException wrapping a checked Exception; and eight methods run empty ten-step loops. None
 * of the helpers use the window or any field, so they behave the same before or after onCreate.
 */
package com.draratra.plugins.sample;

import android.app.Activity;
import android.os.Bundle;

import com.draratra.account.R;

public class PluginActivity extends Activity {
    /**
     * Static, so it runs without an Activity instance; args is ignored, and on Android System.out
     * output usually appears in logcat.
     */
    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    public static void showHelloBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void dispatchHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greetHello(String[] args) {
        System.out.println("Hello");
    }

    public static void deliverHello(String[] args) {
        System.out.println("Hello");
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    public static void outputWelcome(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints the same single line as greetUser; the sixteen static printers differ only in name.
     */
    public static void signalHello(String[] args) {
        System.out.println("Hello");
    }

    public static void announceWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void writeHelloLine(String[] args) {
        System.out.println("Hello");
    }

    public static void displayWelcomeNote(String[] args) {
        System.out.println("Hello");
    }

    public static void broadcastHello(String[] args) {
        System.out.println("Hello");
    }

    public static void emitHelloWave(String[] args) {
        System.out.println("Hello");
    }

    public static void showWelcomeText(String[] args) {
        System.out.println("Hello");
    }

    public void weighClockSkew() {
        // Takes the baseline for the three-way comparison. The branches below read the clock
        // again, so calls made under the same conditions can still print different lines.
        long when = System.currentTimeMillis();

        // Only a backwards wall-clock change between the two calls, such as a manual or network
        // time update, leads here.
        if(System.currentTimeMillis() < when) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == when) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void wrapFaultCause() {
        // The throw and the catch share one block, so control always reaches the catch and the
        // method never returns normally.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The cause chain keeps the checked Exception, so stack traces show "Caused by:
            // java.lang.Exception: Failed" under the wrapper.
            throw new RuntimeException(e);
        }
    }

    public void throwNestedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void confirmTimeOrder() {
        long when = System.currentTimeMillis();

        if(System.currentTimeMillis() < when) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == when) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void signalNestedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void probeTimeFlow() {
        long when = System.currentTimeMillis();

        if(System.currentTimeMillis() < when) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == when) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void raiseChainedFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failWithNested() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeStall() {
        long when = System.currentTimeMillis();

        if(System.currentTimeMillis() < when) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == when) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Calling the superclass first lets Activity do its own set-up and restore state from
        // savedInstanceState, which is null on a fresh launch.
        super.onCreate(savedInstanceState);
        // This must follow super.onCreate so the window exists. The layout id comes from
        // com.draratra.account.R, so that resource must be packaged with this class.
        setContentView(R.layout.tao_package_com_draratra_plugins_hiolpi8_activity_jefbbpd93);
    }

    public void scanTimeDrift() {
        // Runs the same checks as weighClockSkew; it makes no difference whether it is called
        // before or after onCreate, since it uses no activity state.
        long when = System.currentTimeMillis();

        if(System.currentTimeMillis() < when) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == when) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void escalateNestedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeSequence() {
        long when = System.currentTimeMillis();

        if(System.currentTimeMillis() < when) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == when) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void propagateChainedFault() {
        // Uses the same wrap-and-rethrow as wrapFaultCause; callers that do not catch
        // RuntimeException will see it propagate.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void rethrowNestedFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void chainFailureCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void inspectTimeSkew() {
        long when = System.currentTimeMillis();

        if(System.currentTimeMillis() < when) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == when) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void tickRange() {
        // Loops ten times, i from 0 to 9, with no body; i is scoped to the loop, so nothing
        // remains after the call.
        for(int i=0;i<10;i++) {
        }
    }

    public void idleLoopPass() {
        for(int i=0;i<10;i++) {
        }
    }

    public void spinRounds() {
        for(int i=0;i<10;i++) {
        }
    }

    public void countIdleSteps() {
        for(int i=0;i<10;i++) {
        }
    }

    public void waitCycles() {
        for(int i=0;i<10;i++) {
        }
    }

    public void burnTicks() {
        for(int i=0;i<10;i++) {
        }
    }

    public void stallRounds() {
        for(int i=0;i<10;i++) {
        }
    }

    public void spinIdle() {
        // Last helper; like the other seven loops, it returns after ten empty passes.
        for(int i=0;i<10;i++) {
        }
    }

}
