package com.ixvoro.android.base.json;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;

/**
 * Keeps local database bookkeeping out of request bodies: when a greenDAO entity (for example the
 * FeedbackMemo draft) is sent to the server, its row id and local creation time are skipped.
 */
public class JsonExclusionStrategy implements ExclusionStrategy {
    private static final String ENTITY_PACKAGE = "com.ixvoro.android.base.database.entity";

    @Override
    public boolean shouldSkipField(FieldAttributes f) {
        Package pkg = f.getDeclaringClass().getPackage();
        if (pkg == null || !ENTITY_PACKAGE.equals(pkg.getName())) {
            return false;
        }
        return "id".equals(f.getName()) || "createTime".equals(f.getName());
    }

    @Override
    public boolean shouldSkipClass(Class<?> clazz) {
        return false;
    }
}
