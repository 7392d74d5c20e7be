// Stands in for com.alibaba:arouter-api (ARouter). The real one reads route tables generated into
// the dex files; this one finds the classes annotated @Route among the app's compiled classes.
package com.alibaba.android.arouter.launcher;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.template.ISyringe;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * Routes paths to Activities and Fragments. The route table is built on first use: every .class
 * file in the class-path roots that hold the Application class and this class is searched for the
 * Route annotation's descriptor, and each class found is loaded (not initialized) to read its path.
 */
public final class ARouter {

    private static final String TAG = "ARouter";

    private static final String SYRINGE_SUFFIX = "$$ARouter$$Autowired";

    private static final byte[] ROUTE_DESCRIPTOR =
            ("L" + Route.class.getName().replace('.', '/') + ";").getBytes(StandardCharsets.UTF_8);

    private static volatile ARouter sInstance;

    private static volatile Context sContext;

    private Map<String, Class<?>> mRoutes;

    private final Map<String, ISyringe> mSyringes = new HashMap<>();

    private ARouter() {
    }

    public static void init(Application application) {
        sContext = application;
    }

    public static ARouter getInstance() {
        // Unlike ARouter, whose getInstance throws until init has been called, this stub makes the
        // instance at any time. init only sets the context used to start Activities and to find
        // the app's class-path root. A route table built before init therefore scans only this
        // class's root, and routes() keeps that table for good.
        if (sInstance == null) {
            synchronized (ARouter.class) {
                if (sInstance == null) {
                    sInstance = new ARouter();
                }
            }
        }
        return sInstance;
    }

    public Postcard build(String path) {
        return new Postcard(path, routes().get(path));
    }

    /**
     * Fills the @Autowired fields of thiz (an Activity or Fragment) with the generated
     * "Class$$ARouter$$Autowired" syringe of its class and of each app superclass that has one.
     */
    public void inject(Object thiz) {
        for (Class<?> c = thiz.getClass(); c != null; c = c.getSuperclass()) {
            String name = c.getName();
            if (name.startsWith("android.") || name.startsWith("androidx.")
                    || name.startsWith("java.")) {
                break;
            }
            ISyringe syringe = syringe(c);
            if (syringe != null) {
                syringe.inject(thiz);
            }
        }
    }

    /** A new instance of the routed class that implements service, or null if there is none. */
    @SuppressWarnings("unchecked")
    public <T> T navigation(Class<? extends T> service) {
        // ARouter keeps one instance per provider and calls its init(context). This stub makes a
        // new instance through the no-argument constructor on every call and calls nothing on it.
        // The first routed class that fits the type wins, in HashMap order.
        for (Class<?> c : routes().values()) {
            if (service.isAssignableFrom(c)) {
                return (T) newInstance(c);
            }
        }
        return null;
    }

    /**
     * Starts the Activity that postcard's path names (for a result when requestCode >= 0 and
     * context is an Activity), or returns a new instance of the Fragment with the extras as its
     * arguments. Returns null for an Activity and for a path that no class carries.
     */
    public Object navigation(Context context, Postcard postcard, int requestCode) {
        Class<?> destination = postcard.getDestination();
        if (destination == null) {
            Log.w(TAG, "There is no route matched the path [" + postcard.getPath() + "]");
            return null;
        }
        // ARouter passes an Activity navigation through its interceptor service unless the
        // postcard is on the green channel. This stub runs no interceptors and starts the Activity
        // directly.
        if (Activity.class.isAssignableFrom(destination)) {
            final Context current = context != null ? context : sContext;
            if (current == null) {
                throw new IllegalStateException("ARouter.init(application) has not been called");
            }
            final Intent intent = new Intent(current, destination);
            intent.putExtras(postcard.getExtras());
            if (!(current instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            runInMainThread(() -> {
                if (requestCode >= 0 && current instanceof Activity) {
                    ((Activity) current).startActivityForResult(intent, requestCode);
                } else {
                    current.startActivity(intent);
                }
            });
            return null;
        }
        Object instance = newInstance(destination);
        if (instance instanceof androidx.fragment.app.Fragment) {
            ((androidx.fragment.app.Fragment) instance).setArguments(postcard.getExtras());
        } else if (instance instanceof android.app.Fragment) {
            ((android.app.Fragment) instance).setArguments(postcard.getExtras());
        }
        return instance;
    }

    private static void runInMainThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }

    private static Object newInstance(Class<?> c) {
        try {
            return c.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create " + c.getName(), e);
        }
    }

    private synchronized ISyringe syringe(Class<?> c) {
        String name = c.getName() + SYRINGE_SUFFIX;
        if (mSyringes.containsKey(name)) {
            return mSyringes.get(name);
        }
        ISyringe syringe = null;
        try {
            Class<?> syringeClass = Class.forName(name, true, c.getClassLoader());
            syringe = (ISyringe) syringeClass.getConstructor().newInstance();
        } catch (ClassNotFoundException e) {
            // the class has no @Autowired fields
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create " + name, e);
        }
        mSyringes.put(name, syringe);
        return syringe;
    }

    private synchronized Map<String, Class<?>> routes() {
        if (mRoutes == null) {
            mRoutes = loadRoutes();
        }
        return mRoutes;
    }

    private static Map<String, Class<?>> loadRoutes() {
        ClassLoader loader = ARouter.class.getClassLoader();
        Set<String> roots = new LinkedHashSet<>();
        Context context = sContext;
        if (context != null) {
            addRoot(roots, loader, context.getClass());
        }
        addRoot(roots, loader, ARouter.class);
        List<String> classNames = new ArrayList<>();
        for (String root : roots) {
            try {
                if (root.startsWith("jar:")) {
                    scanJar(root.substring("jar:".length()), classNames);
                } else {
                    File dir = new File(root);
                    scanDirectory(dir, dir.getPath().length() + 1, classNames);
                }
            } catch (IOException e) {
                Log.w(TAG, "Cannot scan " + root, e);
            }
        }
        Map<String, Class<?>> routes = new HashMap<>();
        for (String className : classNames) {
            try {
                Class<?> c = Class.forName(className, false, loader);
                Route route = c.getAnnotation(Route.class);
                if (route != null) {
                    Class<?> previous = routes.put(route.path(), c);
                    if (previous != null && previous != c) {
                        Log.w(TAG, "Path " + route.path() + " is on " + previous.getName()
                                + " and " + c.getName());
                    }
                }
            } catch (ClassNotFoundException | LinkageError e) {
                Log.w(TAG, "Cannot load " + className, e);
            }
        }
        return routes;
    }

    /** Adds the directory (or "jar:" + jar path) from which c's class file is loaded. */
    private static void addRoot(Set<String> roots, ClassLoader loader, Class<?> c) {
        String resource = c.getName().replace('.', '/') + ".class";
        URL url = loader.getResource(resource);
        if (url == null) {
            return;
        }
        try {
            if ("file".equals(url.getProtocol())) {
                String path = new File(url.toURI()).getPath();
                roots.add(path.substring(0, path.length() - resource.length() - 1));
            } else if ("jar".equals(url.getProtocol())) {
                JarURLConnection connection = (JarURLConnection) url.openConnection();
                roots.add("jar:" + new File(connection.getJarFileURL().toURI()).getPath());
            }
        } catch (Exception e) {
            Log.w(TAG, "Cannot find the class-path root of " + c.getName(), e);
        }
    }

    private static void scanDirectory(File dir, int prefixLength, List<String> classNames)
            throws IOException {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                scanDirectory(file, prefixLength, classNames);
            } else if (file.getName().endsWith(".class")
                    && contains(Files.readAllBytes(file.toPath()), ROUTE_DESCRIPTOR)) {
                String relative = file.getPath().substring(prefixLength);
                classNames.add(toClassName(relative.replace(File.separatorChar, '/')));
            }
        }
    }

    private static void scanJar(String jarPath, List<String> classNames) throws IOException {
        try (JarFile jar = new JarFile(jarPath)) {
            Enumeration<JarEntry> entries = jar.entries();
            while (entries.hasMoreElements()) {
                JarEntry entry = entries.nextElement();
                if (entry.isDirectory() || !entry.getName().endsWith(".class")) {
                    continue;
                }
                try (InputStream in = jar.getInputStream(entry)) {
                    if (contains(readAll(in), ROUTE_DESCRIPTOR)) {
                        classNames.add(toClassName(entry.getName()));
                    }
                }
            }
        }
    }

    private static String toClassName(String relativePath) {
        return relativePath.substring(0, relativePath.length() - ".class".length())
                .replace('/', '.');
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static boolean contains(byte[] data, byte[] pattern) {
        outer:
        for (int i = 0, last = data.length - pattern.length; i <= last; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return true;
        }
        return false;
    }
}
