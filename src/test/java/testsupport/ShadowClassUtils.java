/*
 * Replaces ARouter's ClassUtils lookup under Robolectric. For a package name it returns every
 * class on the class path under that package, from folders and from jars. Each root that holds the
 * package's directory is scanned, and each path goes to add, which keeps only .class files and
 * turns them into class names.
 */
package testsupport;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Enumeration;
import java.util.Set;
import java.util.TreeSet;
import java.util.jar.JarEntry;
import java.util.stream.Stream;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host's part of ARouter: on a device ClassUtils lists the APK's dex files for the route tables
 * that arouter-compiler generated; here they are listed from the class path (folders and jars).
 */
@Implements(className = "com.alibaba.android.arouter.utils.ClassUtils", isInAndroidSdk = false)
public class ShadowClassUtils {

    @Implementation
    public static Set<String> getFileNameByPackageName(Context context, String packageName) throws IOException {
        Set<String> names = new TreeSet<>();
        String dir = packageName.replace('.', '/');
        // getResources gives one URL per class-path root holding the directory, so classes split
        // across several jars and folders are all found.
        Enumeration<URL> roots = ShadowClassUtils.class.getClassLoader().getResources(dir);
        while (roots.hasMoreElements()) {
            URL url = roots.nextElement();
            if ("jar".equals(url.getProtocol())) {
                // Lists every entry of the whole jar, and add drops those outside dir.
                Enumeration<JarEntry> entries = ((JarURLConnection) url.openConnection()).getJarFile().entries();
                while (entries.hasMoreElements()) add(names, entries.nextElement().getName(), dir);
            } else {
                Path base;
                try {
                    base = Paths.get(url.toURI());
                } catch (URISyntaxException e) {
                    throw new IOException(e);
                }
                try (Stream<Path> files = Files.walk(base)) {
                    // Files.walk also yields base itself. Its relative path is empty and becomes
                    // dir + "/", which add rejects because it does not end in .class.
                    files.forEach(p -> add(names, dir + "/" + base.relativize(p).toString().replace(File.separatorChar, '/'), dir));
                }
            }
        }
        return names;
    }

    private static void add(Set<String> names, String entry, String dir) {
        if (entry.startsWith(dir + "/") && entry.endsWith(".class")) {
            // Strips the six characters of ".class" and turns slashes into dots, so "a/b/C.class"
            // gives "a.b.C". Nested classes such as "a/b/C$D.class" keep their dollar sign.
            names.add(entry.substring(0, entry.length() - 6).replace('/', '.'));
        }
    }
}
