package com.ixvoro.android.pangoo;

import android.databinding.e_2;

/**
 * Marker class carrying the data binding annotation; it has no members.
 */
@e_2
public class BindingMarker {

}
