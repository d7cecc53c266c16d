package com.wc.bot.app

import org.junit.runner.JUnitCore
import kotlin.system.exitProcess

/** Starts the app under Robolectric outside of surefire: mvn -q test-compile exec:exec@run-app */
fun main() {
    val result = JUnitCore.runClasses(StartScreens::class.java)
    result.failures.forEach { System.err.println(it.trace) }
    // A nonzero exit on any failure makes the exec step fail. Traces go to stderr.
    exitProcess(if (result.wasSuccessful()) 0 else 1)
}
