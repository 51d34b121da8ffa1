/*
 * Two Robolectric shadows let ARouter start in JVM tests. One builds the list of class names in a
 * package from the directories and jars on the test class path. The other clears ARouter's init
 * guard and runs the real init against the current test's Application.
 */
package host

import android.app.Application
import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.io.File
import java.net.JarURLConnection

/**
 * The host's part of ARouter's route discovery. On a device ARouter.init lists the classes of the
 * APK's dex files in its routes package; Robolectric runs no APK, so this lists them on the class
 * path, where the routes that arouter-compiler generated at build time are.
 */
@Implements(className = "com.alibaba.android.arouter.utils.ClassUtils", isInAndroidSdk = false)
class ShadowRouteScanner {
    companion object {
        @JvmStatic
        @Implementation
        fun getFileNameByPackageName(context: Context, packageName: String): Set<String> {
            // Class loaders take slash-separated resource paths, so "a.b" becomes "a/b"; every
            // directory and jar that holds that path is visited.
            val path = packageName.replace('.', '/')
            val names = HashSet<String>()
            for (url in ShadowRouteScanner::class.java.classLoader!!.getResources(path)) {
                // A directory (file URL) contributes only its own .class files, nested ones such
                // as X$Y.class included. A jar contributes only the direct children of the
                // package: for path a/b (one slash), an entry needs exactly two slashes, so
                // a/b/C.class passes and a/b/c/D.class does not. Other URL kinds are skipped.
                when (url.protocol) {
                    "file" -> File(url.toURI()).listFiles()?.forEach {
                        if (it.name.endsWith(".class")) names.add("$packageName.${it.name.removeSuffix(".class")}")
                    }
                    "jar" -> (url.openConnection() as JarURLConnection).jarFile.entries().asSequence()
                        .filter { it.name.startsWith("$path/") && it.name.endsWith(".class") && it.name.count { c -> c == '/' } == path.count { c -> c == '/' } + 1 }
                        .forEach { names.add(it.name.removeSuffix(".class").replace('/', '.')) }
                }
            }
            // A HashSet, so a class found in both a directory and a jar is listed once, in no
            // defined order.
            return names
        }
    }
}

/**
 * ARouter initialises once per process and keeps that Application for every later navigation();
 * each Robolectric test is a new process with a new Application in the same JVM, so the guard is
 * lifted and ARouter binds to the application of the test that is running.
 */
@Implements(className = "com.alibaba.android.arouter.launcher.ARouter", isInAndroidSdk = false)
class ShadowARouter {
    companion object {
        @JvmStatic
        @Implementation
        fun init(application: Application) {
            // setStaticField fails with an exception if ARouter has no static field of that name.
            ReflectionHelpers.setStaticField(ARouter::class.java, "hasInit", false)
            // directlyOn runs ARouter's real init rather than this shadow, which would otherwise
            // call itself again.
            Shadow.directlyOn<Any, ARouter>(ARouter::class.java, "init", ClassParameter.from(Application::class.java, application))
        }
    }
}
