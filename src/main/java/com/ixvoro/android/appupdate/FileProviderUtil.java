/*
 * A FileProvider that also starts AppUpdater: when the system creates the provider, onCreate
 * queues initialization. getFileUri returns a content URI under the package's ".fileprovider"
 * authority on Android N and later, and a file URI before that.
 */
package com.ixvoro.android.appupdate;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import androidx.core.content.FileProvider;

import java.io.File;

public class FileProviderUtil extends FileProvider {

    @Override
    public boolean onCreate() {
        AppUpdater.init(getContext());
        return super.onCreate();
    }

    public static Uri getFileUri(Context context, File file) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            String providerAuthority = context.getPackageName() + ".fileprovider";
            return getUriForFile(context.getApplicationContext(), providerAuthority, file);
        } else {
            return Uri.fromFile(file);
        }

    }
}
