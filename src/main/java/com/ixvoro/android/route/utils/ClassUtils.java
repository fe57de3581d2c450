package com.ixvoro.android.route.utils;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds the route table classes for Router.init. No annotation processor runs and the app runs
 * on the JVM (Robolectric), where there is no dex file to scan, so the root tables are looked up
 * by their names: one "BestRoute$$Root$$module" class per module that ships routes.
 */
public class ClassUtils {
    /**
     * Modules whose root table may be on the class path.
     */
    private static final String[] MODULES = {"app"};

    private ClassUtils() {
    }

    /**
     * @return the names of the root tables found in packageName; empty when there is none
     */
    public static List<String> getClassNames(Context context, String packageName) {
        List<String> classNames = new ArrayList<>();
        for (String module : MODULES) {
            String className = packageName + Constants.DOT + Constants.NAME + Constants.DOLLARS
                    + Constants.ROOT + Constants.DOLLARS + module;
            try {
                // The loader that Router.init loads the class with, not the context's.
                Class.forName(className, false, ClassUtils.class.getClassLoader());
                classNames.add(className);
            } catch (ClassNotFoundException e) {
                // This module ships no routes.
            }
        }
        return classNames;
    }
}
