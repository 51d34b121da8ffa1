package host

import android.content.Context
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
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
            val path = packageName.replace('.', '/')
            val names = HashSet<String>()
            for (url in ShadowRouteScanner::class.java.classLoader!!.getResources(path)) {
                when (url.protocol) {
                    "file" -> File(url.toURI()).listFiles()?.forEach {
                        if (it.name.endsWith(".class")) names.add("$packageName.${it.name.removeSuffix(".class")}")
                    }
                    "jar" -> (url.openConnection() as JarURLConnection).jarFile.entries().asSequence()
                        .filter { it.name.startsWith("$path/") && it.name.endsWith(".class") && it.name.count { c -> c == '/' } == path.count { c -> c == '/' } + 1 }
                        .forEach { names.add(it.name.removeSuffix(".class").replace('/', '.')) }
                }
            }
            return names
        }
    }
}
