/*
 * Memberless class that only carries the data binding BindingBuildInfo annotation.
 */
package com.ixvoro.android.pangoo;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class BindingMarker {

}
