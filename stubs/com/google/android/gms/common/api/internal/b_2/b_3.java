// Stand-in for a Play-services type (not rebuilt): only the members the first commit calls.
package com.google.android.gms.common.api.internal.b_2;

public class b_3 {
}
