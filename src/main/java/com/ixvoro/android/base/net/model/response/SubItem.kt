/*
 * Declares an empty class with no members or constructor parameters.
 */
package com.ixvoro.android.base.net.model.response

class SubItem
