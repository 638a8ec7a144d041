package com.galvinex.student.tools;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * Starts the app outside Surefire: boots Robolectric (through its JUnit runner, driven from a plain main)
 * and launches the manifest's launcher activity. See {@link LaunchApp}.
 *
 * <p>Run: {@code mvn -q test-compile exec:exec@run-app} (or java -cp target/test-classes:target/classes:<test classpath>).
 */
public final class RunApp {
    private RunApp() {}

    public static void main(String[] args) {
        Result result = new JUnitCore().run(LaunchApp.class);
        for (Failure f : result.getFailures()) {
            System.err.println(f.getTrace());
        }
        System.out.println(result.wasSuccessful() ? "app ran" : "app failed");
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
