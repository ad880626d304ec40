/*
 * Scans the source tree for the literal paths passed to TheRouter.build, navigates to each one
 * under Robolectric and collects those that start no activity, or one whose class cannot be
 * loaded. Files listed in build/excluded.txt are left out of the scan. The @Route paths they
 * declare are also dropped from the set, so routes to screens outside the build are not reported.
 * Asserting against an empty list makes a failure print every unreached path.
 */
package com.solvanex.tjk.ui.main

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.solvanex.signIn
import com.solvanex.waitUntil
import com.therouter.TheRouter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Each path the built code hands to TheRouter.build("...") opens a screen of the build. */
@RunWith(RobolectricTestRunner::class)
class RoutesTest {

    @Test
    fun eachRouteCalledInTheAppOpensItsScreen() {
        signIn("13800000291")
        waitUntil("routes") { com.therouter.router.initedRouteMap }
        val app = ApplicationProvider.getApplicationContext<Application>()
        val src = File("src/main/java")
        // The first space-separated word on each line is a path relative to src/main/java.
        val excluded = File("build/excluded.txt").readLines().map { it.substringBefore(' ') }.toSet()
        val (out, built) = src.walk().filter { it.isFile }.partition { it.relativeTo(src).path in excluded }
        fun File.all(regex: String) = Regex(regex).findAll(readText()).map { it.groupValues[1] }
        // screens still out of the build
        val notBuilt = out.flatMap { it.all("""@Route\(path = "([^"]+)""").toList() }
        // The pattern stops at a quote or a "?", so a path with a query is tested without it; the
        // sorted set removes duplicates.
        val paths = built.flatMap { it.all("""TheRouter\.build\("([^"?]+)""").toList() }.toSortedSet() - notBuilt.toSet()
        val unreached = paths.filter { path ->
            TheRouter.build(path).navigation()
            // Idling the main looper lets any navigation work posted to it run before the started
            // activity is read.
            shadowOf(Looper.getMainLooper()).idle()
            val started = shadowOf(app).nextStartedActivity?.component?.className
            // A start whose class cannot be loaded counts as unreached, just like no start at all.
            started == null || runCatching { Class.forName(started) }.isFailure
        }
        assertEquals(listOf<String>(), unreached)
    }
}
